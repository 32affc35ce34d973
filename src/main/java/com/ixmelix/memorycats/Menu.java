/*
 * Launcher screen: after inflating the menu layout it looks up its two buttons and makes one start
 * MenuGame and the other MenuRank, passing no extras.
 */
package com.ixmelix.memorycats;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Main menu, the launcher screen: one button opens the board menu, the other the ranking menu.
 */
public class Menu extends Activity {
	Button play, rank;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);
		// These lookups only find the buttons after setContentView above; before it they would
		// return null and the listener calls below would throw.
		play = (Button) findViewById(R.id.bplay);
		rank = (Button) findViewById(R.id.brank);
		play.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(Menu.this, MenuGame.class));
			}
		});
		rank.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(Menu.this, MenuRank.class));
			}
		});
	}
}

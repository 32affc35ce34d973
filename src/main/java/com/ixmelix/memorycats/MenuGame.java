/*
 * Shows a menu whose five buttons each start a game board for a set number of pairs: 8, 10, 15, 18
 * or 21. It also reports when the screen starts and stops to Google Analytics through EasyTracker.
 */
package com.ixmelix.memorycats;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.analytics.tracking.android.EasyTracker;

public class MenuGame extends Activity {
	Button b8, b10, b15, b18, b21;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// MenuRank uses this same menuplay layout, so the button ids read below serve both menus.
		setContentView(R.layout.menuplay);
		// This has to run before onclick(), because the listeners are attached to the fields it
		// fills in.
		importxl();
		onclick();

	}

	private void onclick() {
		b8.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent go8 = new Intent (MenuGame.this, Game8.class);
				startActivity(go8);
			}
		});
		b10.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent go10 = new Intent (MenuGame.this, Game10.class);
				startActivity(go10);
			}
		});
		b15.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent go15 = new Intent (MenuGame.this, Game15.class);
				startActivity(go15);
			}
		});
		b18.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent go18 = new Intent (MenuGame.this, Game18.class);
				startActivity(go18);
			}
		});		
		b21.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent go21 = new Intent (MenuGame.this, Game21.class);
				startActivity(go21);
			}
		});

	}

	private void importxl() {
		b8 = (Button) findViewById(R.id.bgame8);
		b10 = (Button) findViewById(R.id.bgame10);
		b15 = (Button) findViewById(R.id.bgame15);
		b18 = (Button) findViewById(R.id.bgame18);
		b21 = (Button) findViewById(R.id.bgame21);

	}
	@Override
	protected void onStop() {
	super.onStop();
	// The stop call pairs with activityStart in onStart, so the tracker sees one visible span per
	// screen.
	EasyTracker.getInstance().activityStop(this);
	}
	@Override
	protected void onStart() {
	super.onStart();
	EasyTracker.getInstance().activityStart(this);
	}
}

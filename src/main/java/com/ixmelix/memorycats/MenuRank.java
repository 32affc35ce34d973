/*
 * Shows the same five-button menu as MenuGame, but each button opens a ranking screen instead of a
 * game. Each button sends an implicit intent carrying the board's pair count as the int extra
 * "mode". That number matches the mode value a board stores through DataBase.additem, for example
 * 8 from Game8, which getrank then filters on.
 */
package com.ixmelix.memorycats;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.analytics.tracking.android.EasyTracker;

public class MenuRank extends Activity {
	Button b8, b10, b15, b18, b21;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menuplay);
		// The button fields are null until importxl() runs, so it must come before onclick().
		importxl();
		onclick();

	}

	private void onclick() {
		b8.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The target is named by an action string, not a class, so the system resolves it
				// from a matching intent filter; if none matches, startActivity throws
				// ActivityNotFoundException.
				Intent rank8 = new Intent ("com.ixmelix.memorycats.rank.Rank");
				// 8 is the number of pairs on that board and the mode value it stores with each
				// finished game.
				rank8.putExtra("mode", 8);
				startActivity(rank8);
			}
		});
		b10.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent rank10 = new Intent ("com.ixmelix.memorycats.rank.Rank");
				rank10.putExtra("mode", 10);
				startActivity(rank10);
			}
		});
		b15.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent rank15 = new Intent ("com.ixmelix.memorycats.rank.Rank");
				rank15.putExtra("mode", 15);
				startActivity(rank15);
			}
		});
		b18.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent rank18 = new Intent ("com.ixmelix.memorycats.rank.Rank");
				rank18.putExtra("mode", 18);
				startActivity(rank18);
			}
		});		
		b21.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent rank21 = new Intent ("com.ixmelix.memorycats.rank.Rank");
				rank21.putExtra("mode", 21);
				startActivity(rank21);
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
	// The stop call pairs with activityStart in onStart, as in MenuGame.
	EasyTracker.getInstance().activityStop(this);
	}
	@Override
	protected void onStart() {
	super.onStart();
	EasyTracker.getInstance().activityStart(this);
	}
}

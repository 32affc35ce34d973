/*
 * Robolectric tests of the ranking screen. A finished game, or rows written straight through
 * DataBase, must appear on the Rank screen for its own mode, sorted by fewest moves and cut to 15
 * rows. Rows are read by asking the list's adapter for each view.
 */
package com.ixmelix.memorycats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ixmelix.memorycats.rank.Rank;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RankTest {

	/** Opens the ranking that MenuRank's button of the given index opens. */
	static Activity ranking(int index) {
		Activity menu = Robolectric.buildActivity(MenuRank.class).setup().get();
		return Robolectric.buildActivity(Rank.class, MenuTest.click(menu, MenuTest.MENU_BUTTONS[index])).setup().get();
	}

	static String row(Activity rank, int i) {
		ListView lv = (ListView) rank.findViewById(R.id.lvrank);
		// Asking the adapter directly builds the row even when the ListView has not laid it out.
		View row = lv.getAdapter().getView(i, null, lv);
		return ((TextView) row.findViewById(R.id.tvrow)).getText() + "" + ((TextView) row.findViewById(R.id.tvmoves)).getText();
	}

	static int rows(Activity rank) {
		ListAdapter adapter = ((ListView) rank.findViewById(R.id.lvrank)).getAdapter();
		return adapter.getCount();
	}

	@Test
	public void finishedGameIsRankedWithItsMoves() throws Exception {
		Game8 game = BoardTest.open(1);
		game.buttons[0].performClick();
		game.buttons[Answers.getanswer(0)].performClick();
		game.reset.performClick();
		// other is a card other than card 0's partner, so this turn is a mismatch that counts as
		// one move.
		int other = Answers.getanswer(0) == 1 ? 2 : 1;
		game.buttons[0].performClick();
		game.buttons[other].performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		// With 10 pairs, the mismatch plus 10 matches made by play gives 11; the pair matched
		// before the reset is not counted.
		int moves = 1 + BoardTest.play(game);
		assertEquals(11, moves);
		Activity rank = ranking(1);
		assertEquals(1, rows(rank));
		assertEquals("1. 11 Moves", row(rank, 0));
	}

	@Test
	public void rankingListsFewestMovesFirstAtMost15OfItsModeOnly() {
		DataBase db = new DataBase(RuntimeEnvironment.getApplication()).open();
		// Twenty results from 40 down to 21 go in worst first, so the screen must sort them; the
		// one mode 18 row must not show up in mode 15.
		for (int moves = 40; moves > 20; moves--) db.additem(15, moves);
		db.additem(18, 5);
		db.close();
		Activity rank = ranking(2);
		assertEquals(15, rows(rank));
		for (int i = 0; i < 15; i++) assertEquals((i + 1) + ". " + (21 + i) + " Moves", row(rank, i));
		// Index 4 is mode 21, which has no rows.
		assertEquals(0, rows(ranking(4)));
	}

	@Test
	public void backOpensMenuOverTheStack() {
		Intent back = MenuTest.click(ranking(0), R.id.bback);
		assertEquals(Menu.class.getName(), back.getComponent().getClassName());
		// FLAG_ACTIVITY_CLEAR_TOP brings the existing Menu forward and closes the screens above it
		// instead of stacking another Menu.
		assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}
}

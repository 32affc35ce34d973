/*
 * Robolectric tests that play the boards through real clicks. Each board is reached through
 * MenuGame's buttons, a card's face is read from the resource its background was created from, and
 * the chronometer's running state is read by reflection. Answers.getanswer gives a card's partner
 * index, so the helpers can play a board to its end without guessing.
 */
package com.ixmelix.memorycats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BoardTest {

	/** Opens the board that MenuGame's button of the given index starts. */
	static Game8 open(int index) throws Exception {
		// Clicking MenuGame's button yields the intent the board was really started with, so each
		// test opens the class the menu targets instead of naming it.
		Activity menu = Robolectric.buildActivity(MenuGame.class).setup().get();
		Intent go = MenuTest.click(menu, MenuTest.MENU_BUTTONS[index]);
		// The intent holds the class only as a name; asSubclass throws if the menu starts
		// something that is not a Game8.
		Class<? extends Game8> cls = Class.forName(go.getComponent().getClassName()).asSubclass(Game8.class);
		return Robolectric.buildActivity(cls, go).setup().get();
	}

	static int shown(Button card) {
		// Cards are compared by drawable resource id; cat0 is the face-down picture that every
		// fresh or turned-back card shows in the tests below.
		return shadowOf(card.getBackground()).getCreatedFromResId();
	}

	static boolean running(Game8 game) {
		// mStarted is a private field of the chronometer, so it can only be read by reflection.
		return ReflectionHelpers.getField(game.mChronometer, "mStarted");
	}

	/** Taps every card and then its partner; returns the moves made. */
	static int play(Game8 game) {
		int moves = 0;
		for (int i = 0; i < game.buttons.length; i++) {
			// Matched cards are hidden, so skipping them counts one move per pair still on the
			// board; with 8 pairs and one matched beforehand this returns 7.
			if (game.buttons[i].getVisibility() != View.VISIBLE) continue;
			assertTrue(running(game));
			int partner = Answers.getanswer(i);
			game.buttons[i].performClick();
			game.buttons[partner].performClick();
			assertEquals(shown(game.buttons[i]), shown(game.buttons[partner]));
			assertNotEquals(R.drawable.cat0, shown(game.buttons[i]));
			moves++;
		}
		return moves;
	}

	@Test
	public void everyBoardPlaysToItsEnd() throws Exception {
		for (int b = 0; b < MenuTest.MODES.length; b++) {
			Game8 game = open(b);
			int mode = MenuTest.MODES[b];
			// A board of mode pairs has 2 * mode cards, e.g. 42 for mode 21.
			assertEquals(2 * mode, game.buttons.length);
			for (Button card : game.buttons) assertEquals(R.drawable.cat0, shown(card));
			assertFalse(running(game));
			// The first tap starts the clock, and the pair matched by hand here leaves mode - 1
			// pairs for play.
			game.buttons[0].performClick();
			assertTrue(running(game));
			game.buttons[Answers.getanswer(0)].performClick();
			assertEquals(mode - 1, play(game));
			for (Button card : game.buttons) assertEquals(View.INVISIBLE, card.getVisibility());
			assertFalse(running(game));
		}
	}

	@Test
	public void mismatchTurnsBothDownAfterADelayAndIgnoresTaps() throws Exception {
		// Index 4 opens the 21-pair board.
		Game8 game = open(4);
		// other and third are chosen so that neither is card 0's partner and they differ: if the
		// partner is 1, other is 2; if it is 3, third is 4.
		int other = Answers.getanswer(0) == 1 ? 2 : 1;
		int third = Answers.getanswer(0) == 3 ? 4 : 3;
		game.buttons[0].performClick();
		game.buttons[other].performClick();
		assertNotEquals(R.drawable.cat0, shown(game.buttons[0]));
		assertNotEquals(R.drawable.cat0, shown(game.buttons[other]));
		// A third tap while two unmatched cards are face up must be ignored.
		game.buttons[third].performClick();
		assertEquals(R.drawable.cat0, shown(game.buttons[third]));
		// Advancing the main looper by 600 ms lets the delayed turn-back run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		assertEquals(R.drawable.cat0, shown(game.buttons[0]));
		assertEquals(R.drawable.cat0, shown(game.buttons[other]));
		game.buttons[third].performClick();
		assertNotEquals(R.drawable.cat0, shown(game.buttons[third]));
	}

	@Test
	public void resetDealsANewBoardFaceDownAndMenuOpensMenu() throws Exception {
		Game8 game = open(1);
		// The current deal is kept so the test can check that reset puts a different array object
		// in Field.
		int[] deal = Field.onerowrandomarray;
		game.buttons[0].performClick();
		game.buttons[Answers.getanswer(0)].performClick();
		game.reset.performClick();
		assertNotSame(deal, Field.onerowrandomarray);
		assertFalse(running(game));
		for (Button card : game.buttons) {
			assertEquals(View.VISIBLE, card.getVisibility());
			assertEquals(R.drawable.cat0, shown(card));
		}
		assertEquals(Menu.class.getName(), MenuTest.click(game, R.id.bmenu).getComponent().getClassName());
	}

	@Test
	public void boardLeftForTheMenuDealsAnewOnReturnAfterAnotherBoard() throws Exception {
		// Game8 built with no intent is the 8-pair board.
		ActivityController<Game8> board = Robolectric.buildActivity(Game8.class).setup();
		Game8 game = board.get();
		game.buttons[0].performClick();
		game.buttons[Answers.getanswer(0)].performClick();
		game.menu.performClick();
		board.pause().stop();
		// The 21-pair board opened in between replaces the deal held in Field, so the returning
		// board must deal its own cards again.
		open(4);
		board.restart().start().resume();
		for (Button card : game.buttons) assertEquals(View.VISIBLE, card.getVisibility());
		game.buttons[0].performClick();
		game.buttons[Answers.getanswer(0)].performClick();
		// 7 is 8 pairs minus the pair matched just above.
		assertEquals(7, play(game));
		assertFalse(running(game));
	}
}

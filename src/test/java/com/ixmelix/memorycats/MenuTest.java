/*
 * Robolectric tests of the menu screens. One finds the launcher activity through the package
 * manager as a phone would; the others check which activity each menu button starts, read from the
 * intent the shadow recorded. MENU_BUTTONS and MODES are parallel arrays that BoardTest and
 * RankTest also use.
 */
package com.ixmelix.memorycats;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.Button;

import com.ixmelix.memorycats.rank.Rank;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/**
	 * MENU_BUTTONS[i] pairs with MODES[i]; the order must match the boards' order in
	 * menuGameStartsEachBoard below.
	 */
	static final int[] MENU_BUTTONS = {R.id.bgame8, R.id.bgame10, R.id.bgame15, R.id.bgame18, R.id.bgame21};
	static final int[] MODES = {8, 10, 15, 18, 21};

	/** Starts the launcher's activity as a phone's launcher would. */
	static Activity launch() throws Exception {
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		List<ResolveInfo> found = pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN)
				.addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.ixmelix.memorycats"), 0);
		// Exactly one launcher entry is expected; a second would leave the start activity
		// ambiguous.
		assertEquals(1, found.size());
		Class<? extends Activity> cls = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
		return Robolectric.buildActivity(cls).setup().get();
	}

	/** Clicks a button and returns the intent that its activity started. */
	static Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// getNextStartedActivity returns and removes the oldest recorded start, so each click
		// needs one read or later reads get earlier intents.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void launcherOpensMenuAndItsButtonsOpenTheMenus() throws Exception {
		Activity menu = launch();
		assertEquals(Menu.class, menu.getClass());
		System.out.println("Main menu offers: " + ((Button) menu.findViewById(R.id.bplay)).getText()
				+ " | " + ((Button) menu.findViewById(R.id.brank)).getText());
		assertEquals(MenuGame.class.getName(), click(menu, R.id.bplay).getComponent().getClassName());
		assertEquals(MenuRank.class.getName(), click(menu, R.id.brank).getComponent().getClassName());
	}

	@Test
	public void menuGameStartsEachBoard() {
		Activity menu = Robolectric.buildActivity(MenuGame.class).setup().get();
		Class<?>[] boards = {Game8.class, Game10.class, Game15.class, Game18.class, Game21.class};
		for (int i = 0; i < boards.length; i++)
			assertEquals(boards[i].getName(), click(menu, MENU_BUTTONS[i]).getComponent().getClassName());
	}

	@Test
	public void menuRankOpensTheRankingOfEachMode() {
		Activity menu = Robolectric.buildActivity(MenuRank.class).setup().get();
		PackageManager pm = menu.getPackageManager();
		for (int i = 0; i < MODES.length; i++) {
			Intent rank = click(menu, MENU_BUTTONS[i]);
			// getIntExtra falls back to 0 when the mode extra is missing, which no mode in MODES
			// equals.
			assertEquals(MODES[i], rank.getIntExtra("mode", 0));
			// The target is checked by resolving the intent through the package manager instead of
			// reading its component.
			ResolveInfo to = pm.resolveActivity(rank, PackageManager.MATCH_DEFAULT_ONLY);
			assertEquals(Rank.class.getName(), to.activityInfo.name);
		}
	}
}

package com.google.analytics.tracking.android;

import android.app.Activity;

/**
 * Stand-in for Google Analytics for Android v2, which no package registry serves: it takes the
 * calls that MenuGame and MenuRank make and reports nothing.
 */
public class EasyTracker {
	private static final EasyTracker instance = new EasyTracker();

	public static EasyTracker getInstance() {
		return instance;
	}

	/**
	 * Does nothing, unlike EasyTracker's tracking.
	 */
	public void activityStart(Activity activity) {
	}

	public void activityStop(Activity activity) {
	}
}

/*
 * Launches StarDream once and prints its log and results to standard output, for running the app's
 * start by hand.
 */
package com.norrera.football.uc;

import android.view.ViewGroup;

import com.norrera.jni.JniHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The app's start (see README): StarDream launched under Robolectric, printing what it logs. */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void run() throws Exception {
		// Set before the launch, so the lines logged during launch and sign-in are printed too.
		ShadowLog.stream = System.out;
		StarDream activity = AppRun.launch();
		ViewGroup content = activity.findViewById(android.R.id.content);
		System.out.println("content view: " + content.getChildAt(0).getClass().getName());
		// A fixed line: the check behind it is awaitSignIn inside launch, which waits for the
		// dialog to close.
		System.out.println("progress dialog \"正在验证UC帐号...\" shown and closed again");
		System.out.println("JniHelper.ChannelId = " + JniHelper.ChannelId);
	}
}

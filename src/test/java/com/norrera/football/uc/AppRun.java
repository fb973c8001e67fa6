package com.norrera.football.uc;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;

import com.norrera.jni.JniHelper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import payserver.PayServer;

/** Starts the app as its launcher does, against the pay-server stand-in; shared by the start and the tests. */
class AppRun {

	/** Launches StarDream and waits for its sign-in, so that no sign-in runs on into the next test. */
	static ActivityController<StarDream> start() throws Exception {
		PayServer.start();
		JniHelper.ChannelId = "";
		ActivityController<StarDream> controller = Robolectric.buildActivity(StarDream.class).setup();
		awaitSignIn(controller.get());
		return controller;
	}

	static StarDream launch() throws Exception {
		return start().get();
	}

	/** Runs the main looper until a ChannelId is set and the sign-in's progress dialog is closed again. */
	static void awaitSignIn(StarDream activity) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			idle();
			ProgressDialog progress = ReflectionHelpers.getField(activity, "progressDialog");
			if (!JniHelper.ChannelId.isEmpty() && progress != null && !progress.isShowing()) {
				return;
			}
			Thread.sleep(10);
		}
		throw new AssertionError("sign-in did not end");
	}

	/** Runs what the main looper has queued. */
	static void idle() {
		shadowOf(getMainLooper()).idle();
	}

	/** How many lines of the tag's log start with the text. */
	static int count(String tag, String text) {
		int n = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			n += item.msg.startsWith(text) ? 1 : 0;
		}
		return n;
	}
}

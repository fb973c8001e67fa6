/*
 * Robolectric tests that drive StarDream's exit paths, the SDK's account notifications, lifecycle
 * callbacks, the network check, a cancel listener and UtilTool.getRandomUUID. Results are checked
 * through dialogs, started intents, activity state and the counts AppRun.count returns for a tag
 * and a text. Process exit is caught by installing NoExit around an action: System.exit(0) becomes
 * a SecurityException, which assertExits checks before removing the manager again. Each test
 * starts its own activity and calls idle after an action, before it asserts that action's effects.
 */
package com.norrera.football.uc;

import static com.norrera.football.uc.AppRun.count;
import static com.norrera.football.uc.AppRun.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.provider.Settings;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCGameSDK;

import com.norrera.jni.JniHelper;

import java.security.Permission;
import java.text.SimpleDateFormat;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/** Account notifications, exit, lifecycle, network check, dialogs, UUIDs. */
@RunWith(RobolectricTestRunner.class)
public class ExitAndLifecycleTest {

	/** Turns System.exit into a SecurityException, so that a test sees the process end. */
	static class NoExit extends SecurityManager {
		/**
		 * Allows every permission check, so that installing this manager changes nothing but exit.
		 */
		@Override
		public void checkPermission(Permission perm) {
		}

		@Override
		public void checkExit(int status) {
			// The message carries the status so that assertExits can require status 0 in
			// particular.
			throw new SecurityException("exit " + status);
		}
	}

	/**
	 * Passes only if the action ends in an exit with status 0; a normal return fails, and any
	 * other SecurityException fails on its message. The finally block removes the manager even on
	 * failure, so later tests and the runner can exit normally.
	 */
	private static void assertExits(Runnable action) {
		System.setSecurityManager(new NoExit());
		try {
			action.run();
			// fail throws an AssertionError, not a SecurityException, so the catch below does not
			// swallow it.
			fail("the process did not end");
		} catch (SecurityException expected) {
			assertEquals("exit 0", expected.getMessage());
		} finally {
			System.setSecurityManager(null);
		}
	}

	@Test
	public void exitWithSdkClosesItsExitPageAndEndsTheProcess() throws Exception {
		StarDream activity = AppRun.launch();
		// With an SDK instance present, the exit happens while idle runs queued work, so idle
		// itself is wrapped in assertExits.
		activity.doSdkQuit(false);
		assertExits(AppRun::idle);
		assertEquals(1, count("UCGameSDK", "destoryFloatButton"));
	}

	@Test
	public void exitWithoutSdkAsksFirst() throws Exception {
		StarDream activity = AppRun.launch();
		// Clearing the static sdkInstance makes doSdkQuit show its own confirmation dialog
		// instead.
		ReflectionHelpers.setStaticField(StarDream.class, "sdkInstance", null);
		activity.doSdkQuit(false);
		idle();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("退出确认", shadowOf(ask).getTitle().toString());
		// The negative button dismisses the dialog and keeps the activity running, yet still plays
		// the click effect once.
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(ask.isShowing());
		assertFalse(activity.isFinishing());
		assertEquals(1, count("Cocos2dxHelper", "playEffect effect_click.mp3"));

		// A second dialog is needed because the first was dismissed; its positive button finishes
		// the activity and exits, and the click count rises to 2.
		activity.doSdkQuit(false);
		idle();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertExits(() -> {
			confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			idle();
		});
		assertTrue(activity.isFinishing());
		assertEquals(2, count("Cocos2dxHelper", "playEffect effect_click.mp3"));
	}

	@Test
	public void accountNotificationsInitLoginAndSwitch() throws Exception {
		StarDream activity = AppRun.launch();
		String channelId = JniHelper.ChannelId;
		// Logging out leads to a fresh sign-in, after which the channel id must differ from the
		// one set at launch.
		UCGameSDK.defaultSDK().logout();
		AppRun.awaitSignIn(activity);
		assertEquals(1, count("UCGameSDK", "destoryFloatButton"));
		assertNotEquals(channelId, JniHelper.ChannelId);

		// The listener is called directly with codes: -2 leads to a new sign-in and another
		// float-button removal, -11 to a new sign-in with a different sid, and -10 to a second
		// initSDK.
		UCCallbackListener<String> listener = UCGameSDK.defaultSDK().getLogoutNotifyListener();
		listener.callback(-2, "logout button");
		AppRun.awaitSignIn(activity);
		assertEquals(2, count("UCGameSDK", "destoryFloatButton"));

		String sid = UCGameSDK.defaultSDK().getSid();
		listener.callback(-11, "not logged in");
		AppRun.awaitSignIn(activity);
		assertNotEquals(sid, UCGameSDK.defaultSDK().getSid());

		listener.callback(-10, "not initialized");
		AppRun.awaitSignIn(activity);
		assertEquals(2, count("UCGameSDK", "initSDK"));
	}

	@Test
	public void lifecycleReachesAnalyticsAndSdk() throws Exception {
		ActivityController<StarDream> controller = AppRun.start();
		StarDream activity = controller.get();
		// isAppOnForeground reads the ActivityManager process list; the list replaced below makes
		// it false.
		assertTrue(activity.isAppOnForeground());
		controller.pause().resume();
		assertEquals(1, count("MobclickAgent", "onPause StarDream"));
		// onResume counts twice, once from start and once from this resume, while onPause is
		// reached once.
		assertEquals(2, count("MobclickAgent", "onResume StarDream"));

		// A single entry for this package at IMPORTANCE_BACKGROUND is enough to make the app count
		// as background.
		ActivityManager.RunningAppProcessInfo background = new ActivityManager.RunningAppProcessInfo(
				activity.getPackageName(), 1, null);
		background.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
		ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
		shadowOf(am).setProcesses(Collections.singletonList(background));
		assertFalse(activity.isAppOnForeground());
		// Tearing down removes the float button once and records exitSDK with code -702.
		controller.pause().stop().destroy();
		assertEquals(1, count("UCGameSDK", "destoryFloatButton"));
		assertEquals(1, count("UCGameSdk", "exitSDK -702"));
	}

	@Test
	public void checkNetworkOffersSettingsOrExit() throws Exception {
		StarDream activity = AppRun.launch();
		assertTrue(activity.checkNetwork());

		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes checkNetwork return false and show a dialog whose positive
		// button opens the system Settings screen.
		shadowOf(cm).setActiveNetworkInfo(null);
		assertFalse(activity.checkNetwork());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("网络未连接,请设置网络", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

		// Each failed check shows a fresh dialog; its negative button ends the process with status
		// 0.
		activity.checkNetwork();
		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		assertExits(() -> {
			again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
			idle();
		});
	}

	@Test
	public void cancelledDialogActsAsBackPress() throws Exception {
		StarDream activity = AppRun.launch();
		// The listener is attached to an arbitrary dialog to show that cancelling it finishes the
		// activity, as a back press would.
		AlertDialog dialog = new AlertDialog.Builder(activity)
				.setOnCancelListener(new StarDream.AlixOnCancelListener(activity)).show();
		dialog.cancel();
		idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void randomUuidIsTimestampAndFourDigits() throws Exception {
		// Truncated to whole seconds because the timestamp in the UUID has second precision;
		// otherwise a stamp from the same second could compare as earlier.
		long before = System.currentTimeMillis() / 1000 * 1000;
		String uuid = UtilTool.getRandomUUID();
		// 18 digits: 14 for the yyyyMMddHHmmss timestamp parsed below and 4 more.
		assertTrue(uuid, uuid.matches("\\d{18}"));
		long stamp = new SimpleDateFormat("yyyyMMddHHmmss").parse(uuid.substring(0, 14)).getTime();
		// Both sides use the default time zone, so the stamp must fall between the start of the
		// second before the call and now.
		assertTrue(stamp >= before && stamp <= System.currentTimeMillis());
	}
}

/*
 * Robolectric tests of the static JniHelper entry points that the native game calls: SystemCall
 * dispatched on an integer code, purchases by tier, toast, rating, the progress bar, and the
 * server list read from online parameters. Each test launches StarDream, calls JniHelper, runs
 * idle, then checks toasts, started intents, dialogs or AppRun.count records. For SystemCall, code
 * 0 opens a URL, 1 returns the channel id, 2 returns "UC" and 3 submits role data, while an
 * unknown code such as 7 returns an empty string.
 */
package com.norrera.football.uc;

import static com.norrera.football.uc.AppRun.count;
import static com.norrera.football.uc.AppRun.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import cn.uc.gamesdk.UCGameSDK;

import com.norrera.jni.JniHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The calls that the native game makes on JniHelper. */
@RunWith(RobolectricTestRunner.class)
public class NativeCallsTest {

	@Test
	public void systemCallDispatchesOnItsCode() throws Exception {
		StarDream activity = AppRun.launch();
		assertEquals("UC", JniHelper.SystemCall(2, ""));
		assertEquals("", JniHelper.SystemCall(7, "x"));
		assertEquals(JniHelper.ChannelId, JniHelper.SystemCall(1, ""));

		JniHelper.SystemCall(0, "http://news.game.example/");
		idle();
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://news.game.example/", view.getDataString());
	}

	@Test
	public void emptyChannelIdAsksForANewLogin() throws Exception {
		StarDream activity = AppRun.launch();
		String sid = UCGameSDK.defaultSDK().getSid();
		// With the id cleared, code 1 returns the empty string and starts a new sign-in, which
		// ends with a new sid and a uc_ id.
		JniHelper.ChannelId = "";
		assertEquals("", JniHelper.SystemCall(1, ""));
		AppRun.awaitSignIn(activity);
		assertFalse(sid.equals(UCGameSDK.defaultSDK().getSid()));
		assertTrue(JniHelper.ChannelId.startsWith("uc_"));
	}

	@Test
	public void roleDataIsSubmittedOnlyWhenWellFormed() throws Exception {
		AppRun.launch();
		// Keys are renamed for the SDK, id to roleId, level to roleLevel and so on, and zoneid
		// becomes the number 3 while the other values stay strings.
		JniHelper.SystemCall(3, "{\"id\":\"7\",\"name\":\"Tsubasa\",\"level\":\"12\",\"zoneid\":\"3\",\"zonename\":\"S3\"}");
		idle();
		assertEquals(1, count("UCGameSDK", "submitExtendData loginGameRole {\"roleId\":\"7\",\"roleName\":\"Tsubasa\","
				+ "\"roleLevel\":\"12\",\"zoneId\":3,\"zoneName\":\"S3\"}"));

		// Clearing the log resets count, so the three calls below must add no submitExtendData
		// record: one lacks zonename, one has a non-numeric zoneid, and one is not JSON.
		ShadowLog.clear();
		JniHelper.SystemCall(3, "{\"id\":\"7\",\"name\":\"Tsubasa\",\"level\":\"12\",\"zoneid\":\"3\"}");
		JniHelper.SystemCall(3, "{\"id\":\"7\",\"name\":\"Tsubasa\",\"level\":\"12\",\"zoneid\":\"S3\",\"zonename\":\"S3\"}");
		JniHelper.SystemCall(3, "not json");
		idle();
		assertEquals(0, count("UCGameSDK", "submitExtendData"));
	}

	@Test
	public void purchasePaysTheTiersAmountAndToastsOnlyWhenPaid() throws Exception {
		AppRun.launch();
		JniHelper.SetUserId(42);
		JniHelper.SetServerAddr("http://s1.game.example/");
		// Tier n pays amounts[n-1]; each tier from 1 to 7 must be paid exactly once.
		int[] amounts = {6, 18, 30, 78, 198, 328, 648};
		for (int tier = 1; tier <= 7; tier++) {
			JniHelper.InAppPurchase(tier);
		}
		idle();
		for (int amount : amounts) {
			// customInfo is the user id, a bar, then the server address set above; serverId is 0
			// and notifyUrl is fixed.
			assertEquals(1, count("UCGameSDK", "pay amount=" + amount + " customInfo=42|http://s1.game.example/ serverId=0"
					+ " notifyUrl=http://pay.game.example/pay/uc/uc.php"));
		}
		// No toast, because these pays are not completed unless test pays are on.
		assertNull(ShadowToast.getTextOfLatestToast());

		// With test pays on, the pay completes and shows the 充值成功 toast; the finally block turns
		// them off again for later tests.
		UCGameSDK.defaultSDK().setTestPays(true);
		try {
			JniHelper.InAppPurchase(3);
			idle();
			assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
		} finally {
			UCGameSDK.defaultSDK().setTestPays(false);
		}
	}

	@Test
	public void toastRateAndProgressBar() throws Exception {
		StarDream activity = AppRun.launch();
		JniHelper.ToastInfo("进球!");
		JniHelper.rateMe();
		JniHelper.ShowProgressBar();
		idle();
		assertEquals("进球!", ShadowToast.getTextOfLatestToast());
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		// Rating opens the market details page for the app's package name.
		assertEquals("market://details?id=com.norrera.football.uc", rate.getDataString());
		ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());

		JniHelper.HideProgressBar();
		idle();
		assertFalse(progress.isShowing());
	}

	@Test
	public void serverListReadsOnlineParametersAndNonNumbersAsZero() throws Exception {
		StarDream activity = AppRun.launch();
		// The online parameters are written straight into the umeng_online_config preferences,
		// which the JniHelper getters read.
		activity.getSharedPreferences("umeng_online_config", Context.MODE_PRIVATE).edit()
				.putString("servernum", "2").putString("servername1", "Nankatsu")
				.putString("serveraddress1", "http://s1.game.example/").putString("serverstatus1", "1")
				.putString("serverstatus2", "busy").putString("maxlevel", "").commit();
		assertEquals(2, JniHelper.getServerNum());
		assertEquals("Nankatsu", JniHelper.getServerName(1));
		assertEquals("http://s1.game.example/", JniHelper.getServerAddress(1));
		assertEquals(1, JniHelper.getServerStatus(1));
		// Non-numeric values such as busy, empty values and missing keys all read as 0, and a
		// missing string key reads as empty.
		assertEquals(0, JniHelper.getServerStatus(2));
		assertEquals(2, JniHelper.GetUmengIntValue("servernum"));
		assertEquals(0, JniHelper.GetUmengIntValue("maxlevel"));
		assertEquals(0, JniHelper.GetUmengIntValue("missing"));
		assertEquals("", JniHelper.GetUmengStringValue("missing"));
	}
}

/*
 * Robolectric tests of StarDream's launch and sign-in: the engine view in the content frame, the
 * version, package and OpenUDID handed to JniHelper, and the keep-screen-on flag. They also cover
 * how SDK_uc's downloadRun sets JniHelper.ChannelId from the pay server. That id is checked
 * against a separate request to the same server with the current sid. The failure cases run
 * downloadRun on a fresh SDK_uc and with the HTTPS proxy port pointed at a closed socket.
 */
package com.norrera.football.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.uc.gamesdk.UCGameSDK;

import com.norrera.jni.JniHelper;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The launch and the sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launchShowsEngineViewAndHandsManifestAndIdToJni() throws Exception {
		StarDream activity = AppRun.launch();
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof LuaGLSurfaceView);
		assertEquals("1.0.10", JniHelper.getVersion());
		assertEquals(10, JniHelper.VersionCode);
		assertEquals("com.norrera.football.uc", JniHelper.PackageName);
		assertFalse(JniHelper.GetOpenUDID().isEmpty());
		assertTrue((activity.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
	}

	@Test
	public void signInTakesChannelIdFromPayServerForTheSid() throws Exception {
		AppRun.launch();
		// The expected id comes from asking the pay server directly with the same sid and a 5000
		// timeout; the app must store it with the uc_ prefix.
		String ucid = WebUtil.postData("https://pay.game.example/pay/uc/AppTest.php?sid="
				+ UCGameSDK.defaultSDK().getSid(), 5000);
		assertTrue(ucid.matches("\\d+"));
		assertEquals("uc_" + ucid, JniHelper.ChannelId);
	}

	@Test
	public void payServerFailOrNoAnswerLeavesChannelIdEmptyAndClosesProgress() throws Exception {
		StarDream activity = AppRun.launch();
		JniHelper.ChannelId = "";
		// Run on this thread, a fresh SDK_uc's downloadRun leaves the cleared id empty.
		new SDK_uc().downloadRun.run();
		assertEquals("", JniHelper.ChannelId);

		// Port 0 picks a free loopback port; closing the socket at once leaves that port with
		// nothing listening, and https.proxyPort is then set to it.
		ServerSocket closed = new ServerSocket(0, 0, InetAddress.getLoopbackAddress());
		closed.close();
		String port = System.getProperty("https.proxyPort");
		System.setProperty("https.proxyPort", String.valueOf(closed.getLocalPort()));
		try {
			// The progress bar is shown first so the test can see that the unanswered download
			// closes it.
			JniHelper.ShowProgressBar();
			AppRun.idle();
			new SDK_uc().downloadRun.run();
		} finally {
			// System.setProperty throws on a null value, so this restore needs https.proxyPort to
			// be set before the test.
			System.setProperty("https.proxyPort", port);
		}
		AppRun.idle();
		// Read by reflection from the activity's progressDialog field.
		ProgressDialog progress = ReflectionHelpers.getField(activity, "progressDialog");
		assertFalse(progress.isShowing());
		assertEquals("", JniHelper.ChannelId);
	}
}

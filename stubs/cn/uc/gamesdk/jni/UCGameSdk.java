/* Stand-in for the UC game SDK's static front (sign-in and billing service, not served): it
 * forwards to UCGameSDK for the current activity. */
package cn.uc.gamesdk.jni;

import android.app.Activity;
import android.util.Log;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCGameSDK;

public class UCGameSdk {

	private static Activity currentActivity;

	public static void setCurrentActivity(Activity activity) {
		currentActivity = activity;
	}

	public static void destroyFloatButton() {
		UCGameSDK.defaultSDK().destoryFloatButton(currentActivity);
	}

	public static void exitSDK() {
		UCGameSDK.defaultSDK().exitSDK(currentActivity, new UCCallbackListener<String>() {
			public void callback(int code, String msg) {
				Log.i("UCGameSdk", "exitSDK " + code + " " + msg);
			}
		});
	}
}

/* Stand-in for Umeng's analytics (the served one has no online config): sessions are logged, and the
 * online parameters are kept in the app's SharedPreferences "umeng_online_config". */
package com.umeng.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class MobclickAgent {

	private static final String TAG = "MobclickAgent";

	public static void setSessionContinueMillis(long millis) {
		Log.i(TAG, "session continues for " + millis + " ms");
	}

	public static void updateOnlineConfig(Context context) {
		Log.i(TAG, "online config: " + config(context).getAll().keySet());
	}

	public static void onResume(Context context) {
		Log.i(TAG, "onResume " + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		Log.i(TAG, "onPause " + context.getClass().getSimpleName());
	}

	public static String getConfigParams(Context context, String key) {
		return config(context).getString(key, "");
	}

	private static SharedPreferences config(Context context) {
		return context.getSharedPreferences("umeng_online_config", Context.MODE_PRIVATE);
	}
}

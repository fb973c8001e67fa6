/* Stand-in for the UC game SDK (sign-in and billing service, not served): no UI and no server.
 * init answers 0; login answers 0 with a fresh sid; logout notifies the kept logout listener;
 * the float button and the extend data are logged; the exit page answers -702; pay answers
 * unpaid unless a test's own call to setTestPays sets it to pay. */
package cn.uc.gamesdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import java.util.UUID;

import org.json.JSONObject;

public class UCGameSDK {

	private static final String TAG = "UCGameSDK";
	private static final UCGameSDK sdk = new UCGameSDK();

	private boolean initialized;
	private String sid;
	private boolean pays;
	private UCCallbackListener<String> logoutListener;

	public static UCGameSDK defaultSDK() {
		return sdk;
	}

	private static <T> UCCallbackListener<T> check(UCCallbackListener<T> listener)
			throws UCCallbackListenerNullException {
		if (listener == null) {
			throw new UCCallbackListenerNullException();
		}
		return listener;
	}

	public void setLogoutNotifyListener(UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		logoutListener = check(listener);
	}

	/** The kept listener, which the SDK's own UI (its logout button) notifies with -2. */
	public UCCallbackListener<String> getLogoutNotifyListener() {
		return logoutListener;
	}

	public void setOrientation(UCOrientation orientation) {
		Log.i(TAG, "orientation " + orientation);
	}

	public void setLoginUISwitch(UCLoginFaceType faceType) {
		Log.i(TAG, "login UI " + faceType);
	}

	public void initSDK(Context context, UCLogLevel logLevel, boolean debugMode,
			GameParamInfo gameParams, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		check(listener);
		Log.i(TAG, "initSDK " + gameParams + " debug=" + debugMode);
		initialized = true;
		listener.callback(0, "init ok");
	}

	public void login(Activity activity, UCCallbackListener<String> listener,
			IGameUserLogin gameUserLogin, String gameAccountTitle)
			throws UCCallbackListenerNullException {
		login(activity, listener);
	}

	public void login(Activity activity, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		check(listener);
		if (!initialized) {
			listener.callback(-10, "not initialized");
			return;
		}
		sid = UUID.randomUUID().toString();
		listener.callback(0, "login ok");
	}

	public String getSid() {
		return sid;
	}

	public void logout() throws UCCallbackListenerNullException {
		check(logoutListener);
		if (!initialized) {
			logoutListener.callback(-10, "not initialized");
		} else if (sid == null) {
			logoutListener.callback(-11, "not logged in");
		} else {
			sid = null;
			logoutListener.callback(0, "logged out");
		}
	}

	public void createFloatButton(Activity activity, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException, UCFloatButtonCreateException {
		check(listener);
		Log.i(TAG, "createFloatButton");
	}

	public void showFloatButton(Activity activity, double x, double y, boolean visible)
			throws UCCallbackListenerNullException {
		Log.i(TAG, "showFloatButton at " + x + "," + y + " visible=" + visible);
	}

	public void destoryFloatButton(Activity activity) {
		Log.i(TAG, "destoryFloatButton");
	}

	public void submitExtendData(String type, JSONObject data) {
		Log.i(TAG, "submitExtendData " + type + " " + data);
	}

	/**
	 * Answers -702 at once and shows no exit page, unlike the SDK, which shows its exit page
	 * before it calls back.
	 */
	public void exitSDK(Activity activity, UCCallbackListener<String> listener) {
		listener.callback(-702, "exit page closed");
	}

	public void setTestPays(boolean pays) {
		this.pays = pays;
	}

	/**
	 * No payment screen is shown, unlike the SDK's pay, and the answer comes at once: -500 with
	 * null unless setTestPays(true) was called, then 0 with an order for the amount.
	 */
	public void pay(Activity activity, PaymentInfo payment, UCCallbackListener<OrderInfo> listener)
			throws UCCallbackListenerNullException {
		check(listener);
		Log.i(TAG, "pay " + payment);
		if (pays) {
			listener.callback(0, new OrderInfo(UUID.randomUUID().toString(), payment.getAmount()));
		} else {
			listener.callback(-500, null);
		}
	}
}

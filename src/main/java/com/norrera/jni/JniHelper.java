/*
 * Bridges native C++ code and the Android UI thread. Native code calls these static methods, which
 * either return values held in static fields or remote config parameters, or post a Message tagged
 * with a "what" code to the Handler passed to init. Config lookups all go through
 * GetUmengStringValue, and numeric ones fall back to 0 when the value is empty or unparsable.
 * SystemCall dispatches native requests by the ids 0 to 3.
 */
package com.norrera.jni;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.norrera.football.uc.StarDream;
import com.umeng.analytics.MobclickAgent;

import org.openudid.OpenUDID_manager;

public class JniHelper {
	
	// C++调用Java的参数ID
	public static final int BaseTag = 0xff;
	/**
	 * Request ids for SystemCall's nParam, which native code must pass with these same values.
	 */
	public static final int JniInvokeUrl = 0;
	public static final int JniChannelId = 1;
	public static final int JniChannelName = 2;
	public static final int JniSubmitData = 3;
	
	// Java发给Handler的Tag定义
	public static final int IAP = BaseTag + 1;
	/**
	 * Handler tags run from 256 (IAP) to 264 (SubmitData), so they cannot collide with the request
	 * ids 0 to 3.
	 */
	public static final int RateMe = BaseTag + 2;
	public static final int ExitApp = BaseTag + 3;
	public static final int ToastMsg = BaseTag + 4;
	public static final int OpenUrl = BaseTag + 5;
	public static final int ShowProgressBar = BaseTag + 6;
	public static final int HideProgressBar = BaseTag + 7;
	public static final int ReLogin = BaseTag + 8;
	public static final int SubmitData = BaseTag + 9;
	
	public static String PackageName;
	/**
	 * Starts empty, and SystemCall treats an empty value as a reason to post ReLogin.
	 */
	public static String ChannelId = "";
	public static String path;
	public static String VersionName;
    public static int VersionCode;
    public static int UserId;
    public static int ServerIdx;
    public static String ServerAddr;
	
	/*-------------  jni Access Java method begin -------------*/
	private static Handler mHandler = null;
	
	/**
	 * Must run before any method that posts a message, since mHandler starts null and
	 * obtainMessage would throw a NullPointerException.
	 */
	public static void init(Handler handler) {
		mHandler = handler;
	}
	/**
	 * Returns an empty string instead of calling getOpenUDID while OpenUDID is not yet
	 * initialized.
	 */
	public static String GetOpenUDID() {
		return OpenUDID_manager.isInitialized() ? OpenUDID_manager.getOpenUDID() : "";
	}
	public static void InAppPurchase(int tier) {
	    Message msg = mHandler.obtainMessage();
        msg.what = IAP;
        // The purchase tier rides in arg1, so no Bundle is needed.
        msg.arg1 = tier;
        msg.sendToTarget();
	}
	public static void ToastInfo(String message) {
		Message msg = mHandler.obtainMessage();
        msg.what = ToastMsg;
        // The text goes under key "msg", the same key OpenUrl messages use for the URL.
        msg.getData().putString("msg", message);
        msg.sendToTarget();
	}
	public static void rateMe() {
	    Message msg = mHandler.obtainMessage();
        msg.what = RateMe;
        msg.sendToTarget();
	}
	
	public static void SetUserId(int userid) {
		Log.v("JniHelper", "SetUserId userid invoked");
		UserId = userid;
	}
	
	public static void SetServerAddr(String serveraddr) {
		ServerAddr = serveraddr;
	}
	
	public static void SetServerIdx(int serverIdx) {
		ServerIdx = serverIdx;
	}
	

	
	/*------------- jni Access Java method end  -------------*/
	
	public native static void nativeCallCFunc(int index, String Msg);
	
	/**
	 * For example, "3" yields 3, while "x" prints the error and yields 0.
	 */
	public static int getServerNum() {
		Log.i("JniHelper", "getServerNum  called");
		int iSvrNum = 0;
		String strSvrNum = GetUmengStringValue("servernum");
		if (!"".equals(strSvrNum)) {
			try {
				iSvrNum = Integer.parseInt(strSvrNum);
			} catch (NumberFormatException e) {
				System.out.println("格式错误");
			}
		}
		return iSvrNum;
	}
	
	public static int getServerStatus(int seridx) {
		int iSvrStatus = 0;
		// The index is appended to the key, so seridx 2 looks up "serverstatus2".
		String str = "serverstatus" + seridx;
		String strSvrStatus = GetUmengStringValue(str);
		if (!"".equals(strSvrStatus)) {
			try {
				iSvrStatus = Integer.parseInt(strSvrStatus);
			} catch (NumberFormatException e) {
				System.out.println("格式错误");
			}
		}
		return iSvrStatus;
	}
	
	public static int GetUmengIntValue(String param) {
		int ret = 0;
		String retStrValue = GetUmengStringValue(param);
		// A null value passes this check, but parseInt(null) throws NumberFormatException, which
		// is caught, so the result is still 0.
		if (!"".equals(retStrValue)) {
			try {
				ret = Integer.parseInt(retStrValue);
			} catch (NumberFormatException e) {
				System.out.println("格式错误");
			}
		}
		return ret;
	}
	
	public static String GetUmengStringValue(String param) {
		// Depends on StarDream.sContext being set before any config lookup.
		return MobclickAgent.getConfigParams(StarDream.sContext, param);
	}
	
	public static String getServerName(int seridx) {
		String str = "servername" + seridx;
		String serverName = GetUmengStringValue(str);		
		Log.i("JniHelper", "server" + seridx + ", serverName = " + serverName);
		return serverName;
		
	}

	public static String getServerAddress(int seridx) {
		String str = "serveraddress" + seridx;
		String svrAddr = GetUmengStringValue(str);
		Log.i("JniHelper", "server" + seridx + ", svrAddr = " + svrAddr);
		return svrAddr;
		
	}
	
	public static String getVersion() {
		Log.i("JniHelper", "getVersion is invoked. VersionName = " + VersionName);
		return VersionName;		
	}
	
	/**
	 * 供C++调用的Java接口，按nParam分发请求
	 */
	public static String SystemCall(int nParam, String strParam) {
		Log.i("StarDream", "SystemCall: nParam = " + nParam
				+ ", strParam = " + strParam);
		String ret = "";
		// Any nParam outside 0 to 3 matches no case and returns the empty string.
		switch (nParam) {
		case JniInvokeUrl:
			Message msg = mHandler.obtainMessage();
	        msg.what = OpenUrl;
	        msg.getData().putString("msg", strParam);
	        msg.sendToTarget();
			break;
		case JniChannelId:
			Log.i("SystemCall", "nParam = " + nParam
					+ ", strParam = " + strParam + ", Id360 = " + ChannelId);
			ret = ChannelId;
			// An empty channel id is returned as is, and a ReLogin message is also posted to the
			// handler.
			if (ret.length() <= 0) {
				Message reLoginMsg = mHandler.obtainMessage();
				reLoginMsg.what = ReLogin;
				reLoginMsg.sendToTarget();
			}			
			break;
		case JniChannelName:
			ret = "UC";
			break;
		case JniSubmitData:
	        // Reuses the msg variable declared in the JniInvokeUrl case, which is in scope across
	        // the whole switch, but assigns it a fresh message.
	        msg = mHandler.obtainMessage();
	        msg.what = SubmitData;
	        // Unlike the other string messages, the payload goes under key "data".
	        msg.getData().putString("data", strParam);
	        msg.sendToTarget();
			break;
		}
		return ret;
	}
	
	public static void ShowProgressBar() {
	    Message msg = mHandler.obtainMessage();
        msg.what = ShowProgressBar;
        msg.sendToTarget();
	}
	
	public static void HideProgressBar() {
	    Message msg = mHandler.obtainMessage();
        msg.what = HideProgressBar;
        msg.sendToTarget();
	}
}

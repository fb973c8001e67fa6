/*
 * A Cocos2d-x activity that loads the native Lua library. In onCreate it fills JniHelper's static
 * fields (server address, package name and version) and registers mHandler with JniHelper. It also
 * posts a runnable that creates SDK_uc once onCreate has returned. Messages identified by
 * JniHelper constants arrive at mHandler, which routes them to the SDK, to dialogs, toasts, the
 * browser or the app store. Lifecycle events are forwarded to the SDK. onResume is forwarded only
 * after onStop has seen the whole app leave the foreground, which is tracked by isAppForeground.
 */
package com.norrera.football.uc;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.norrera.jni.JniHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.openudid.OpenUDID_manager;

public class StarDream extends Cocos2dxActivity
{
	/**
	 * Set in onCreate and used by mHandler for toasts and dialogs; null before that.
	 */
	public static Context sContext = null;

	private static StarDream instance = null;
	private boolean isAppForeground = true;
	private ProgressDialog progressDialog;
	/**
	 * Static and null until the posted initSDK runnable runs, which is why the lifecycle methods
	 * check it.
	 */
	private static SDKBase sdkInstance = null;

	static {
		// Runs once when the class loads, so the native library is in place before any activity
		// code.
		System.loadLibrary("cocos2dlua");
	}

	public static synchronized StarDream getInstance() {
		if (instance == null) {
			instance = new StarDream();
		}
		return instance;
	}

	private void initSDK(Bundle savedInstanceState) {
			sdkInstance = new SDK_uc();
		sdkInstance.init(this, savedInstanceState);
	}

	/**
	 * Returns false when there is no active network at all; otherwise true only for the CONNECTED
	 * state.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo nInfo = cm.getActiveNetworkInfo();
		return nInfo != null && nInfo.getState() == NetworkInfo.State.CONNECTED;
	}

	/**
	 * Returns at once. With no network it returns false and shows a dialog whose buttons act
	 * later: open the system settings, or end the process.
	 */
	public boolean checkNetwork() {
		boolean success = false;
		if (!isNetworkAvailable(this)) {
			AlertDialog.Builder ab = new AlertDialog.Builder(this);
			ab.setMessage("网络未连接,请设置网络");
			ab.setPositiveButton("设置", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					Intent mIntent = new Intent(
							android.provider.Settings.ACTION_SETTINGS);
					startActivityForResult(mIntent, 0);
				}
			});
			ab.setNegativeButton("退出", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					System.exit(0);
				}
			});
			ab.show();
		} else {
			success = true;
		}
		return success;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		MyApplication.getInstance().addActivity(this);

		MobclickAgent.setSessionContinueMillis(1000 * 10);
		MobclickAgent.updateOnlineConfig(this);

		// Hands mHandler to JniHelper.
		JniHelper.init(mHandler);

		JniHelper.ServerAddr = "http://server.game.example/";
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// define StarDream's openUDID
		if(!OpenUDID_manager.isInitialized()) {
            // Synced only when it is not yet initialized, so a repeated onCreate does not sync
            // again.
            OpenUDID_manager.sync(getContext());
        }

		sContext = this;

		PackageInfo packageInfo;
		try {
			packageInfo = getPackageManager().getPackageInfo(
					getPackageName(),
					0);
			JniHelper.VersionName = packageInfo.versionName;
			JniHelper.VersionCode = packageInfo.versionCode;
			JniHelper.PackageName = packageInfo.packageName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		Runnable mRunnable = new Runnable() {
			@Override
			public void run() {
				initSDK(null);
			}
		};
		// A zero delay still queues initSDK behind the current main-thread work, so the SDK is
		// created only after onCreate and the view setup finish.
		new Handler().postDelayed(mRunnable, 0);
	}
	
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		return new LuaGLSurfaceView(this);
	}
	
	/**
	 * 判断应用是否运行在前台
	 */
	public boolean isAppOnForeground() {
		ActivityManager activityManager = (ActivityManager) getApplicationContext()
				.getSystemService(Context.ACTIVITY_SERVICE);
		String packageName = getApplicationContext().getPackageName();

		boolean bResult = false;
		List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
				.getRunningAppProcesses();
		// A null process list counts as background.
		if (appProcesses == null)
			return bResult;

		// True only when a process with this package's name has IMPORTANCE_FOREGROUND.
		for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
			if (appProcess.processName.equals(packageName)) {
				if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
					bResult = true;
					break;
				}
			}
		}
		return bResult;
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		MobclickAgent.onResume(this);
		// Skips the SDK onResume unless onStop marked the app as backgrounded; switching between
		// this app's own activities forwards nothing.
		if (!isAppForeground) {
			if(sdkInstance != null) {
				sdkInstance.onResume();
			}
			isAppForeground = true;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		if(sdkInstance != null) {
			sdkInstance.onPause();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Checks the whole process rather than this activity, so an onStop while another of the
		// app's activities is in front neither forwards nor clears the flag.
		if (!isAppOnForeground()) {
			isAppForeground = false;
			if(sdkInstance != null) {
				sdkInstance.onStop();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(sdkInstance != null) {
			sdkInstance.onDestroy();
		}
	}

	private void rateMe() {
		Log.d("cocos2d", "rateMe invoked package name = " + getPackageName());
		// Opens the store page for this package; when no app handles market URIs, the exception is
		// only printed.
		Uri uri = Uri.parse("market://details?id=" + getPackageName());
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, uri));
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@SuppressWarnings("deprecation")
	private Handler mHandler = new Handler(){
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case JniHelper.IAP: {
				sdkInstance.IAP(msg.arg1);
				break;
			}
			case JniHelper.RateMe: {
				rateMe();
				break;
			}
			case JniHelper.ExitApp: {
				ExitApp();
				break;
			}
			case JniHelper.ToastMsg: {
				// ToastMsg and OpenUrl read their text from the bundle key "msg"; SubmitData uses
				// the key "data".
				String toastInfo = msg.getData().getString("msg");
				Toast.makeText(sContext, toastInfo, Toast.LENGTH_SHORT)
						.show();
				break;
			}
			case JniHelper.OpenUrl: {
				String url = msg.getData().getString("msg");
				Intent intent = new Intent();
				intent.setAction("android.intent.action.VIEW");
				Uri content_url = Uri.parse(url);
				intent.setData(content_url);
				startActivity(intent);
				break;
			}
			case JniHelper.ShowProgressBar: {
				// Each ShowProgressBar makes a new dialog and replaces the field, so
				// HideProgressBar dismisses only the most recent one.
				progressDialog = new ProgressDialog(sContext);
				progressDialog
						.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progressDialog.setTitle("提示");
				progressDialog.setMessage("正在验证UC帐号...");
				progressDialog.show();
				break;
			}
			case JniHelper.HideProgressBar: {
				progressDialog.dismiss();
				break;
			}
			case JniHelper.ReLogin: {
				if (sdkInstance != null) {
					sdkInstance.reLogin();
				}
				break;
			}
			case JniHelper.SubmitData:{
				if(sdkInstance != null){
					String data = msg.getData().getString("data");
					
					sdkInstance.submitData(data);
				}
				break;
			}
			default:
				break;
			}
		}
	};
	
	public Handler GetHandler(){
		return mHandler;
	}

	/**
	 * With an SDK present, exit is left to it. Otherwise a confirmation dialog appears: both
	 * buttons play the click sound, and only "确定" exits through MyApplication.
	 */
	protected void ExitApp() {
		if (sdkInstance != null) {
			sdkInstance.ExitApp();
		} else {
			new AlertDialog.Builder(sContext)
					.setTitle("退出确认")
					.setMessage("确定退出程序？")
					.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Cocos2dxHelper.playEffect("effect_click.mp3", false);
							dialog.dismiss();
						}
					})
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Cocos2dxHelper.playEffect("effect_click.mp3", false);
							dialog.dismiss();
							MyApplication.getInstance().exit();
						}
					}).create().show();
		}
	}

	public void doSdkQuit(boolean isLandScape) {
		// Routes the request through mHandler so that ExitApp runs on the handler's thread.
		Message msg = mHandler.obtainMessage();
		msg.what = JniHelper.ExitApp;
		msg.sendToTarget();
	}

	// onCancel is called when a dialog is dismissed without being
	// explicitly closed by pressing a button; it acts as a back press
	public static class AlixOnCancelListener implements
			DialogInterface.OnCancelListener {
		Activity mcontext;

		public AlixOnCancelListener(Activity context) {
			mcontext = context;
		}

		/**
		 * A cancelled dialog is treated the same as pressing back in the given activity.
		 */
		public void onCancel(DialogInterface dialog) {
			mcontext.onBackPressed();
		}
	}
}

/*
 * Connects the game to the UC game SDK. ucSdkInit shows a blocking dialog, registers a logout
 * listener and calls initSDK, and the init callback starts ucSdkLogin. A successful login stores
 * the SDK session id in sidKey, shows the progress bar and starts downloadRun on a new thread.
 * downloadRun posts that id to the payment server and turns the reply into JniHelper.ChannelId.
 * Init, login and logout callbacks can call back into one another. Payment, role data and exit
 * requests come in through the SDKBase overrides.
 */
package com.norrera.football.uc;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;

import cn.uc.gamesdk.GameUserLoginResult;
import cn.uc.gamesdk.IGameUserLogin;
import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.FeatureSwitch;
import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;
import cn.uc.gamesdk.jni.UCGameSdk;

import com.norrera.jni.JniHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class SDK_uc extends SDKBase {

	private ProgressDialog mProgress;
	private final String[] purchaseTitle = {"60钻石", "180钻石", "300钻石", "780钻石", "1980钻石" ,"3280钻石", "6480钻石"};
	/**
	 * Written by the login callback just before downloadRun's thread starts, so the worker reads
	 * the session id from the same login.
	 */
	private String sidKey = "";

	Runnable downloadRun = new Runnable() {
		@Override
		public void run() {
			// The session id is appended to the query string without encoding.
			String url = "https://pay.game.example/pay/uc/AppTest.php?sid=" + sidKey;
			try {
				String result = WebUtil.postData(url, 5000);
				Log.i("SDK_lenovo", "result = " + result);
				// Any reply other than "fail", in any letter case, is taken as the UC user id; for
				// example, the reply "12345" gives ChannelId "uc_12345". If the request throws,
				// ChannelId is left as it was.
				if (!result.equalsIgnoreCase("fail")) {
					String ucid = result;
					JniHelper.ChannelId = "uc_" + ucid;
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Runs even when the request throws, so the progress bar opened in the login
				// callback is always closed.
				JniHelper.HideProgressBar();
			}
		}
	};

	private void ucSdkInit() {
		// The dialog can't be cancelled and is closed only inside the initSDK callback.
		final ProgressDialog dialog = ProgressDialog.show(mainActivity, "", "正在初始化", true);
		dialog.setCancelable(false);

		try {
			// The listener is registered before initSDK is called. Code -10 runs init again, -11
			// starts login, and -2 logs out. Code 0 is an account switch: it removes the float
			// button, sends native code 1 with an empty string, clears ChannelId and logs in
			// again.
			UCGameSDK.defaultSDK().setLogoutNotifyListener(
					new UCCallbackListener<String>() {
							public void callback(int code, String msg) {
								String errorMessage = "游戏接收到用户退出通知。" + msg + code;
								Log.e("UCGameSDK", errorMessage);
								if (code == -10) {// 初始化失败，现在需要从新初始化
									ucSdkInit();
								}
								if (code == -11) {// 没有登录就返回登录
									ucSdkLogin();
								}
								if (code == 0) {// 账户切换
									ucSdkDestoryFloatButton();
									JniHelper.nativeCallCFunc(1, "");
									JniHelper.ChannelId = "";
									ucSdkLogin();
								}
								if (code == -2) {// 用户点了登出
									ucSdkLogout();
								}
							}
					});
		} catch (UCCallbackListenerNullException e) {
		}

		try {
			GameParamInfo gpi = new GameParamInfo();
			gpi.setCpId(UCSdkConfig.cpId);
			gpi.setGameId(UCSdkConfig.gameId);
			gpi.setServerId(UCSdkConfig.serverId);
			gpi.setFeatureSwitch(new FeatureSwitch(true, false));

			UCGameSDK.defaultSDK().setOrientation(UCOrientation.PORTRAIT);
			UCGameSDK.defaultSDK().setLoginUISwitch(UCLoginFaceType.USE_WIDGET);

			// The cp, game and server ids all come from UCSdkConfig.
			UCGameSDK.defaultSDK().initSDK(mainActivity, UCLogLevel.DEBUG,
					UCSdkConfig.debugMode, gpi,
					new UCCallbackListener<String>() {

						@Override
						public void callback(int code, String msg) {
							dialog.dismiss();

							Log.e("UCGameSDK", "UCGameSDK初始化接口返回数据"
									+ " msg:" + msg + "," + "code:" + code + ","
									+ "debug:" + UCSdkConfig.debugMode + "\n");

							// Code -100 calls ucSdkInit again, which opens a new dialog and
							// registers the logout listener once more. Code 0 goes on to login,
							// and every other code is ignored.
							switch (code) {
								case -100:// SDK初始化失败
									ucSdkInit();
									break;
								case 0:
									ucSdkLogin();
									break;
								default:
									break;
							}
						}
					});
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private String verifyGameUser(String userName, String passWord) {

		String sessionId = "";
		if (userName.equals(passWord)) {
			sessionId = "SID_PLACEHOLDER";
		}

		return sessionId;
	}

	@Override
	public void reLogin() {
		ucSdkLogin();
	}

	private void ucSdkLogin() {

		// This is a constant true, so login always goes through the game-account hook branch.
		final boolean gameAccountEnable = true;

		try {
			final String gameAccountTitle = "足球小将";

			final UCCallbackListener<String> loginCallbackListener = new UCCallbackListener<String>() {
				@Override
				public void callback(int code, String msg) {
					Log.e("UCGameSDK", "UCGameSdk登录接口返回数据:" + "code="
							+ code + ",msg=" + msg);
					// The order matters here: sidKey must be set before downloadRun starts, and
					// ShowProgressBar is matched by the HideProgressBar in downloadRun's finally
					// block.
					if (code == 0) {
						sidKey = UCGameSDK.defaultSDK().getSid();
						Log.i("StarDream", "sid = " + sidKey);
						JniHelper.ShowProgressBar();
						new Thread(downloadRun).start();
						ucSdkCreateFloatButton();
						ucSdkShowFloatButton();
					}

					if (code == -10) {// 初始化失败，现在需要从新初始化
						ucSdkInit();
					}
				}
			};

			if (gameAccountEnable) {
				// The hook returns its verdict to the SDK login UI. A non-empty session id gives
				// result 0 with that sid; anything else gives result -201 with an empty sid.
				final IGameUserLogin gameUserLoginHook = new IGameUserLogin() {
					@Override
					public GameUserLoginResult process(String userName,
							String passWord) {
						GameUserLoginResult galr = new GameUserLoginResult();
						String sessionId = verifyGameUser(userName, passWord);
						if (sessionId != null && sessionId != ""
								&& sessionId.length() > 0) {
							galr.setLoginResult(0);
							galr.setSid(sessionId);
						} else {
							// 验证错误的时候返回一个 自定义的 Result Code,
							// 如果验证成功，Result Code 填写int为0的即可
							galr.setLoginResult(-201);
							galr.setSid("");
						}
						return galr;
					}

				};
				UCGameSDK.defaultSDK().login(mainActivity,
						loginCallbackListener, gameUserLoginHook,
						gameAccountTitle);
			} else {
				UCGameSDK.defaultSDK().login(mainActivity,
						loginCallbackListener);
			}
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Code -702 means the exit page succeeded: the float button is destroyed and the process ends.
	 * Code -703 does nothing, so the game keeps running.
	 */
	private void ucSdkExit() {
		UCGameSDK.defaultSDK().exitSDK(mainActivity,
				new UCCallbackListener<String>() {
					public void callback(int code, String msg) {
						if (-703 == code) {
							// 调用退出页面失败，不做处理
						} else if (-702 == code) {
							// 调用退出页面成功
							Log.e("UCGameSDK", "退出SDK");
							ucSdkDestoryFloatButton();
							System.exit(0);
						}
					}
				});
	}

	private void ucSdkLogout() {
		try {
			UCGameSDK.defaultSDK().logout();
		} catch (UCCallbackListenerNullException e) {
		}
	}

	private void ucSdkCreateFloatButton() {
		try {
			UCGameSDK.defaultSDK().createFloatButton(mainActivity,
					new UCCallbackListener<String>() {

						public void callback(int statusCode, String data) {
							Log.d("SelectServerActivity`floatButton Callback",
									"statusCode == " + statusCode + "  data == "
											+ data);
						}
					});
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		} catch (UCFloatButtonCreateException e) {
			e.printStackTrace();
		}
	}

	private void ucSdkShowFloatButton() {
		try {
			UCGameSDK.defaultSDK().showFloatButton(mainActivity, 100, 50, true);
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Also called on account switch, so that a later successful login can create the button again.
	 */
	private void ucSdkDestoryFloatButton() {
		UCGameSDK.defaultSDK().destoryFloatButton(mainActivity);
	}

	@Override
	public void sdkInit(Bundle savedInstanceState) {
		// The JNI-side SDK wrapper must know the current activity before init starts.
		UCGameSdk.setCurrentActivity(mainActivity);
		ucSdkInit();
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onStop() {
	}

	@Override
	public void onDestroy() {
		// Teardown goes through the JNI wrapper UCGameSdk, not through UCGameSDK.defaultSDK().
		UCGameSdk.destroyFloatButton();
		UCGameSdk.exitSDK();
	}

	/**
	 * Expects JSON with the string keys id, name, level, zoneid and zonename. zoneid is parsed to
	 * an int, so "zoneid":"3" is sent as zoneId 3. A missing key throws JSONException, which is
	 * printed. A non-numeric zoneid is swallowed by the generic catch. In both cases nothing is
	 * submitted.
	 */
	private void ucSdkSubmitExtendData(String ucData) {
		Log.i("SDK_uc", "ucData = " + ucData);
		try {
			JSONObject dataJson = new JSONObject(ucData);
			JSONObject jsonExData = new JSONObject();
			jsonExData.put("roleId", dataJson.getString("id")); // 用户角色id
			jsonExData.put("roleName", dataJson.getString("name")); // 用户角色
			jsonExData.put("roleLevel", dataJson.getString("level")); // 用户角色等级
			int zoneid = Integer.parseInt(dataJson.getString("zoneid"));
			jsonExData.put("zoneId", zoneid); // 服务器id
			jsonExData.put("zoneName", dataJson.getString("zonename")); // 服务器名称
			UCGameSDK.defaultSDK()
					.submitExtendData("loginGameRole", jsonExData);
			Log.e("UCGameSDK", "提交游戏扩展数据功能调用成功");
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
		}
	}

	@Override
	public void submitData(String data) {
		ucSdkSubmitExtendData(data);
	}

	@Override
	public void ExitApp() {
		ucSdkExit();
	}

	private void ucSdkPay(int tier) {
		PaymentInfo pInfo = new PaymentInfo();
		// The user id and the server address, joined by "|", travel with the order to the notify
		// URL.
		String extInfo = JniHelper.UserId + "|" + JniHelper.ServerAddr;
		pInfo.setCustomInfo(extInfo);
		pInfo.setServerId(UCSdkConfig.serverId);
		
		pInfo.setNotifyUrl("http://pay.game.example/pay/uc/uc.php");
		// Tiers 1 to 7 map to 6, 18, 30, 78, 198, 328 and 648; tier 4, for example, pays 78. Any
		// other tier leaves the amount at 0.
		float money = 0.0f;
		if (tier == 1) {
			money = 6f;
		} else if (tier == 2) {
			money = 18f;
		} else if (tier == 3) {
			money = 30f;
		} else if (tier == 4) {
			money = 78f;
		} else if (tier == 5) {
			money = 198f;
		} else if (tier == 6) {
			money = 328f;
		} else if (tier == 7) {
			money = 648f;
		}
		pInfo.setAmount((int) money);

		try {
			UCGameSDK.defaultSDK().pay(mainActivity, pInfo, payResultListener);
		} catch (UCCallbackListenerNullException e) {
		}
	}

	/**
	 * Only status 0 with a non-null order shows the success toast. The order details are printed
	 * to standard output, and other statuses are ignored.
	 */
	private UCCallbackListener<OrderInfo> payResultListener = new UCCallbackListener<OrderInfo>() {

		@Override
		public void callback(int statusCode, OrderInfo orderInfo) {
			if (statusCode == 0 && orderInfo != null) {

				String orderId = orderInfo.getOrderId();
				float orderAmount = orderInfo.getOrderAmount();
				int payWay = orderInfo.getPayWay();
				String payWayName = orderInfo.getPayWayName();
				System.out.print(orderId + "," + orderAmount + "," + payWay
						+ "," + payWayName);
				JniHelper.ToastInfo("充值成功");
			}
		}
	};

	@Override
	public void IAP(int tier) {
		ucSdkPay(tier);
	}

}

/*
 * Bridges a Unity game to the game-center SDK reached through Matrix. The public methods Loin,
 * PayInterface, LoinOut, ToShare and ToShowRank record their arguments, post marker strings to the
 * Unity object Main through UnityPlayer.UnitySendMessage, and move the SDK call onto the UI
 * thread. Each SDK request is an Intent handed to Matrix.invokeActivity or Matrix.execute,
 * together with an IDispatcherCallback that parses the JSON reply. Login replies fill mAccessToken
 * and mQihooUserInfo, which the pay and score paths then read. Pay results return to Unity as a
 * ProvideContent message, and two static flags stop further payments after token errors.
 */
package com.Symetec.hcubebuild;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import com.Symetec.hcubebuild.payment.QihooPayInfo;
import com.Symetec.hcubebuild.utils.ProgressUtil;
import com.Symetec.hcubebuild.utils.QihooUserInfo;
import com.Symetec.hcubebuild.utils.QihooUserInfoListener;
import com.Symetec.hcubebuild.utils.QihooUserInfoTask;
import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoo.gamecenter.sdk.matrix.Matrix;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UnityActivity extends UnityPlayerActivity {
	protected QihooUserInfo mQihooUserInfo;
 
	/**
	 * Hold the product of the latest PayInterface call; mPayCallback reports productid as it reads
	 * when the reply arrives, not as it read when the payment started.
	 */
	String productid = "";
	String productprice = "";
	String productname = "";

	private List<String> mPayTypeList = new ArrayList<String>();

	private static final String[] PAY_TYPE_VAL = { "BANK_QUICKPAY", "zfb", "MOBILE_CARD", "JCARD", "360bi" };
	private static final String[] PAY_TYPE_DES = { "银行卡", "支付宝", "充值卡", "骏网卡", "360币" };

	private String mDefaultPayType;

	/**
	 * Sent as screen_orientation with every SDK screen opened here; nothing in this class changes
	 * it from true.
	 */
	protected boolean mIsLandscape = true;
	/**
	 * Static, so these outlive a single activity instance; mPayCallback clears them on token
	 * errors, and doSdkPay refuses to start while either is false.
	 */
	protected static boolean isAccessTokenValid = true;
	protected static boolean isQTValid = true;



	public static final String SHOW_CHAT_FROM_QINJIA = "show_im_from_qinjia";


	/**
	 * Filled from data.access_token of a login reply, and null before that or when the reply lacks
	 * it; it is sent with each pay request.
	 */
	protected String mAccessToken = null;
	/**
	 * True after an offline-mode login reply, which lets checkLoginInfo pass without user info;
	 * doSdkLogin resets it at the start of every login.
	 */
	private boolean mIsInOffline = false;



	public void onGotUserInfo(QihooUserInfo userInfo) {
		mQihooUserInfo = userInfo;
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);		
		Matrix.init(this);

	}


	@Override
	protected void onDestroy() {
		onDemoActivityDestroy(true);
	}

	/**
	 * With releaseSdk false, only the activity teardown runs. super.onDestroy is reached in both
	 * cases, as Android requires of onDestroy, and the SDK is released before it.
	 */
	protected void onDemoActivityDestroy(boolean releaseSdk) {
		if (releaseSdk) {
			Matrix.destroy(this);
		}
		super.onDestroy();
	}
	boolean bDuanXin = false;
	boolean bOnceBuy= false;
	String Sindex="";
	
	
	
	
	/**
	 * The "in" marker is sent on the calling thread before the post. "out" is sent once doSdkLogin
	 * returns, while the login outcome itself comes later through mLoginCallbackSupportOffline.
	 */
	public  void Loin() {
		UnityPlayer.UnitySendMessage("Main", "commentresult","in");
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				clearLoginResult();
				doSdkLogin(mIsLandscape);
				UnityPlayer.UnitySendMessage("Main", "commentresult","out");
			}
		});
	}

	public  void PayForOperator(boolean bduanXin,boolean bonceBuy, String sindex, String s) {
		bDuanXin = bduanXin;
		bOnceBuy = bonceBuy;
		Sindex = sindex;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {

			}
		});
	}

	/**
	 * The product fields are stored before posting because the runnable, getQihooPay and
	 * mPayCallback all read them from the fields; Price later has "00" appended to form the
	 * amount.
	 */
	public  void PayInterface(String Id, String Price, String Name) {
		productid = Id;
		productprice = Price;
		productname = Name;
		UnityPlayer.UnitySendMessage("Main", "commentresult","PayInterfacein");
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// Null is passed for the user info; getQihooPay takes the user id from
				// mQihooUserInfo instead.
				doSdkPay(null,mIsLandscape,productid,productprice);
				UnityPlayer.UnitySendMessage("Main", "commentresult","PayInterfaceout");
			}
		});
	}

	public  void LoinOut() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				doSdkQuit(mIsLandscape);
			}
		});
	}

	public void ToShare() {
		UnityPlayer.UnitySendMessage("Main", "commentresult","ToShare");
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				doSdkShare(null, mIsLandscape);
				UnityPlayer.UnitySendMessage("Main", "commentresult","ToShare1");

			}
		});
	}
	/**
	 * Sends the same ToShare and ToShare1 markers as ToShare. The score upload goes first and
	 * happens only if checkLoginInfo passes, while the global rank list opens either way.
	 */
	public void ToShowRank() {
		UnityPlayer.UnitySendMessage("Main", "commentresult","ToShare");
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				doSdkUploadScore(mQihooUserInfo);
				doSdkGetGlobalRankList(null);
				UnityPlayer.UnitySendMessage("Main", "commentresult","ToShare1");
				
			}
		});
	}
	



	/**
	 * Dropping the user info makes checkLoginInfo fail until a new login reply parses, unless
	 * offline mode is set.
	 */
	private void clearLoginResult() { 
		mQihooUserInfo = null;
	}


	/**
	 * A reply that isCancelLogin counts as cancelled is only echoed raw to Unity. Otherwise Camera
	 * receives Loin360Result before the token is parsed, so Unity hears "Loin" even when the reply
	 * holds no access_token; user info is parsed only when a token was found, and a parse error
	 * leaves mQihooUserInfo null.
	 */
	private IDispatcherCallback mLoginCallback = new IDispatcherCallback() {
		@Override
		public void onFinished(String data) {


			if (isCancelLogin(data)) {
				UnityPlayer.UnitySendMessage("Main", "commentresult","mLoginCallback="+data);
			} else {
				UnityPlayer.UnitySendMessage("Camera", "Loin360Result", "Loin");
				mIsInOffline = false;
				mQihooUserInfo = null;

				mAccessToken = parseAccessTokenFromLoginResult(data);
			

				if (!TextUtils.isEmpty(mAccessToken)) {
					try {
						JSONObject joData = new JSONObject(data);
						mQihooUserInfo = QihooUserInfo.parseUserInfo(joData);
					} catch (Exception e) {
					}
				}
			}
		}
	};

	/**
	 * First stop for login replies: a reply whose data.mode is "offline" sets mIsInOffline and
	 * skips token parsing. Any other reply, including one without a data object, whose lookup
	 * throws, falls through to mLoginCallback.
	 */
	private IDispatcherCallback mLoginCallbackSupportOffline = new IDispatcherCallback() {
		@Override
		public void onFinished(String data) {


			if (isCancelLogin(data)) {
				UnityPlayer.UnitySendMessage("Main", "commentresult","onFinished="+data);

			} else {
				try {
					JSONObject json = new JSONObject(data);
					JSONObject joData = json.getJSONObject("data");
					String mode = joData.optString("mode", "");
					if (!TextUtils.isEmpty(mode) && mode.equals("offline")) {
						mIsInOffline = true;
						UnityPlayer.UnitySendMessage("Main", "commentresult","onFinished2="+data);
					} else {
						mLoginCallback.onFinished(data);
					}

				} catch (Exception e) {
					mLoginCallback.onFinished(data);
				}

			}
		}
	};

	/**
	 * which defaults to -1 when missing, so only an explicit which of 0 keeps the activity open
	 * and any other value calls finish(). A reply that is not JSON is printed, and nothing is
	 * finished.
	 */
	private IDispatcherCallback mQuitCallback = new IDispatcherCallback() {
		@Override
		public void onFinished(String data) {
			try {

				JSONObject json = new JSONObject(data);
				int which = json.optInt("which", -1);
				String label = json.optString("label");
				Toast.makeText(UnityActivity.this, "按钮标识：" + which + "，按钮描述:" + label, Toast.LENGTH_LONG)
						.show();
				switch (which) {
				case 0:
					break;

				default:

					finish();
					break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	};
	/**
	 * Empty or null data returns with no toast. isCallbackParseOk turns true as soon as the JSON
	 * parses, so the format-error toast shows only when data is not a JSON object. optInt gives 0
	 * for a missing error_code, so such a reply takes the first branch.
	 */
	protected IDispatcherCallback mPayCallback = new IDispatcherCallback() {
		@Override
		public void onFinished(String data) {
			if (TextUtils.isEmpty(data)) {
				return;
			}
			boolean isCallbackParseOk = false;
			try {
				JSONObject jsonRes = new JSONObject(data);
				int errorCode = jsonRes.optInt("error_code");
				isCallbackParseOk = true;
				switch (errorCode) {
				case 0:
					// Code 0 hands the current productid to Unity's ProvideContent; codes -1, -2
					// and 1 send "-1" instead, and any other code sends nothing.
					UnityPlayer.UnitySendMessage("Main", "ProvideContent",productid);
					break;
				case 4009911:
					// Clearing a static flag makes every later doSdkPay stop with a toast, until a
					// reply with code -1, -2 or 1 sets both flags back to true.
					isQTValid = false;
					Toast.makeText(UnityActivity.this, R.string.qt_invalid, Toast.LENGTH_SHORT).show();
					break;
				case 4010201:
					isAccessTokenValid = false;
					Toast.makeText(UnityActivity.this, R.string.access_token_invalid, Toast.LENGTH_SHORT).show();
					break;
				case -1:
				case -2:
				case 1:
					UnityPlayer.UnitySendMessage("Main", "ProvideContent","-1");
					isAccessTokenValid = true;
					isQTValid = true;
					String errorMsg = jsonRes.optString("error_msg");
					String text = getString(R.string.pay_callback_toast, errorCode, errorMsg);
					Toast.makeText(UnityActivity.this, text, Toast.LENGTH_SHORT).show();
					break;
				default:
					break;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if (!isCallbackParseOk) {
				Toast.makeText(UnityActivity.this, getString(R.string.data_format_error), Toast.LENGTH_LONG).show();
			}
		}
	};

	protected void doSdkLogin(boolean isLandScape) {

		// Reset before each login so that an earlier offline session does not carry over when the
		// new reply is an online one.
		mIsInOffline = false;

		Intent intent = getLoginIntent(isLandScape);
				UnityPlayer.UnitySendMessage("Main", "commentresult","doSdkLogin");
				try {
				// invokeActivity is wrapped so that a thrown exception reaches Unity as a
				// commentresult message instead of propagating to the posted runnable.
				Matrix.invokeActivity(this, intent, mLoginCallbackSupportOffline);
				} catch (Exception e) {
					
					UnityPlayer.UnitySendMessage("Main", "commentresult",e.toString());
				}
				



	}

	/**
	 * Targets the SDK's ContainerActivity directly; only the orientation comes from the caller,
	 * and every other switch is fixed.
	 */
	private Intent getLoginIntent(boolean isLandScape) {
		Intent intent = new Intent(this, com.qihoo.gamecenter.sdk.activity.ContainerActivity.class);
		intent.putExtra("screen_orientation", isLandScape);	
		intent.putExtra("function_code", 257);	
		intent.putExtra("login_show_close_icon", true);			
		intent.putExtra("support_offline", false);		
		intent.putExtra("show_autologin_switch", false);	
		intent.putExtra("hide_wellcom", false);
		intent.putExtra("need_activation_code", false);		
		intent.putExtra("autologin_noui", true);
		intent.putExtra("show_dlg_on_failed_autologin", false);	
		intent.putExtra("social_share_debug", false); 		
		return intent;
	}


	/**
	 * Uses Matrix.execute and routes the reply through the same offline check and mLoginCallback
	 * as a login, so its result updates mIsInOffline, mAccessToken and mQihooUserInfo the same
	 * way.
	 */
	protected void doSdkGetUserInfo(QihooUserInfo usrinfo) {
		Intent intent = getUserInfoIntent();
		Matrix.execute(this, intent, new IDispatcherCallback() {

			@Override
			public void onFinished(String data) {

				try {
					JSONObject json = new JSONObject(data);
					JSONObject joData = json.getJSONObject("data");
					String mode = joData.optString("mode", "");
					if (!TextUtils.isEmpty(mode) && mode.equals("offline")) {
						mIsInOffline = true;
						UnityPlayer.UnitySendMessage("Main", "commentresult","onFinished2="+data);
					} else {
						mLoginCallback.onFinished(data);
					}

				} catch (Exception e) {
					mLoginCallback.onFinished(data);
				}

			}

		});

	}
	
	/**
	 * Resets both static pay flags, shows a progress dialog whose cancel aborts the request, and
	 * dismisses that dialog when QihooUserInfoTask calls back; the listener only dismisses.
	 */
	private void getUserInfo() {
		isAccessTokenValid = true;
		isQTValid = true;

		final QihooUserInfoTask userInfoTask = QihooUserInfoTask.newInstance();
		final ProgressDialog progress = ProgressUtil.show(this, R.string.get_user_title, R.string.get_user_message,
				new DialogInterface.OnCancelListener() {

					@Override
					public void onCancel(DialogInterface d) {
						if (userInfoTask != null) {
							userInfoTask.doCancel();
						}
					}
				});

		userInfoTask.doRequest(this, mAccessToken, Matrix.getAppKey(this), new QihooUserInfoListener() {

			@Override
			public void onGotUserInfo(QihooUserInfo userInfo) {
				progress.dismiss();
			}
		});
	}
	/**
	 * Returns an empty string unless mQihooUserInfo is present and valid. Otherwise it returns the
	 * token followed by a JSON object shaped like a login reply, such as
	 * {"data":{"name":…,"id":…,"avatar":…},"error_code":0}. A throwable leaves the result empty.
	 */
	protected String getLoginResultText() {
		String loginResultText = "";
		try {
			if (null != mQihooUserInfo && mQihooUserInfo.isValid()) {
				JSONObject joUserInfo = new JSONObject();
				JSONObject joUserInfoData = new JSONObject();
				joUserInfo.put("data", joUserInfoData);
				joUserInfoData.put("name", mQihooUserInfo.getName());
				joUserInfoData.put("id", mQihooUserInfo.getId());
				joUserInfoData.put("avatar", mQihooUserInfo.getAvatar());
				joUserInfo.put("error_code", 0);
				loginResultText = "TokenInfo=" + mAccessToken + "\n\nQihooUserInfo=" + joUserInfo.toString();

			}
		} catch (Throwable tr) {
			tr.printStackTrace();
		}
		return loginResultText;
	}
	
	/**
	 * A missing errno counts the same as errno -1, so {"errno":-1} and {} both count as cancelled.
	 * {"errno":0} does not, and neither does text that is not JSON, so an unparseable reply
	 * carries on as a login.
	 */
	private boolean isCancelLogin(String data) {
		try {
			JSONObject json = new JSONObject(data);
			int errno = json.optInt("errno", -1);
			if (-1 == errno) {
				return true;
			}
		} catch (Exception ex) {
		}
		return false;
	}

	/**
	 * Returns null when the reply is not JSON or lacks data.access_token; mLoginCallback then
	 * skips user info because TextUtils.isEmpty(null) is true.
	 */
	private String parseAccessTokenFromLoginResult(String loginRes) {
		String accessToken = null;
		try {
			JSONObject json = new JSONObject(loginRes);
			JSONObject data = json.getJSONObject("data");
			accessToken = data.getString("access_token");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return accessToken;
	}
	
	/**
	 * Offline mode always passes. Online, a null or invalid user info shows a toast and returns
	 * false. The parameter shadows the field, so the caller chooses which info is checked.
	 */
	private boolean checkLoginInfo(QihooUserInfo mQihooUserInfo) {
		if (!mIsInOffline && (null == mQihooUserInfo || !mQihooUserInfo.isValid())) {
			Toast.makeText(this, "需要登录才能执行此操作", Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}
	private Intent getUserInfoIntent() {
		Intent intent = new Intent();
		intent.putExtra("function_code", 515);
		intent.putExtra("qid", "");
		return intent;
	}
	/**
	 * The result goes to mQuitCallback, which finishes this activity for any button other than 0.
	 */
	protected void doSdkQuit(boolean isLandScape) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("screen_orientation", isLandScape);			
		bundle.putInt("function_code", 2050);
		bundle.putString("ui_background_pictrue", "");	
		Intent intent = new Intent(this, com.qihoo.gamecenter.sdk.activity.ContainerActivity.class);
		intent.putExtras(bundle);
		Matrix.invokeActivity(this, intent, mQuitCallback);

	}
	
	protected void doSdkLogout(QihooUserInfo usrInfo) {
		Intent intent = getLogoutIntent();
		Matrix.invokeActivity(this, intent, new IDispatcherCallback() {
			@Override
			public void onFinished(String data) {
					Toast.makeText(UnityActivity.this, data, Toast.LENGTH_SHORT).show();
			}
		});

	}
	private Intent getLogoutIntent() {
		Intent intent = new Intent();
		intent.putExtra("function_code", 265);
		return intent;
	}
	/**
	 * Stops with a toast while either static flag is false. isFixed is true here, so
	 * getQihooPayInfo takes its first branch.
	 */
	protected void doSdkPay(QihooUserInfo usrinfo, boolean isLandScape, String id, String price) {
		if (!isAccessTokenValid) {
			Toast.makeText(this, R.string.access_token_invalid, Toast.LENGTH_SHORT).show();
			return;
		}
		if (!isQTValid) {
			Toast.makeText(this, R.string.qt_invalid, Toast.LENGTH_SHORT).show();
			return;
		}
		
			boolean isFixed = true;

			QihooPayInfo payInfo = getQihooPayInfo(isFixed, id, price);
			Intent intent = getPayIntent(isLandScape, payInfo);
			intent.putExtra("function_code", 1025);
			Matrix.invokeActivity(this, intent, mPayCallback);

	}	
	/**
	 * The amount comes from the productprice field with "00" appended, so a price of "6" gives
	 * "600" and "12" gives "1200". The user id is empty when no user info has been parsed, and the
	 * id used is echoed to Unity.
	 */
	private QihooPayInfo getQihooPay(String moneyAmount) {
		String qihooUserId = "";
		if (mQihooUserInfo != null) {
			qihooUserId = mQihooUserInfo.getId();
		}
		UnityPlayer.UnitySendMessage("Main", "commentresult", "qihooUserId="+qihooUserId);

		QihooPayInfo qihooPay = new QihooPayInfo();
		qihooPay.setQihooUserId(qihooUserId);
		qihooPay.setMoneyAmount(productprice+"00");
		qihooPay.setExchangeRate("1");
		qihooPay.setProductName(productname);
		qihooPay.setProductId(productid);
		qihooPay.setNotifyUri("https://openapi.360.cn/status.html");
		qihooPay.setAccessToken(mAccessToken);

		qihooPay.setAppName(getString(R.string.demo_pay_app_name));
		qihooPay.setAppUserName(getString(R.string.demo_pay_app_user_name));
		qihooPay.setAppUserId("1888");
		qihooPay.setAppExt1("defaultcube1");
		qihooPay.setAppExt2(getString(R.string.demo_pay_app_ext2));
		qihooPay.setAppOrderId("");
		return qihooPay;
	}
	/**
	 * Overwrites productid and productprice with its arguments first, because getQihooPay reads
	 * those fields rather than parameters.
	 */
	protected QihooPayInfo getQihooPayInfo(boolean isFixed, String id, String price) {
		productid = id;
		productprice = price;
		
		QihooPayInfo payInfo = null;
		if (isFixed) {
			payInfo = getQihooPay("100");
		} else {
			payInfo = getQihooPay("0");
		}
		return payInfo;
	}
	/**
	 * Copies the pay info into a bundle, field by field, for ContainerActivity; doSdkPay launches
	 * the result with mPayCallback.
	 */
	protected Intent getPayIntent(boolean isLandScape, QihooPayInfo pay) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("screen_orientation", isLandScape);
		bundle.putString("qihoo_user_id", pay.getQihooUserId());
		bundle.putString("amount", pay.getMoneyAmount());
		bundle.putString("product_name", pay.getProductName());
		bundle.putString("product_id", pay.getProductId());
		bundle.putString("notify_uri", pay.getNotifyUri());
		bundle.putString("app_name", pay.getAppName());
		bundle.putString("app_user_name", pay.getAppUserName());
		bundle.putString("access_token", pay.getAccessToken());
		bundle.putString("app_user_id", pay.getAppUserId());
		bundle.putString("app_ext_1", pay.getAppExt1());
		bundle.putString("app_ext_2", pay.getAppExt2());

		bundle.putString("app_order_id", pay.getAppOrderId());

		bundle.putInt("function_code", 1025);

		Intent intent = new Intent(this, com.qihoo.gamecenter.sdk.activity.ContainerActivity.class);
		intent.putExtras(bundle);
		return intent;
	}
	/**
	 * Returns null when the file cannot be opened, and decodeStream's null for data it cannot
	 * decode passes through unchanged.
	 */
	public static Bitmap getLoacalBitmap(String url) {  
		 Bitmap bitmap = null;
		try {  
			FileInputStream fis = new FileInputStream(url);  
			bitmap = BitmapFactory.decodeStream(fis);
			fis.close();
            } catch (IOException e) {  
                e.printStackTrace();  
           } 
		return bitmap;
	}

	/**
	 * Writes the screenshot synchronously to DCIM/aaaa.png on external storage before launching
	 * the share screen, because share_pic passes only the path and the file has to exist when the
	 * SDK reads it. Each share overwrites the previous image.
	 */
	protected void doSdkShare(QihooUserInfo usrInfo,boolean bLandScape) {
		String screenShotPath = Environment.getExternalStorageDirectory() + "/DCIM/aaaa.png";
		UnityPlayer.UnitySendMessage("Main", "commentresult","doSdkShare="+screenShotPath);
		ScreenShot.shoot(this,new File(screenShotPath));
		Intent intent = new Intent();
		String title = "疯狂囧途";
		String desc = "一款新颖的跑酷类游戏";
		intent.putExtra("function_code", 2069);
		intent.putExtra("screen_orientation", bLandScape);
		intent.putExtra("share_title", title);
		intent.putExtra("share_desc", desc);
		intent.putExtra("share_pic", screenShotPath);
		Matrix.invokeActivity(this, intent, new IDispatcherCallback() {
			@Override
			public void onFinished(String data) {
				UnityPlayer.UnitySendMessage("Main", "commentresult","doSdkShare="+data);
				if (data != null) {
					Toast.makeText(UnityActivity.this, data, Toast.LENGTH_SHORT).show();
				}
			}
		});

	}
	
	/**
	 * Carries the same extras that doSdkShare builds inline, plus share_icon, and adds a
	 * background picture only when uibg is not empty.
	 */
	private Intent getShareIntent(String title, String desc, String picture, String icon, String uibg,
			boolean isLandScape) {
		Intent intent = new Intent();

		intent.putExtra("function_code", 2069);

		intent.putExtra("screen_orientation", isLandScape);
		if (!TextUtils.isEmpty(uibg)) {
			intent.putExtra("ui_background_pictrue", uibg);
		}

		intent.putExtra("share_title", title);
		intent.putExtra("share_desc", desc);
		intent.putExtra("share_pic", picture);
		intent.putExtra("share_icon", icon);
		return intent;
	}
	
	protected void doSdkGetGlobalRankList(QihooUserInfo usrInfo) {
		Intent intent = getGameGlobalRankListIntent();
		Matrix.invokeActivity(this, intent, new IDispatcherCallback() {

			@Override
			public void onFinished(String data) {
					Toast.makeText(UnityActivity.this, data, Toast.LENGTH_SHORT).show();
			}

		});

	}
	private Intent getGameGlobalRankListIntent() {
		Intent intent = new Intent();
		intent.putExtra("function_code", 521);
		intent.putExtra("topnid", 0);
		intent.putExtra("orderby", 0);
		return intent;
	}

	/**
	 * Runs only after checkLoginInfo passes, through Matrix.execute, and shows the raw reply
	 * string in a toast.
	 */
	protected void doSdkUploadScore(QihooUserInfo usrInfo) {
		if (checkLoginInfo(usrInfo)) {
			Intent intent = getUploadScoreIntent();
			Matrix.execute(this, intent, new IDispatcherCallback() {

				@Override
				public void onFinished(String data) {

						Toast.makeText(UnityActivity.this, data, Toast.LENGTH_SHORT).show();
				
				}

			});
		}

	}
	/**
	 * The uploaded score is fixed at 1000, whatever the game state.
	 */
	private Intent getUploadScoreIntent() {
		Intent intent = new Intent();
		intent.putExtra("function_code", 516);
		intent.putExtra("score", 1000);
		intent.putExtra("topnid", "rewrr");
		return intent;
	}
}

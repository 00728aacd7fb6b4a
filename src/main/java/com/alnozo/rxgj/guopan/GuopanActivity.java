/*
 * Connects the game to the Guopan SDK and is the activity that PlatformGuopanLoginAndPay casts to
 * for login and payment. onCreate starts the SDK init without waiting for it, and its callback
 * sets bInit, which Login checks before opening the SDK login. A successful login comes back
 * through mUserObsv on the UI thread, is packed into a LoginInfo and handed to the singleton's
 * notifyLoginResult. Pay reads that stored login uid to build the reserved field, so a login has
 * to come first. Pay results go through mPayObsv to showPayResult, which turns the error code into
 * a toast.
 */
package com.alnozo.rxgj.guopan;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPPayResult;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.GPSDKInitResult;
import com.flamingo.sdk.access.GPUserResult;
import com.flamingo.sdk.access.IGPPayObsv;
import com.flamingo.sdk.access.IGPSDKInitObsv;
import com.flamingo.sdk.access.IGPUserObsv;
import com.kernel.PlatformAndGameInfo;
import com.kernel.game.GameActivity;
import com.kernel.game.GameConfig;

public class GuopanActivity extends GameActivity {

	public static final String APP_ID = "YOUR_APP_ID";
	public static final String APP_KEY = "YOUR_APP_KEY";

	/**
	 * Written only by the init callback: it stays false until the SDK reports code 0 and is set
	 * back to false on any other code.
	 */
	private boolean bInit = false;

	public GuopanActivity() {
		// The constructor runs before onCreate, so mGameCfg is in place before the activity
		// lifecycle starts.
		mGameCfg = new GameConfig(this, -1);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		GPApiFactory.getGPApi().setLogOpen(true);

		// 联网初始化
		GPApiFactory.getGPApi().initSdk(GuopanActivity.this, APP_ID, APP_KEY, new IGPSDKInitObsv() {

			@Override
			public void onInitFinish(GPSDKInitResult initResult) {
				Log.e("@@@@@@@@@@@@", "GPSDKInitResult mInitErrCode: " + initResult.mInitErrCode);

				// Only init error code 0 counts as success.
				if (initResult.mInitErrCode == 0) {
					// 初始化成功
					bInit = true;

				} else {
					// 初始化失败

					bInit = false;

				}

			}
		});

	}

	/**
	 * If init has not finished or has failed, this returns without calling the SDK, so no login
	 * callback and no message follow.
	 */
	public void Login() {
		if (bInit) {
			GPApiFactory.getGPApi().login(GuopanActivity.this, mUserObsv);

		}

	}
	public void Logout() {
		GPApiFactory.getGPApi().logout();
	}

	public void Pay(PlatformAndGameInfo.PayInfo pay_info) {

		GPSDKGamePayment payParam = new GPSDKGamePayment();
		payParam.mItemName = pay_info.product_name;
		payParam.mPaymentDes = pay_info.description;
		payParam.mItemPrice = pay_info.price;
		payParam.mCurrentActivity = this; // 使用自己的Activity
		payParam.mSerialNumber = pay_info.order_serial;
		payParam.mItemId = pay_info.product_id; // 商户给定的商品ID

		// A login must have completed first, because getLoginInfo returns null until
		// notifyLoginResult has stored a result. The uid here already carries the "guopan_" prefix
		// that notifyLoginResult adds.
		String uid = PlatformGuopanLoginAndPay.getInstance().getLoginInfo().account_uid_str;
		// For example, description "Gems", product id p1 and uid "guopan_123" give
		// "Gems-p1-guopan_123".
		payParam.mReserved = pay_info.description + "-" + pay_info.product_id + "-" + uid;

		Log.e("@@@@@@@@@@@@", payParam.mReserved);
		GPApiFactory.getGPApi().buy(payParam, mPayObsv);

	}

	private IGPPayObsv mPayObsv = new IGPPayObsv() {

		@Override
		public void onPayFinish(GPPayResult payResult) {

			// A null result is dropped, so no toast appears.
			if (payResult != null) {
				showPayResult(payResult);
			}
		}
	};

	private void showPayResult(final GPPayResult result) {

		// Posting to the UI thread means the toast is shown there, whatever thread the SDK calls
		// back on.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Code 0 shows "succ". Codes with no case fall to default, which shows "fail"
				// followed by result.toString().
				switch (result.mErrCode) {
				case -2:
					show(getApplicationContext(), "参数错误");
					break;

				case -1:
					show(getApplicationContext(), "无登陆");
					break;

				case 0:
					show(getApplicationContext(), "succ");
					break;

				case 1:
					show(getApplicationContext(), "用户被限制");
					break;

				case 2:
					show(getApplicationContext(), "余额不足");
					break;

				case 3:
					show(getApplicationContext(), "该订单已经完成");
					break;

				case 4:
					show(getApplicationContext(), "用户取消");
					break;

				case 5:
					show(getApplicationContext(), "服务器错误");
					break;

				case 6:
					show(getApplicationContext(), "后台正在轮循购买");
					break;

				case 7:
					show(getApplicationContext(), "后台购买成功");
					break;

				case 8:
					show(getApplicationContext(), "后台购买超时");
					break;

				case 1000:
					show(getApplicationContext(), "其他错误");
					break;

				default:
					show(getApplicationContext(), "fail " + result.toString());
					break;

				}

			}
		});
	}

	private void show(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();

	}

	// 注册登录的回调接口
	private IGPUserObsv mUserObsv = new IGPUserObsv() {

		@Override
		public void onFinish(GPUserResult result) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {				

					// Only error code 0 reads the token, uid and name from the SDK. Any other code
					// shows a toast and sends no LoginInfo.
					if (result.mErrCode == 0) {
						final String token = GPApiFactory.getGPApi().getLoginToken();
						final String uid = GPApiFactory.getGPApi().getLoginUin();
						final String uName = GPApiFactory.getGPApi().getAccountName();

						Log.e("@@@@@@", "Login --- name:" + GPApiFactory.getGPApi().getAccountName());

						PlatformAndGameInfo.LoginInfo login_info = new PlatformAndGameInfo.LoginInfo();
						login_info.login_result = 0;
						login_info.login_session = token;
						login_info.account_uid_str = uid;
						// The numeric uid is always 0, and the player is identified by the string
						// uid only.
						login_info.account_uid = 0;
						login_info.account_nick_name = uName;

						// The singleton adds the "guopan_" prefix to the uid and passes the result
						// on to the game's app-state callback.
						PlatformGuopanLoginAndPay.getInstance().notifyLoginResult(login_info);
						
					} else {
						Toast.makeText(getApplicationContext(), "登陆失败 ", Toast.LENGTH_SHORT).show();

					}				
				}
			});

		}

	};

}

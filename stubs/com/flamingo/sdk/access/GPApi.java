/*
 * Stand-in for the GP SDK (a sign-in and billing service that is not rebuilt here): just what the
 * game module calls.
 */
package com.flamingo.sdk.access;

import android.app.Activity;
import android.util.Log;

import java.util.UUID;

/**
 * Calls back at once on the calling thread. Each login signs in a new account with no balance, so a
 * buy is never paid.
 */
public class GPApi {

	private boolean logOpen;
	private int lastUin;
	private String uin;
	private String token;

	public void setLogOpen(boolean open) {
		logOpen = open;
	}

	public void initSdk(Activity activity, String appId, String appKey, IGPSDKInitObsv obsv) {
		log("initSdk " + appId);
		GPSDKInitResult result = new GPSDKInitResult();
		result.mInitErrCode = 0;
		obsv.onInitFinish(result);
	}

	public void login(Activity activity, IGPUserObsv obsv) {
		uin = String.valueOf(++lastUin);
		token = UUID.randomUUID().toString();
		log("login " + uin);
		GPUserResult result = new GPUserResult();
		result.mErrCode = 0;
		obsv.onFinish(result);
	}

	public void logout() {
		log("logout " + uin);
		uin = null;
		token = null;
	}

	public String getLoginUin() {
		return uin;
	}

	public String getAccountName() {
		return uin == null ? null : "player" + uin;
	}

	public String getLoginToken() {
		return token;
	}

	public void buy(GPSDKGamePayment payment, IGPPayObsv obsv) {
		GPPayResult result = new GPPayResult();
		if (uin == null) {
			result.mErrCode = -1;
		} else if (payment.mItemId == null || payment.mItemId.isEmpty() || !(payment.mItemPrice > 0)) {
			result.mErrCode = -2;
		} else {
			result.mErrCode = 2;
		}
		log("buy " + payment.mSerialNumber + ": " + result.mErrCode);
		obsv.onPayFinish(result);
	}

	private void log(String text) {
		if (logOpen) {
			Log.d("GPSDK", text);
		}
	}
}

/*
 * Provides the Guopan channel's IPlatformLoginAndPay as a lazily created singleton. Login and
 * payment are handed to GuopanActivity, and the instance holds the game info, the latest login
 * info and the game's three callbacks. Callers must set the callbacks first, then call init, which
 * stores the activity and reports SDK init complete at once; only after that can callLogin and
 * callPayRecharge be used. Login results return from the activity through notifyLoginResult and go
 * on to the app-state callback. unInit drops all stored state, and many of the other interface
 * methods are empty or return fixed values.
 */
package com.alnozo.rxgj.guopan;

import android.app.Activity;

import com.kernel.IGameActivity;
import com.kernel.IPlatformLoginAndPay;
import com.kernel.PlatformAndGameInfo;
import com.kernel.game.GameInterface;

import java.util.UUID;

public class PlatformGuopanLoginAndPay implements IPlatformLoginAndPay {

	private static PlatformGuopanLoginAndPay sInstance = null;

	/**
	 * The instance is created on the first call, and later calls return that same object.
	 */
	public static PlatformGuopanLoginAndPay getInstance() {
		if (sInstance == null) {
			sInstance = new PlatformGuopanLoginAndPay();
		}
		return sInstance;
	}

	private Activity game_ctx = null;
	private PlatformAndGameInfo.GameInfo game_info = null;
	private PlatformAndGameInfo.LoginInfo login_info = null;
	private PlatformAndGameInfo.PayInfo pay_info = null;
	private GameInterface.IPlatformSDKStateCallback mPlatformSDKStateCallback;
	private GameInterface.IGameUpdateStateCallback mGameUpdateStateCallback;
	private GameInterface.IGameAppStateCallback mGameAppStateCallback;

	private PlatformGuopanLoginAndPay() {

	}

	@Override
	public void onLoginGame() {

	}

	/**
	 * setPlatformSDKStateCallback must run first, since init calls that callback directly. The
	 * activity must be a GuopanActivity, because login and pay cast it.
	 */
	@Override
	public void init(IGameActivity game_activity, PlatformAndGameInfo.GameInfo game_info) {

		game_ctx = game_activity.getActivity();
		this.game_info = game_info;

		// These values are written onto the caller's GameInfo object, which is the same object
		// getGameInfo later returns.
		game_info.use_platform_sdk_type = 1;
		game_info.debug_mode = 1;
		// Completion is reported straight away rather than after the Guopan SDK's own init
		// callback, so Login may still do nothing until bInit is set.
		mPlatformSDKStateCallback.notifyInitPlatformSDKComplete();

	}

	@Override
	public void setPlatformSDKStateCallback(GameInterface.IPlatformSDKStateCallback callback) {
		mPlatformSDKStateCallback = callback;

	}

	@Override
	public void setGameUpdateStateCallback(GameInterface.IGameUpdateStateCallback callback) {
		mGameUpdateStateCallback = callback;

	}

	@Override
	public void setGameAppStateCallback(GameInterface.IGameAppStateCallback callback) {
		mGameAppStateCallback = callback;

	}

	@Override
	public int isSupportInSDKGameUpdate() {

		return 0;
	}

	@Override
	public int getPlatformLogoLayoutId() {

		return 0;
	}

	@Override
	public void unInit() {
		// After this runs, init has to be called again, following the callback setters, before
		// login or pay can be used.
		mPlatformSDKStateCallback = null;
		mGameUpdateStateCallback = null;
		mGameAppStateCallback = null;
		game_info = null;
		login_info = null;
		pay_info = null;
		game_ctx = null;

	}

	@Override
	public PlatformAndGameInfo.GameInfo getGameInfo() {
		return game_info;
	}

	@Override
	public void callLogin() {
		((GuopanActivity) game_ctx).Login();	

	}

	@Override
	public void notifyLoginResult(PlatformAndGameInfo.LoginInfo login_result) {
		// The stored value is replaced even when the result is null, so a null result clears the
		// previous login.
		login_info = null;
		login_info = login_result;

		if (login_result != null) {

			// The prefix changes the caller's object itself; for example, uid "123" becomes
			// "guopan_123", both for the game callback and for Pay's reserved field.
			login_info.account_uid_str = "guopan_" + login_info.account_uid_str;
			mGameAppStateCallback.notifyLoginResut(login_result);
		}

	}

	@Override
	public PlatformAndGameInfo.LoginInfo getLoginInfo() {

		return login_info;
	}
	@Override
	public void callLogout() {

	}

	@Override
	public void callCheckVersionUpate() {

	}

	@Override
	public void notifyVersionUpateInfo(PlatformAndGameInfo.VersionInfo version_info) {
		if (version_info != null) {
			// A null version info is ignored. A non-null one needs setGameUpdateStateCallback to
			// have run first.
			mGameUpdateStateCallback.notifyVersionCheckResult(version_info);
		}

	}

	@Override
	public int callPayRecharge(PlatformAndGameInfo.PayInfo pay_info) {

		((GuopanActivity) game_ctx).Pay(pay_info);

		// The method returns 0 as soon as the purchase is started, and the actual outcome only
		// appears as the activity's toast.
		return 0;
	}

	@Override
	public void notifyPayRechargeRequestResult(PlatformAndGameInfo.PayInfo pay_info) {

	}

	@Override
	public void callAccountManage() {

		// Account management reuses the login flow, so it is also gated by bInit.
		callLogin();
	}

	@Override
	public void callPlatformFeedback() {

	}

	@Override
	public void callPlatformSupportThirdShare(PlatformAndGameInfo.ShareInfo share_info) {

	}

	@Override
	public void callPlatformGameBBS() {

	}

	@Override
	public void onGamePause() {

	}

	@Override
	public void onGameResume() {

	}

	@Override
	public void onGameExit() {

	}

	@Override
	public void callToolBar(boolean flag) {

	}

	@Override
	public boolean isTryUser() {

		return false;
	}

	@Override
	public void callBindTryToOkUser() {

	}

	@Override
	public void receiveGameSvrBindTryToOkUserResult(int result) {

	}

	@Override
	public String generateNewOrderSerial() {

		// Each call makes a new random UUID string in the standard 36-character hyphenated form.
		return UUID.randomUUID().toString();
	}

}

/*
 * Declares what the game asks of a login-and-pay platform: init and unInit, sign-in and sign-out,
 * account management, version checks, purchases, sharing and forums, and passing on the game's
 * pause, resume and exit. Results reach the game through the three GameInterface callbacks
 * registered by the setters. The notify methods take login, version and pay outcomes. The getters
 * return the game and login data the platform keeps.
 */
package com.kernel;

import com.kernel.game.GameInterface;

/**
 * What the game calls on a login-and-pay platform.
 */
public interface IPlatformLoginAndPay {

	void onLoginGame();

	void init(IGameActivity game_activity, PlatformAndGameInfo.GameInfo game_info);

	void setPlatformSDKStateCallback(GameInterface.IPlatformSDKStateCallback callback);

	void setGameUpdateStateCallback(GameInterface.IGameUpdateStateCallback callback);

	void setGameAppStateCallback(GameInterface.IGameAppStateCallback callback);

	int isSupportInSDKGameUpdate();

	int getPlatformLogoLayoutId();

	void unInit();

	PlatformAndGameInfo.GameInfo getGameInfo();

	void callLogin();

	void notifyLoginResult(PlatformAndGameInfo.LoginInfo login_result);

	PlatformAndGameInfo.LoginInfo getLoginInfo();

	void callLogout();

	void callCheckVersionUpate();

	void notifyVersionUpateInfo(PlatformAndGameInfo.VersionInfo version_info);

	int callPayRecharge(PlatformAndGameInfo.PayInfo pay_info);

	void notifyPayRechargeRequestResult(PlatformAndGameInfo.PayInfo pay_info);

	void callAccountManage();

	void callPlatformFeedback();

	void callPlatformSupportThirdShare(PlatformAndGameInfo.ShareInfo share_info);

	void callPlatformGameBBS();

	void onGamePause();

	void onGameResume();

	void onGameExit();

	void callToolBar(boolean flag);

	boolean isTryUser();

	void callBindTryToOkUser();

	void receiveGameSvrBindTryToOkUserResult(int result);

	String generateNewOrderSerial();
}

/*
 * Groups the three listener interfaces a platform calls back: one reports that its SDK has
 * finished initialising, one reports a version check result, and one reports a login result.
 */
package com.kernel.game;

import com.kernel.PlatformAndGameInfo;

/**
 * The callbacks through which a platform reports to the game; the game engine implements them.
 */
public class GameInterface {

	public interface IPlatformSDKStateCallback {
		void notifyInitPlatformSDKComplete();
	}

	public interface IGameUpdateStateCallback {
		void notifyVersionCheckResult(PlatformAndGameInfo.VersionInfo version_info);
	}

	public interface IGameAppStateCallback {
		void notifyLoginResut(PlatformAndGameInfo.LoginInfo login_info);
	}
}

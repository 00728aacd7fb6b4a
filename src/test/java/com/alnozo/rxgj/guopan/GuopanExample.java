/*
 * Runs the Guopan flow once as a demo and prints each step instead of asserting. It starts the
 * activity, registers the game's three callbacks, initialises the platform and logs in. It then
 * requests a purchase and prints both its return value and the toast it shows.
 */
package com.alnozo.rxgj.guopan;

import com.kernel.PlatformAndGameInfo;
import com.kernel.game.GameInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: Android launches GuopanActivity, then this plays the game engine's part.
 * Run with: mvn -B test -Dtest=GuopanExample
 */
@RunWith(RobolectricTestRunner.class)
public class GuopanExample {

	@Test
	public void run() {
		// Sends android.util.Log output to standard output, so log lines written during the run
		// appear beside the printed steps.
		ShadowLog.stream = System.out;
		// setup() takes the activity through create, start and resume, so it is live before the
		// platform uses it.
		GuopanActivity activity = Robolectric.buildActivity(GuopanActivity.class).setup().get();

		// getInstance returns the one shared platform object. The callbacks are set before init,
		// so any report made during init or login already has a listener.
		PlatformGuopanLoginAndPay platform = PlatformGuopanLoginAndPay.getInstance();
		platform.setPlatformSDKStateCallback(new GameInterface.IPlatformSDKStateCallback() {
			@Override
			public void notifyInitPlatformSDKComplete() {
				System.out.println("game: platform SDK init complete");
			}
		});
		platform.setGameUpdateStateCallback(new GameInterface.IGameUpdateStateCallback() {
			@Override
			public void notifyVersionCheckResult(PlatformAndGameInfo.VersionInfo version_info) {
				System.out.println("game: version info " + version_info);
			}
		});
		platform.setGameAppStateCallback(new GameInterface.IGameAppStateCallback() {
			@Override
			public void notifyLoginResut(PlatformAndGameInfo.LoginInfo login_info) {
				System.out.println("game: login result " + login_info.login_result + ", uid "
						+ login_info.account_uid_str + ", nick " + login_info.account_nick_name);
			}
		});
		platform.init(activity, new PlatformAndGameInfo.GameInfo());
		platform.callLogin();

		PlatformAndGameInfo.PayInfo pay = new PlatformAndGameInfo.PayInfo();
		pay.product_name = "60 Gems";
		pay.description = "Gems";
		pay.product_id = "101";
		pay.price = 6.0f;
		// The order serial comes from the platform and is fresh for each purchase.
		pay.order_serial = platform.generateNewOrderSerial();
		System.out.println("game: pay returns " + platform.callPayRecharge(pay));
		// Reads the text of the latest toast, which is where the pay outcome reaches the player.
		System.out.println("game: pay toast " + ShadowToast.getTextOfLatestToast());
	}
}

package com.alnozo.rxgj.guopan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.flamingo.sdk.access.GPApiFactory;
import com.kernel.PlatformAndGameInfo;
import com.kernel.game.GameInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlatformGuopanLoginAndPayTest {

	private GuopanActivity activity;
	private PlatformGuopanLoginAndPay platform;
	private PlatformAndGameInfo.GameInfo gameInfo;
	private int initsComplete;
	private final List<PlatformAndGameInfo.VersionInfo> versions = new ArrayList<>();
	private final List<PlatformAndGameInfo.LoginInfo> logins = new ArrayList<>();

	@Before
	public void startGame() {
		activity = Robolectric.buildActivity(GuopanActivity.class).setup().get();
		platform = PlatformGuopanLoginAndPay.getInstance();
		platform.setPlatformSDKStateCallback(new GameInterface.IPlatformSDKStateCallback() {
			@Override
			public void notifyInitPlatformSDKComplete() {
				initsComplete++;
			}
		});
		platform.setGameUpdateStateCallback(new GameInterface.IGameUpdateStateCallback() {
			@Override
			public void notifyVersionCheckResult(PlatformAndGameInfo.VersionInfo version_info) {
				versions.add(version_info);
			}
		});
		platform.setGameAppStateCallback(new GameInterface.IGameAppStateCallback() {
			@Override
			public void notifyLoginResut(PlatformAndGameInfo.LoginInfo login_info) {
				logins.add(login_info);
			}
		});
		gameInfo = new PlatformAndGameInfo.GameInfo();
		platform.init(activity, gameInfo);
	}

	@Test
	public void initCompletesAndMarksTheGameInfo() {
		assertEquals(1, initsComplete);
		// init writes 1 into both fields of the caller's GameInfo and keeps that very object.
		assertEquals(1, gameInfo.use_platform_sdk_type);
		assertEquals(1, gameInfo.debug_mode);
		assertSame(gameInfo, platform.getGameInfo());
	}

	@Test
	public void loginReachesTheGameWithThePrefixedUid() {
		platform.callLogin();
		// Expected values are read back from the shared GP session, so the check holds whatever
		// uin earlier logins left; for uin "3" the uid is "guopan_3".
		String uin = GPApiFactory.getGPApi().getLoginUin();
		assertEquals(1, logins.size());
		PlatformAndGameInfo.LoginInfo login = logins.get(0);
		assertEquals("guopan_" + uin, login.account_uid_str);
		assertEquals(GPApiFactory.getGPApi().getLoginToken(), login.login_session);
		assertEquals(GPApiFactory.getGPApi().getAccountName(), login.account_nick_name);
		assertEquals(0, login.account_uid);
		assertEquals(0, login.login_result);
		assertSame(login, platform.getLoginInfo());

		platform.callAccountManage();
		assertEquals(2, logins.size());
		assertEquals("guopan_" + (Integer.parseInt(uin) + 1), logins.get(1).account_uid_str);

		// A null result clears the stored login but is not forwarded to the game.
		platform.notifyLoginResult(null);
		assertNull(platform.getLoginInfo());
		assertEquals(2, logins.size());
	}

	@Test
	public void payShowsTheResultOfTheBuy() {
		platform.callLogin();
		String uid = platform.getLoginInfo().account_uid_str;
		PlatformAndGameInfo.PayInfo pay = new PlatformAndGameInfo.PayInfo();
		pay.product_name = "60 Gems";
		pay.description = "Gems";
		pay.product_id = "101";
		pay.price = 6.0f;
		pay.order_serial = platform.generateNewOrderSerial();

		assertEquals(0, platform.callPayRecharge(pay));
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("@@@@@@@@@@@@");
		// The last line under this tag joins description, product id and uid with hyphens: "Gems",
		// "101" and "guopan_1" give "Gems-101-guopan_1".
		assertEquals("Gems-101-" + uid, logs.get(logs.size() - 1).msg);
		assertEquals("余额不足", ShadowToast.getTextOfLatestToast());

		pay.price = 0;
		platform.callPayRecharge(pay);
		assertEquals("参数错误", ShadowToast.getTextOfLatestToast());

		activity.Logout();
		pay.price = 6.0f;
		platform.callPayRecharge(pay);
		assertEquals("无登陆", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void versionInfoIsPassedOnButNotNull() {
		PlatformAndGameInfo.VersionInfo info = new PlatformAndGameInfo.VersionInfo();
		platform.notifyVersionUpateInfo(info);
		// The null is dropped, so only the first call is recorded.
		platform.notifyVersionUpateInfo(null);
		assertEquals(1, versions.size());
		assertSame(info, versions.get(0));
	}

	@Test
	public void orderSerialsAreNewUuids() {
		String serial = platform.generateNewOrderSerial();
		// 36 is the length of a UUID's text form: 32 hex digits and 4 hyphens.
		assertEquals(36, serial.length());
		assertNotEquals(serial, platform.generateNewOrderSerial());
	}

	@Test
	public void unInitDropsTheGameAndTheLogin() {
		platform.callLogin();
		platform.unInit();
		assertNull(platform.getGameInfo());
		assertNull(platform.getLoginInfo());
	}
}

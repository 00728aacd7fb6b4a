/*
 * Groups plain mutable records with public fields and no checks: GameInfo holds setup flags,
 * LoginInfo holds a sign-in outcome with the account as both string and long, and PayInfo holds a
 * purchase request with its order serial.
 */
package com.kernel;

/**
 * The data that the game and a platform hand each other.
 */
public class PlatformAndGameInfo {

	public static class GameInfo {
		public int use_platform_sdk_type;
		public int debug_mode;
	}

	public static class LoginInfo {
		public int login_result;
		public String login_session;
		public String account_uid_str;
		public long account_uid;
		public String account_nick_name;
	}

	public static class PayInfo {
		public String product_name;
		public String description;
		public float price;
		public String order_serial;
		public String product_id;
	}

	public static class VersionInfo {
	}

	public static class ShareInfo {
	}
}

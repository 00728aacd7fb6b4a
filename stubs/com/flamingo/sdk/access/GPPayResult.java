/*
 * Stand-in for the GP SDK (a sign-in and billing service that is not rebuilt here): just what the
 * game module calls.
 */
package com.flamingo.sdk.access;

public class GPPayResult {

	public int mErrCode;
}

/*
 * The game's base Android activity, which hands itself to platforms through IGameActivity's
 * getActivity.
 */
package com.kernel.game;

import android.app.Activity;

import com.kernel.IGameActivity;

/**
 * The game's base activity; a platform reaches it through IGameActivity.
 */
public class GameActivity extends Activity implements IGameActivity {

	protected GameConfig mGameCfg;

	@Override
	public Activity getActivity() {
		return this;
	}
}

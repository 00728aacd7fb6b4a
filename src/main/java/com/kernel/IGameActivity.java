/*
 * Gives platform modules the Android Activity behind the game.
 */
package com.kernel;

import android.app.Activity;

/**
 * The game's activity as the platform modules see it.
 */
public interface IGameActivity {

	Activity getActivity();
}

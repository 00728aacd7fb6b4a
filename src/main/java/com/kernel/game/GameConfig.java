/*
 * Holds game configuration, built from the game activity and an int.
 */
package com.kernel.game;

/**
 * The game's configuration, made by its activity.
 */
public class GameConfig {

	public GameConfig(GameActivity activity, int config) {
	}
}

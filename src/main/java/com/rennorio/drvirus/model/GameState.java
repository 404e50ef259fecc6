/*
 * Enumerates the game's nine states, from INIT_GAME through GAME_OVER.
 */
package com.rennorio.drvirus.model;

public enum GameState {
	INIT_GAME, PILL_THROW, IN_GAME, UNITS_CLEAR, UNITS_FALL, UNITS_CHECK, STAGE_CLEAR, RESUME_FAILED, GAME_OVER
}

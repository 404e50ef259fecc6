/*
 * Builds lookup tables indexed by enum ordinal that turn GameState and Intensity constants into
 * small case numbers: 1 to 7 for the listed game states and 1 to 3 for the intensities. Each table
 * is sized from its enum's values() when the class loads, and any constant not assigned keeps 0.
 * For example, GAME_STATE_CASES[GameState.UNITS_FALL.ordinal()] is 3.
 */
package com.rennorio.drvirus.screen;

import com.rennorio.drvirus.model.GameState;
import com.rennorio.drvirus.model.Intensity;

class GameStateSwitchMap {
    static final int[] GAME_STATE_CASES = new int[GameState.values().length];
    static final int[] INTENSITY_CASES;

    static {
        // Each assignment has its own try block. If a constant is missing from the enum at run
        // time, the NoSuchFieldError is ignored and the remaining entries are still filled.
        try {
            GAME_STATE_CASES[GameState.PILL_THROW.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            GAME_STATE_CASES[GameState.UNITS_CLEAR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            GAME_STATE_CASES[GameState.UNITS_FALL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            GAME_STATE_CASES[GameState.UNITS_CHECK.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            GAME_STATE_CASES[GameState.STAGE_CLEAR.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            GAME_STATE_CASES[GameState.GAME_OVER.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            GAME_STATE_CASES[GameState.IN_GAME.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        // The Intensity table follows the same rule: LOW, MED and HI map to 1, 2 and 3.
        INTENSITY_CASES = new int[Intensity.values().length];
        try {
            INTENSITY_CASES[Intensity.LOW.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            INTENSITY_CASES[Intensity.MED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            INTENSITY_CASES[Intensity.HI.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}

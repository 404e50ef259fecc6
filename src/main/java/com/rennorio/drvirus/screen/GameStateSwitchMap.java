package com.rennorio.drvirus.screen;

import com.rennorio.drvirus.model.GameState;
import com.rennorio.drvirus.model.Intensity;

class GameStateSwitchMap {
    /**
     * Each table maps an enum ordinal to a 1-based case number; an ordinal not listed keeps 0.
     */
    static final int[] $SwitchMap$com$rennorio$drvirus$model$GameState = new int[GameState.values().length];
    static final int[] $SwitchMap$com$rennorio$drvirus$model$Speed;

    static {
        // Each entry is guarded by its own try, so a constant missing from the enum at runtime
        // throws NoSuchFieldError, which is swallowed. The table still loads and the other entries
        // are still filled. For example, if PILL_THROW has ordinal 0, index 0 holds 1.
        try {
            $SwitchMap$com$rennorio$drvirus$model$GameState[GameState.PILL_THROW.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$rennorio$drvirus$model$GameState[GameState.UNITS_CLEAR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$rennorio$drvirus$model$GameState[GameState.UNITS_FALL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$rennorio$drvirus$model$GameState[GameState.UNITS_CHECK.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$rennorio$drvirus$model$GameState[GameState.STAGE_CLEAR.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$rennorio$drvirus$model$GameState[GameState.GAME_OVER.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$rennorio$drvirus$model$GameState[GameState.IN_GAME.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        // The Speed table follows the same rule: LOW, MED and HI map to 1, 2 and 3.
        $SwitchMap$com$rennorio$drvirus$model$Speed = new int[Intensity.values().length];
        try {
            $SwitchMap$com$rennorio$drvirus$model$Speed[Intensity.LOW.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$rennorio$drvirus$model$Speed[Intensity.MED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$rennorio$drvirus$model$Speed[Intensity.HI.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}

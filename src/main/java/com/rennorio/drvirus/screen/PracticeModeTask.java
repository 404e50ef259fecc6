/*
 * Switches the shared config to practice mode, clears its pause flag, then opens the options
 * screen. Unlike the challenge task, it makes no saved-game check.
 */
package com.rennorio.drvirus.screen;

import com.rennorio.drvirus.model.GameMode;
import com.rennorio.drvirus.utils.GameConfig;

class PracticeModeTask implements Runnable {
    final MainMenuScreen screen;

    PracticeModeTask(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        GameConfig.gameMode = GameMode.PRACTICE;
        GameConfig.isPaused = false;
        screen.game.setScreen(new OptionsScreen(screen.game));
    }
}

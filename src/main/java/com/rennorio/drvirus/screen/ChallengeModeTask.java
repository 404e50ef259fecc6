package com.rennorio.drvirus.screen;

import com.rennorio.drvirus.model.GameMode;
import com.rennorio.drvirus.utils.GameConfig;

class ChallengeModeTask implements Runnable {
    final MainMenuScreen screen;

    ChallengeModeTask(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // When a saved game can continue, only resumeDialog.setVisible(true) runs and the game mode is left
        // unchanged.
        if (GameConfig.canContinue) {
            screen.resumeDialog.setVisible(true);
        } else {
            GameConfig.gameMode = GameMode.CHALLENGE;
            screen.game.setScreen(new OptionsScreen(screen.game));
        }
    }
}

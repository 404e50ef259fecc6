/*
 * No button of ResumeDialog: it clears GameConfig.isPaused, sets challenge mode and opens a new
 * OptionsScreen with the dialog's game; ChallengeYesAction differs only by setting isPaused to
 * true.
 */
package com.rennorio.drvirus.menu;

import com.rennorio.drvirus.utils.GameConfig;
import com.rennorio.drvirus.model.GameMode;
import com.rennorio.drvirus.screen.OptionsScreen;

class ChallengeNoAction implements Runnable{
    final ResumeDialog owner;

    ChallengeNoAction(ResumeDialog resumeDialog) {
        this.owner = resumeDialog;
    }

    @Override
    public void run() {
        GameConfig.isPaused = false;
        GameConfig.gameMode = GameMode.CHALLENGE;
        owner.game.setScreen( new OptionsScreen( owner.game ) );
    }
}

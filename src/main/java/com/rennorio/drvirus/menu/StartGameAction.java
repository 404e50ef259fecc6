/*
 * Action for ScoreMenuDialog's first button: it clears GameConfig.offerPack, then replaces the
 * current screen with a new ScoresScreen built from the dialog's game.
 */
package com.rennorio.drvirus.menu;

import com.rennorio.drvirus.utils.GameConfig;
import com.rennorio.drvirus.screen.ScoresScreen;

class StartGameAction implements Runnable{
    final ScoreMenuDialog owner;

    StartGameAction(ScoreMenuDialog scoreMenuDialog) {
        this.owner = scoreMenuDialog;
    }

    @Override
    public void run() {
        GameConfig.offerPack = false;
        owner.game.setScreen( new ScoresScreen( owner.game ) );
    }
}

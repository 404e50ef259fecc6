/*
 * Runnable for the scores screen's back button: run() reads the screen's game and switches it to a
 * newly built main menu screen.
 */
package com.rennorio.drvirus.screen;

import com.rennorio.drvirus.DrVirusGame;

class ToMainMenuAction implements Runnable {
    final ScoresScreen screen;

    ToMainMenuAction(ScoresScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        DrVirusGame game = screen.game;

        game.setScreen(new MainMenuScreen(game));
    }
}

/*
 * Runnable that asks the given game screen to spawn a pill when run.
 */
package com.rennorio.drvirus.screen;

class StartGameTask implements Runnable {
    final GameScreen screen;

    StartGameTask(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.spawnPill();
    }
}

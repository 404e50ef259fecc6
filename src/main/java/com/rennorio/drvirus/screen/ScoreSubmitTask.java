package com.rennorio.drvirus.screen;

import com.rennorio.drvirus.board.PillSquare;

class ScoreSubmitTask implements Runnable {
    final GameScreen screen;
    final PillSquare task;

    ScoreSubmitTask(GameScreen screen, PillSquare task) {
        this.screen = screen;
        this.task = task;
    }

    @Override
    public void run() {
        // Only refreshes the PillSquare passed in; the screen itself is left untouched.
        task.refreshState();
    }
}

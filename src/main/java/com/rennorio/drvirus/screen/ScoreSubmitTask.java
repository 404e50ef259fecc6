package com.rennorio.drvirus.screen;

class ScoreSubmitTask implements Runnable {
    final GameScreen screen;
    final com.rennorio.drvirus.board.PillSquare task;

    ScoreSubmitTask(GameScreen screen, com.rennorio.drvirus.board.PillSquare task) {
        this.screen = screen;
        this.task = task;
    }

    @Override
    public void run() {
        // Only refreshes the PillSquare passed in; the screen itself is left untouched.
        task.refreshState();
    }
}

package com.rennorio.drvirus.screen;

import com.rennorio.drvirus.board.PillSquare;

/**
 * Shows one virus of the new level as the grid animates in.
 */
class ScoreSubmitTask implements Runnable {
    final GameScreen screen;
    final PillSquare cell;

    ScoreSubmitTask(GameScreen screen, PillSquare cell) {
        this.screen = screen;
        this.cell = cell;
    }

    @Override
    public void run() {
        // Only refreshes the PillSquare passed in; the screen itself is left untouched.
        cell.refreshState();
    }
}

/*
 * Quit button action: clears the global pause flag, then lets the pause dialog's screen save and
 * leave.
 */
package com.rennorio.drvirus.board.dialog;

import com.rennorio.drvirus.utils.GameConfig;

class QuitAction implements Runnable {
    final PauseDialog owner;

    QuitAction(PauseDialog owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        GameConfig.isPaused = false;
        owner.screen.saveAndLeave();
    }
}

package com.rennorio.drvirus.board.dialog;

import com.rennorio.drvirus.utils.DeviceInfo;

class ResumeAction implements Runnable {
    final PauseDialog owner;

    ResumeAction(PauseDialog owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Unpauses the game first, then applies setVisible(false) to the dialog. The banner call happens
        // only on mobile.
        owner.screen.setPaused(false);
        owner.setVisible(false);
        if(DeviceInfo.isMobile()) {
            owner.screen.showBanner(false);
        }
    }
}

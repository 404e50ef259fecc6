/*
 * Shows doctor frame 2, which playAttackSequence queues 0.1 seconds after frame 1.
 */
package com.rennorio.drvirus.board;

import com.rennorio.drvirus.utils.Assets;

class ShowSecondFrame implements Runnable {
    final MenuScreen owner;

    ShowSecondFrame(MenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.setRegion(Assets.doctor.get(2));
    }
}

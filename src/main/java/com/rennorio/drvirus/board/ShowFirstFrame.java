/*
 * Shows doctor frame 1, which playAttackSequence queues 0.1 seconds after the attack starts.
 */
package com.rennorio.drvirus.board;

import com.rennorio.drvirus.utils.Assets;

class ShowFirstFrame implements Runnable {
    final MenuScreen owner;

    ShowFirstFrame(MenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.setRegion(Assets.doctor.get(1));
    }
}

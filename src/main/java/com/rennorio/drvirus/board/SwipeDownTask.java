/*
 * Performs one downward step: it computes the target one move down, then moves there if nothing
 * collides, or else locks the pill.
 */
package com.rennorio.drvirus.board;

import com.rennorio.drvirus.model.MoveAction;

class SwipeDownTask implements Runnable {
    final PillBoard owner;

    SwipeDownTask(PillBoard owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.computeTarget(MoveAction.DOWN);
        if (!owner.collides()) {
            owner.moveDown();
        } else {
            owner.lockPill();
        }
    }
}

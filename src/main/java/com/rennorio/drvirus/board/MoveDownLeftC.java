package com.rennorio.drvirus.board;

/**
 * Both offsets add to the values read at run time, not to a fixed position.
 */
class MoveDownLeftC implements Runnable {
    final PillBoard owner;

    MoveDownLeftC(PillBoard owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.e(owner.D() - 12);
        owner.f(owner.E() - 14);
    }
}

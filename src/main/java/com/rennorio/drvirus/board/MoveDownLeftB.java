package com.rennorio.drvirus.board;

/**
 * Both offsets add to the values read at run time, not to a fixed position.
 */
class MoveDownLeftB implements Runnable {
    final PillBoard owner;

    MoveDownLeftB(PillBoard owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.e(owner.D() - 10);
        owner.f(owner.E() - 18);
    }
}

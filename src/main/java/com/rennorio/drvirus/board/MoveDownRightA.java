package com.rennorio.drvirus.board;

/**
 * Both offsets add to the values read at run time, not to a fixed position.
 */
class MoveDownRightA implements Runnable {
    final PillBoard owner;

    MoveDownRightA(PillBoard owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.e(owner.D() - 10);
        owner.f(owner.E() + 24);
    }
}

package com.rennorio.drvirus.board;

/**
 * Both offsets add to the values read at run time, not to a fixed position.
 */
class MoveDownLeftA implements Runnable {
    final PillBoard owner;

    MoveDownLeftA(PillBoard owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.e(owner.D() - 21);
        owner.f(owner.E() - 11);
    }
}

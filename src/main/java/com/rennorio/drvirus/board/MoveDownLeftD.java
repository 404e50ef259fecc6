package com.rennorio.drvirus.board;

/**
 * Both offsets add to the values read at run time, not to a fixed position.
 */
class MoveDownLeftD implements Runnable {
    final PillBoard owner;

    MoveDownLeftD(PillBoard owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.e(owner.D() - 11);
        owner.f(owner.E() - 19);
    }
}

package com.rennorio.drvirus.board;

/**
 * Offsets are relative to D() and E() at run time, so repeated runs accumulate.
 */
class RotateMoveDownLeftA implements Runnable {
    final PillBoard owner;

    RotateMoveDownLeftA(PillBoard owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.b(270f);
        owner.e(owner.D() - 33);
        owner.f(owner.E() - 57);
    }
}

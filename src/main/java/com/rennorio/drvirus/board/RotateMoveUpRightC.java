package com.rennorio.drvirus.board;

/**
 * Offsets are relative to D() and E() at run time, so repeated runs accumulate.
 */
class RotateMoveUpRightC implements Runnable {
    final PillBoard owner;

    RotateMoveUpRightC(PillBoard owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.b(270f);
        owner.e(owner.D() + 24);
        owner.f(owner.E() + 9);
    }
}

package com.rennorio.drvirus.board;

/**
 * Offsets are relative to D() and E() at run time, so each run shifts again.
 */
class RotateMoveUpRightA implements Runnable {
    final PillBoard owner;

    RotateMoveUpRightA(PillBoard owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.b(270f);
        owner.e(owner.D() + 16);
        owner.f(owner.E() + 41);
    }
}

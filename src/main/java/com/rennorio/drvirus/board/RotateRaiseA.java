package com.rennorio.drvirus.board;

/**
 * Only the E() value shifts here; D() is left unchanged.
 */
class RotateRaiseA implements Runnable {
    final PillBoard owner;

    RotateRaiseA(PillBoard owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.b(270f);
        owner.f(owner.E() + 19);
    }
}

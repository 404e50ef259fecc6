package com.rennorio.drvirus.board;

/**
 * The offset is relative to E() at run time, so each run lowers again.
 */
class LowerA implements Runnable {
    final PillBoard owner;

    LowerA(PillBoard owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.f(owner.E() - 14);
    }
}

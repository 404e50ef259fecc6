package com.rennorio.drvirus.board;

/**
 * The offset is relative to getY() at run time, so each run lowers again.
 */
class LowerA implements Runnable {
    final PillBoard owner;

    LowerA(PillBoard owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.setY(owner.getY() - 14);
    }
}

package com.rennorio.drvirus.board;

/**
 * Offsets are relative to getX() and getY() at run time, so each run shifts again.
 */
class RotateMoveUpRightA implements Runnable {
    final PillBoard owner;

    RotateMoveUpRightA(PillBoard owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.rotateBy(270f);
        owner.setX(owner.getX() + 16);
        owner.setY(owner.getY() + 41);
    }
}

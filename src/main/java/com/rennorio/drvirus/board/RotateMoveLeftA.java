package com.rennorio.drvirus.board;

/**
 * Offsets are relative to getX() and getY() at run time, so repeated runs accumulate.
 */
class RotateMoveLeftA implements Runnable {
    final PillBoard owner;

    RotateMoveLeftA(PillBoard owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.rotateBy(270f);
        owner.setX(owner.getX() - 55);
        owner.setY(owner.getY() - 3);
    }
}

package com.rennorio.drvirus.board;

/**
 * Only the getY() value shifts here; getX() is left unchanged.
 */
class RotateRaiseA implements Runnable {
    final PillBoard owner;

    RotateRaiseA(PillBoard owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.rotateBy(270f);
        owner.setY(owner.getY() + 19);
    }
}

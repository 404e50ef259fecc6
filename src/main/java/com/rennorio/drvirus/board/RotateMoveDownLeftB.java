/*
 * Turns the pill board 90 degrees, then moves it 16 left and 52 down, so repeated runs accumulate.
 */
package com.rennorio.drvirus.board;

class RotateMoveDownLeftB implements Runnable {
    final PillBoard owner;

    RotateMoveDownLeftB(PillBoard owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.rotateBy(90f);
        owner.setX(owner.getX() - 16);
        owner.setY(owner.getY() - 52);
    }
}

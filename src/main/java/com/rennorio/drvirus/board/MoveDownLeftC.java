/*
 * Moves the pill board 12 left and 14 down from where it is when run.
 */
package com.rennorio.drvirus.board;

class MoveDownLeftC implements Runnable {
    final PillBoard owner;

    MoveDownLeftC(PillBoard owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.setX(owner.getX() - 12);
        owner.setY(owner.getY() - 14);
    }
}

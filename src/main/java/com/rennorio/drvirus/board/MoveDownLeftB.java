/*
 * Moves the pill board 10 left and 18 down from where it is when run.
 */
package com.rennorio.drvirus.board;

class MoveDownLeftB implements Runnable {
    final PillBoard owner;

    MoveDownLeftB(PillBoard owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.setX(owner.getX() - 10);
        owner.setY(owner.getY() - 18);
    }
}

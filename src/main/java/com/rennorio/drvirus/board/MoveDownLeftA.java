/*
 * Moves the pill board 21 left and 11 down from where it is when run.
 */
package com.rennorio.drvirus.board;

class MoveDownLeftA implements Runnable {
    final PillBoard owner;

    MoveDownLeftA(PillBoard owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.setX(owner.getX() - 21);
        owner.setY(owner.getY() - 11);
    }
}

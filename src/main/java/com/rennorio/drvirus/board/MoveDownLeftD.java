/*
 * Moves the pill board 11 left and 19 down from where it is when run.
 */
package com.rennorio.drvirus.board;

class MoveDownLeftD implements Runnable {
    final PillBoard owner;

    MoveDownLeftD(PillBoard owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.setX(owner.getX() - 11);
        owner.setY(owner.getY() - 19);
    }
}

/*
 * Lowers the pill board's x by 10 and raises its y by 24 from its current position.
 */
package com.rennorio.drvirus.board;

class MoveDownRightA implements Runnable {
    final PillBoard owner;

    MoveDownRightA(PillBoard owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.setX(owner.getX() - 10);
        owner.setY(owner.getY() + 24);
    }
}

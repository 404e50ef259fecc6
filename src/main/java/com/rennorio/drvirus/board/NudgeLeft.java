/*
 * Each run shifts the target board 12 to the left in x and adds 18 to its y.
 */
package com.rennorio.drvirus.board;

class NudgeLeft implements Runnable {
    final PillBoard target;

    NudgeLeft(PillBoard target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.setX(target.getX() - 12);
        target.setY(target.getY() + 18);
    }
}

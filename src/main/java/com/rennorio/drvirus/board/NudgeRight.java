/*
 * Each run subtracts 9 from the target board's x and adds 20 to its y, relative to where it is
 * now.
 */
package com.rennorio.drvirus.board;

class NudgeRight implements Runnable {
    final PillBoard target;

    NudgeRight(PillBoard target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.setX(target.getX() - 9);
        target.setY(target.getY() + 20);
    }
}

package com.rennorio.drvirus.board;

class RotateAndNudge implements Runnable {
    final PillBoard target;

    RotateAndNudge(PillBoard target) {
        this.target = target;
    }

    @Override
    public void run() {
        // Unlike the nudges, this first applies 270f through rotateBy, then shifts both values down.
        target.rotateBy(270f);
        target.setX(target.getX() - 33);
        target.setY(target.getY() - 24);
    }
}

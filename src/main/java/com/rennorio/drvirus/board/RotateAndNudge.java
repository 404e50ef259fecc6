package com.rennorio.drvirus.board;

class RotateAndNudge implements Runnable {
    final PillBoard target;

    RotateAndNudge(PillBoard target) {
        this.target = target;
    }

    @Override
    public void run() {
        // Unlike the nudges, this first applies 270f through b, then shifts both values down.
        target.b(270f);
        target.e(target.D() - 33);
        target.f(target.E() - 24);
    }
}

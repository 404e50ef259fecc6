package com.rennorio.drvirus.board;

class NudgeLeft implements Runnable {
    final PillBoard target;

    NudgeLeft(PillBoard target) {
        this.target = target;
    }

    @Override
    public void run() {
        // Offsets are read fresh on each run, so running twice moves twice as far.
        target.e(target.D() - 12);
        target.f(target.E() + 18);
    }
}

package com.rennorio.drvirus.board;

/**
 * Only ever sets thrown to true; nothing here sets it back to false.
 */
class SetRotatedFlag implements Runnable {
    final PillBoard owner;

    SetRotatedFlag(PillBoard owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.thrown = true;
    }
}

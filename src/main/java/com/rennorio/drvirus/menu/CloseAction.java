package com.rennorio.drvirus.menu;

class CloseAction implements Runnable{
    final ScoreMenuDialog owner;

    CloseAction(ScoreMenuDialog scoreMenuDialog) {
        this.owner = scoreMenuDialog;
    }

    /**
     * Only setVisible(false); unlike the other two actions, it opens nothing.
     */
    @Override
    public void run() {
        owner.setVisible(false);
    }
}

package com.rennorio.drvirus.menu;

class OnlineScoresAction implements Runnable{
    final ScoreMenuDialog owner;

    OnlineScoresAction(ScoreMenuDialog scoreMenuDialog) {
        this.owner = scoreMenuDialog;
    }

    /**
     * Shows the online scores, then applies setVisible(false) to the dialog as CloseAction does.
     */
    @Override
    public void run() {
        owner.game.getPlatformAds().showOnlineScores();
        owner.setVisible(false);
    }
}

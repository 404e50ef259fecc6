package com.rennorio.drvirus.menu;

import com.rennorio.drvirus.utils.GameConfig;
import com.rennorio.drvirus.utils.HighScores;

class SmoothnessSaveTask implements Runnable{
    final SmoothnessDialog owner;

    SmoothnessSaveTask(SmoothnessDialog smoothnessDialog) {
        this.owner = smoothnessDialog;
    }

    @Override
    public void run() {
        // Persists the value SmoothnessChangeListener kept in GameConfig, then calls setVisible(false) on
        // the dialog.
        HighScores.putPreference("smoothness", GameConfig.smoothness);
        owner.setVisible(false);
    }
}

/*
 * Touch listener for the scores screen's low tab: each touch-down calls
 * setDifficulty(Intensity.LOW), and returning false means no touchUp or touchDragged follows for
 * this listener.
 */
package com.rennorio.drvirus.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.rennorio.drvirus.model.Intensity;

class LowDifficultyListener extends InputListener {
    final ScoresScreen screen;

    LowDifficultyListener(ScoresScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        screen.setDifficulty(Intensity.LOW);

        return false;
    }
}

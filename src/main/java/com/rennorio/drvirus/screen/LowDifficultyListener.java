package com.rennorio.drvirus.screen;

/**
 * Switches the scores screen to the LOW tab. It always returns false.
 */
class LowDifficultyListener extends com.badlogic.gdx.scenes.scene2d.InputListener {
    final ScoresScreen screen;

    LowDifficultyListener(ScoresScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
        screen.setDifficulty(com.rennorio.drvirus.model.Intensity.LOW);

        return false;
    }
}

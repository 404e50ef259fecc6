package com.rennorio.drvirus.screen;

/**
 * Switches the scores screen to the MED tab. It always returns false.
 */
class MedDifficultyListener extends com.badlogic.gdx.scenes.scene2d.InputListener {
    final ScoresScreen screen;

    MedDifficultyListener(ScoresScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
        screen.setDifficulty(com.rennorio.drvirus.model.Intensity.MED);

        return false;
    }
}

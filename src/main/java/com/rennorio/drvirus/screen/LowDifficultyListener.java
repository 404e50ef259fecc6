package com.rennorio.drvirus.screen;

/**
 * Switches the scores screen to the LOW tab. It always returns false.
 */
class LowDifficultyListener extends c.a.a.g.a.h {
    final ScoresScreen screen;

    LowDifficultyListener(ScoresScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean a(c.a.a.g.a.f event, float x, float y, int pointer, int button) {
        screen.setDifficulty(com.rennorio.drvirus.model.Intensity.LOW);

        return false;
    }
}

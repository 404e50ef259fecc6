package com.rennorio.drvirus.screen;

/**
 * Switches the scores screen to the HI tab. It always returns false.
 */
class HiDifficultyListener extends c.a.a.g.a.h {
    final ScoresScreen screen;

    HiDifficultyListener(ScoresScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean a(c.a.a.g.a.f event, float x, float y, int pointer, int button) {
        screen.setDifficulty(com.rennorio.drvirus.model.Intensity.HI);

        return false;
    }
}

package com.rennorio.drvirus.board.widget;

import c.a.a.g.a.f;
import c.a.a.g.a.h;

import com.rennorio.drvirus.utils.Assets;
import com.rennorio.drvirus.utils.GameConfig;

/**
 * Listener that will only execute {@link #action} on release, if {@link c.a.a.g.a.b.E#ga()} is {@code false}.
 */
class GuardedActionListener extends h {
    final ActionDialogButton owner;
    final Runnable action;

    GuardedActionListener(ActionDialogButton owner, Runnable action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public boolean a(f event, float x, float y, int pointer, int button) {
        Assets.buttonClickSound.play(GameConfig.soundVolume);
        return true;
    }

    @Override
    public void b(f event, float x, float y, int pointer, int button) {
        // The check happens at release time, so a change to ga() between press and release takes
        // effect.
        if (!owner.ga()) {
            action.run();
        }
    }
}

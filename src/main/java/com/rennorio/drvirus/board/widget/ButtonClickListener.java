package com.rennorio.drvirus.board.widget;

import c.a.a.g.a.f;
import c.a.a.g.a.h;

import com.rennorio.drvirus.utils.Assets;
import com.rennorio.drvirus.utils.GameConfig;

class ButtonClickListener extends h {
    final ActionButton owner;

    ButtonClickListener(ActionButton owner) {
        this.owner = owner;
    }

    @Override
    public boolean a(f event, float x, float y, int pointer, int button) {
        Assets.buttonClickSound.play(GameConfig.soundVolume);
        return true;
    }

    @Override
    public void b(f event, float x, float y, int pointer, int button) {
        // clickAction takes precedence; handleClick runs only when no action is set.
        if (owner.clickAction != null) {
            owner.clickAction.run();
        } else {
            owner.handleClick();
        }
    }
}

package com.rennorio.drvirus.board.widget;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import com.rennorio.drvirus.utils.Assets;
import com.rennorio.drvirus.utils.GameConfig;

/**
 * Listener that will only execute {@link #action} on release, if {@link com.badlogic.gdx.scenes.scene2d.ui.TextButton#isDisabled()} is {@code false}.
 */
class GuardedActionListener extends InputListener {
    final ActionDialogButton owner;
    final Runnable action;

    GuardedActionListener(ActionDialogButton owner, Runnable action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        Assets.buttonClickSound.play(GameConfig.soundVolume);
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // The check happens at release time, so a change to isDisabled() between press and release takes
        // effect.
        if (!owner.isDisabled()) {
            action.run();
        }
    }
}

/*
 * Connects scene2d touch input to one PressButton, which is fixed when the listener is built.
 */
package com.rennorio.drvirus.board;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Forwards touch down to {@link PressButton#onPress()} and touch up to {@link PressButton#onRelease()}.
 */
class PressListener extends InputListener {
    final PressButton button;

    PressListener(PressButton button) {
        super();
        this.button = button;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int mouseButton) {
        button.onPress();
        // Returning true claims the touch, so libGDX sends the matching touchUp to this listener;
        // without it, onRelease would never run.
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int mouseButton) {
        button.onRelease();
    }
}

/*
 * Listener for the pause backdrop that claims every touch-down by returning true, so the press
 * counts as handled.
 */
package com.rennorio.drvirus.board.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class TouchAbsorber extends InputListener {
    final PauseDialog owner;

    TouchAbsorber(PauseDialog owner) {
        this.owner = owner;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return true;
    }
}

/*
 * Listener on the dialog background that returns true from every touch-down, marking the press as
 * handled there.
 */
package com.rennorio.drvirus.board.widget;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class TouchAbsorber extends InputListener {
    final DialogBase owner;

    TouchAbsorber(DialogBase owner) {
        this.owner = owner;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return true;
    }
}

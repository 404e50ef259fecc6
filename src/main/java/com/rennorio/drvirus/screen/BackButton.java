/*
 * Action button that forwards each click to the owning game screen's onBackPressed handler.
 */
package com.rennorio.drvirus.screen;

import com.badlogic.gdx.utils.Array;
import com.rennorio.drvirus.board.widget.ActionButton;

class BackButton extends ActionButton {
    final GameScreen screen;

    BackButton(GameScreen screen, Array frames) {
        super(frames);
        this.screen = screen;
    }

    @Override
    public void handleClick() {
        screen.onBackPressed();
    }
}

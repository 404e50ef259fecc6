package com.rennorio.drvirus.screen;

import com.rennorio.drvirus.board.PressButton;
import com.rennorio.drvirus.model.GameState;
import com.rennorio.drvirus.model.MoveAction;
import com.badlogic.gdx.utils.Array;

class MoveDownButton extends PressButton {
    final GameScreen screen;

    MoveDownButton(GameScreen screen, Array frames) {
        super(frames);
        this.screen = screen;
    }

    @Override
    public void onPress() {
        // Starts DOWN only during IN_GAME; a release after the state has left IN_GAME does not
        // call resetGestures at all.
        if (screen.state == GameState.IN_GAME) {
            screen.pill.queueMove(MoveAction.DOWN);
        }
    }

    @Override
    public void onRelease() {
        if (screen.state == GameState.IN_GAME) {
            screen.pill.resetGestures();
        }
    }
}

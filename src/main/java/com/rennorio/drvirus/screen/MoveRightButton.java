package com.rennorio.drvirus.screen;

import com.rennorio.drvirus.board.PressButton;
import com.rennorio.drvirus.model.GameState;
import com.rennorio.drvirus.model.MoveAction;
import com.badlogic.gdx.utils.Array;

class MoveRightButton extends PressButton {
    final GameScreen screen;

    MoveRightButton(GameScreen screen, Array frames) {
        super(frames);
        this.screen = screen;
    }

    @Override
    public void onPress() {
        // Starts RIGHT only during IN_GAME; a release after the state has left IN_GAME does not
        // call resetGestures at all.
        if (screen.state == GameState.IN_GAME) {
            screen.pill.queueMove(MoveAction.RIGHT);
        }
    }

    @Override
    public void onRelease() {
        if (screen.state == GameState.IN_GAME) {
            screen.pill.resetGestures();
        }
    }
}

package com.rennorio.drvirus.screen;

class BackButton extends com.rennorio.drvirus.board.button.ActionButton {
    final GameScreen screen;

    BackButton(GameScreen screen, com.badlogic.gdx.utils.a_2 debounceActions) {
        super(debounceActions);
        this.screen = screen;
    }

    @Override
    public void handleClick() {
        // Any click is passed straight to the screen's back handling.
        screen.onBackPressed();
    }
}

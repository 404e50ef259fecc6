package com.rennorio.drvirus.screen;

class BackButton extends com.rennorio.drvirus.board.widget.ActionButton {
    final GameScreen screen;

    BackButton(GameScreen screen, com.badlogic.gdx.utils.Array debounceActions) {
        super(debounceActions);
        this.screen = screen;
    }

    @Override
    public void handleClick() {
        // Any click is passed straight to the screen's back handling.
        screen.onBackPressed();
    }
}

package com.rennorio.drvirus.menu;

import com.rennorio.drvirus.board.widget.ActionButton;

class ChoiceWidget extends ActionButton {
    final ChoiceOverlay owner;

    ChoiceWidget(ChoiceOverlay choiceOverlay, com.badlogic.gdx.scenes.scene2d.utils.Drawable up, com.badlogic.gdx.scenes.scene2d.utils.Drawable down) {
        super(up, down);
        owner = choiceOverlay;
    }

    @Override
    public void handleClick() {
        owner.hide();
    }
}

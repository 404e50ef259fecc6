package com.rennorio.drvirus.menu;

import com.rennorio.drvirus.board.widget.ActionButton;

class ChoiceWidget extends ActionButton {
    final ChoiceOverlay owner;

    ChoiceWidget(ChoiceOverlay choiceOverlay, c.a.a.g.a.c.f up, c.a.a.g.a.c.f down) {
        super(up, down);
        owner = choiceOverlay;
    }

    @Override
    public void handleClick() {
        owner.hide();
    }
}

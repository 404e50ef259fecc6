/*
 * Close button of ChoiceOverlay: an ActionButton whose click hides the overlay without passing any
 * index to ImageActions, unlike a click on the picture.
 */
package com.rennorio.drvirus.menu;

import com.rennorio.drvirus.board.widget.ActionButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

class ChoiceWidget extends ActionButton {
    final ChoiceOverlay owner;

    ChoiceWidget(ChoiceOverlay choiceOverlay, Drawable up, Drawable down) {
        super(up, down);
        owner = choiceOverlay;
    }

    @Override
    public void handleClick() {
        owner.hide();
    }
}

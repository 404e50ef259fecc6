/*
 * Click listener on ChoiceOverlay's picture: once a click completes, on release rather than press,
 * it reports its index to ImageActions.handleClick and then hides the shade, picture and close
 * button together.
 */
package com.rennorio.drvirus.menu;

import com.rennorio.drvirus.common.ImageActions;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ChoiceTouchListener extends ClickListener {
    final ChoiceOverlay owner;
    final int index;
    ChoiceTouchListener(ChoiceOverlay choiceOverlay, int index) {
        super();
        this.owner = choiceOverlay;
        this.index = index;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        ImageActions.handleClick( index );
        owner.hide();
    }
}

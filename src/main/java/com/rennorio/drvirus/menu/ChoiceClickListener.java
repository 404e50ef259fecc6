/*
 * Touch-down listener for ImagePicker: it passes the index of the region the picker chose to
 * ImageActions.handleClick, and returns true so later touch-up and drag events of that touch come
 * here.
 */
package com.rennorio.drvirus.menu;

import com.rennorio.drvirus.common.ImageActions;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class ChoiceClickListener extends InputListener {
    final ImagePicker owner;
    final int index;
    ChoiceClickListener(ImagePicker imagePicker, int i) {
        super();
        this.owner = imagePicker;
        this.index = i;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        ImageActions.handleClick( index );
        return true;
    }
}

/*
 * Keeps GameConfig.smoothness in step with SmoothnessDialog's slider: every change event stores
 * the slider value cast to int, so a value of 7.0 becomes 7. Saving to preferences happens later,
 * in SmoothnessSaveTask.
 */
package com.rennorio.drvirus.menu;

import com.rennorio.drvirus.utils.GameConfig;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

class SmoothnessChangeListener extends ChangeListener {
    final SmoothnessDialog owner;
    final Slider slider;
    SmoothnessChangeListener(SmoothnessDialog smoothnessDialog, Slider slider) {
        super();
        this.owner = smoothnessDialog;
        this.slider = slider;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        GameConfig.smoothness = (int)slider.getValue();
    }
}

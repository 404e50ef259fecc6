package com.rennorio.drvirus.menu;

import com.rennorio.drvirus.utils.GameConfig;

class SmoothnessChangeListener extends com.badlogic.gdx.scenes.scene2d.utils.ChangeListener {
    final SmoothnessDialog owner;
    final com.badlogic.gdx.scenes.scene2d.ui.Slider slider;
    SmoothnessChangeListener(SmoothnessDialog smoothnessDialog, com.badlogic.gdx.scenes.scene2d.ui.Slider vSlider) {
        super();
        this.owner = smoothnessDialog;
        this.slider = vSlider;
    }

    @Override
    public void changed(com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent event, com.badlogic.gdx.scenes.scene2d.Actor actor) {
        // The cast truncates toward zero, so 7.9 stores 7. Nothing is persisted here.
        GameConfig.smoothness = (int)slider.getValue();
    }
}

package com.rennorio.drvirus.menu;

import com.rennorio.drvirus.utils.GameConfig;

class SmoothnessChangeListener extends c.a.a.g.a.c.b_2 {
    final SmoothnessDialog owner;
    final c.a.a.g.a.b.v slider;
    SmoothnessChangeListener(SmoothnessDialog smoothnessDialog, c.a.a.g.a.b.v vSlider) {
        super();
        this.owner = smoothnessDialog;
        this.slider = vSlider;
    }

    @Override
    public void a(c.a.a.g.a.c.b_2.a_2 event, c.a.a.g.a.b_2 actor) {
        // The cast truncates toward zero, so 7.9 stores 7. Nothing is persisted here.
        GameConfig.smoothness = (int)slider.X();
    }
}

/*
 * Returns true on every touch-down so taps on ControlsSettingsDialog's shade count as handled; it
 * behaves like BlockingListener but takes ControlsSettingsDialog as its owner.
 */
package com.rennorio.drvirus.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class TouchBlocker extends InputListener{
    final ControlsSettingsDialog owner;

    TouchBlocker(ControlsSettingsDialog controlsSettingsDialog) {
        super();
        this.owner = controlsSettingsDialog;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return true;
    }
}

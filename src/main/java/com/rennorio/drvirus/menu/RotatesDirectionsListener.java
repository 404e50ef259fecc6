package com.rennorio.drvirus.menu;

import com.rennorio.drvirus.model.RotationMode;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class RotatesDirectionsListener extends InputListener{
    final ControlsSettingsDialog owner;

    RotatesDirectionsListener(ControlsSettingsDialog controlsSettingsDialog) {
        super();
        this.owner = controlsSettingsDialog;
    }

    /**
     * Returns false, unlike TouchBlocker, which returns true for the same call.
     */
    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // GameConfig changes at once, but "buttons_order" is written only when
        // ButtonsOrderCloseAction runs.
        owner.applyButtonsOrder( RotationMode.ROTATES_DIRECTIONS);
        return false;
    }
}

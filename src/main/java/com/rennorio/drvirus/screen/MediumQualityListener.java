/*
 * Sets the MED speed through the owning options screen's applySpeed when pressed, but only while
 * the game is not paused.
 */
package com.rennorio.drvirus.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import com.rennorio.drvirus.utils.GameConfig;
import com.rennorio.drvirus.model.Intensity;

/**
 * The MED speed choice of the options screen.
 */
class MediumQualityListener extends InputListener {
	final OptionsScreen owner;

	MediumQualityListener(final OptionsScreen owner) {
		this.owner = owner;
	}

	@Override
	public boolean touchDown(final InputEvent event, final float x, final float y,
			final int pointer, final int button) {

		// While GameConfig.isPaused is set, a press changes nothing and the current speed stays.
		if (!GameConfig.isPaused) {
			owner.applySpeed(Intensity.MED);
		}

		// False is returned in both cases, leaving the touch unclaimed.
		return false;
	}
}

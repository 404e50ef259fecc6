/*
 * Sets the LOW speed through the owning options screen's applySpeed when pressed, but only while
 * the game is not paused.
 */
package com.rennorio.drvirus.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import com.rennorio.drvirus.utils.GameConfig;
import com.rennorio.drvirus.model.Intensity;

/**
 * The LOW speed choice of the options screen.
 */
class LowQualityListener extends InputListener {
	final OptionsScreen owner;

	LowQualityListener(final OptionsScreen owner) {
		this.owner = owner;
	}

	@Override
	public boolean touchDown(final InputEvent event, final float x, final float y,
			final int pointer, final int button) {

		// While GameConfig.isPaused is set, a press changes nothing and the current speed stays.
		if (!GameConfig.isPaused) {
			owner.applySpeed(Intensity.LOW);
		}

		// False is returned in both cases, leaving the touch unclaimed.
		return false;
	}
}

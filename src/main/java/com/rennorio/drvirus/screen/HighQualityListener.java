package com.rennorio.drvirus.screen;

import c.a.a.g.a.f;
import c.a.a.g.a.h;

import com.rennorio.drvirus.utils.GameConfig;
import com.rennorio.drvirus.model.Intensity;

class HighQualityListener extends h {
	final OptionsScreen owner;

	HighQualityListener(final OptionsScreen owner) {
		this.owner = owner;
	}

	@Override
	public boolean a(final f event, final float x, final float y,
			final int pointer, final int button) {

		// The choice is ignored while paused; the result is false either way.
		if (!GameConfig.isPaused) {
			owner.applySpeed(Intensity.HI);
		}

		return false;
	}
}

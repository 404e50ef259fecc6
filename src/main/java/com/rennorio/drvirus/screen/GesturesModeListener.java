package com.rennorio.drvirus.screen;

import c.a.a.g.a.f;
import c.a.a.g.a.h;

import com.rennorio.drvirus.model.ControlScheme;

class GesturesModeListener extends h {
	final OptionsScreen owner;

	GesturesModeListener(final OptionsScreen owner) {
		this.owner = owner;
	}

	@Override
	public boolean a(final f event, final float x, final float y,
			final int pointer, final int button) {
		// Applies regardless of the pause flag, and always returns false afterwards.
		owner.applyControlScheme(ControlScheme.GESTURES);
		return false;
	}
}

package com.rennorio.drvirus.screen;

import c.a.a.g.a.f;
import c.a.a.g.a.h;

class ZeroValueListener extends h {
	final OptionsScreen owner;

	ZeroValueListener(final OptionsScreen owner) {
		this.owner = owner;
	}

	@Override
	public boolean a(final f event, final float x, final float y,
			final int pointer, final int button) {
		// Unlike the quality listeners, this acts even while paused.
		owner.applySound(0.0f);
		return false;
	}
}

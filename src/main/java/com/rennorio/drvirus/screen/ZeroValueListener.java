/*
 * Turns sound off from the options screen by passing 0.0f to the owning screen's applySound when
 * this choice is pressed.
 */
package com.rennorio.drvirus.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * The sound OFF choice of the options screen.
 */
class ZeroValueListener extends InputListener {
	final OptionsScreen owner;

	ZeroValueListener(final OptionsScreen owner) {
		this.owner = owner;
	}

	@Override
	public boolean touchDown(final InputEvent event, final float x, final float y,
			final int pointer, final int button) {
		owner.applySound(0.0f);
		// Returning false leaves the touch unclaimed, so this listener gets no touchUp for it.
		return false;
	}
}

/*
 * Turns sound on from the options screen by passing the full value 1.0f to the owning screen's
 * applySound when this choice is pressed.
 */
package com.rennorio.drvirus.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * The sound ON choice of the options screen.
 */
class FullValueListener extends InputListener {
	final OptionsScreen owner;

	FullValueListener(final OptionsScreen owner) {
		this.owner = owner;
	}

	@Override
	public boolean touchDown(final InputEvent event, final float x, final float y,
			final int pointer, final int button) {
		owner.applySound(1.0f);
		// Returning false leaves the touch unclaimed, so this listener gets no touchUp for it.
		return false;
	}
}

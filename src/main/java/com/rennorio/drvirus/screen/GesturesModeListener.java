/*
 * Switches the options screen to the gestures control scheme when this choice is pressed, by
 * calling the owning screen's applyControlScheme.
 */
package com.rennorio.drvirus.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import com.rennorio.drvirus.model.ControlScheme;

class GesturesModeListener extends InputListener {
	final OptionsScreen owner;

	GesturesModeListener(final OptionsScreen owner) {
		this.owner = owner;
	}

	@Override
	public boolean touchDown(final InputEvent event, final float x, final float y,
			final int pointer, final int button) {
		owner.applyControlScheme(ControlScheme.GESTURES);
		// Returning false leaves the touch unclaimed, so this listener gets no touchUp or drag
		// events for it.
		return false;
	}
}

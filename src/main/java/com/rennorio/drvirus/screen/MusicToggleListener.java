package com.rennorio.drvirus.screen;

import com.badlogic.gdx.utils.Array;
import com.rennorio.drvirus.board.widget.ActionButton;

/**
 * The settings button beside GESTURES on the options screen: opens the smoothness dialog.
 */
class MusicToggleListener extends ActionButton {
	final OptionsScreen owner;

	MusicToggleListener(final OptionsScreen owner, final Array frames) {
		super(frames);
		this.owner = owner;
	}

	@Override
	public void handleClick() {
		// A click opens the smoothness dialog.
		owner.smoothnessDialog.setVisible(true);
	}
}

package com.rennorio.drvirus.screen;

import com.badlogic.gdx.utils.Array;
import com.rennorio.drvirus.board.widget.ActionButton;

/**
 * The settings button beside BUTTONS on the options screen: opens the buttons order dialog.
 */
class SoundToggleListener extends ActionButton {
	final OptionsScreen owner;

	SoundToggleListener(final OptionsScreen owner, final Array frames) {
		super(frames);
		this.owner = owner;
	}

	@Override
	public void handleClick() {
		// A click opens the buttons order dialog.
		owner.controlsSettingsDialog.setVisible(true);
	}
}

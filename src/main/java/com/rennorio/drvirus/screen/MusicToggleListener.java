package com.rennorio.drvirus.screen;

import com.badlogic.gdx.utils.Array;
import com.rennorio.drvirus.board.widget.ActionButton;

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

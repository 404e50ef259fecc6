package com.rennorio.drvirus.screen;

import com.badlogic.gdx.utils.Array;
import com.rennorio.drvirus.board.widget.ActionButton;

class MusicToggleListener extends ActionButton {
	final OptionsScreen owner;

	MusicToggleListener(final OptionsScreen owner, final Array style) {
		super(style);
		this.owner = owner;
	}

	@Override
	public void handleClick() {
		// The passed style goes only to the base button; clicks touch the logo image.
		owner.logoImage.setVisible(true);
	}
}

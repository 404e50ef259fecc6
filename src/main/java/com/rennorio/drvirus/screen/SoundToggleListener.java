package com.rennorio.drvirus.screen;

import com.badlogic.gdx.utils.Array;
import com.rennorio.drvirus.board.widget.ActionButton;

class SoundToggleListener extends ActionButton {
	final OptionsScreen owner;

	SoundToggleListener(final OptionsScreen owner, final Array back) {
		super(back);
		this.owner = owner;
	}

	@Override
	public void handleClick() {
		// The passed style goes only to the base button; clicks touch the backdrop group.
		owner.backdropGroup.setVisible(true);
	}
}

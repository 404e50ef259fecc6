/*
 * Returns the game from the options screen to a new MainMenuScreen when run.
 */
package com.rennorio.drvirus.screen;

class ScreenSwitchTask implements Runnable {
	final OptionsScreen owner;

	ScreenSwitchTask(final OptionsScreen options) {
		this.owner = options;
	}

	@Override
	public void run() {
		owner.game.setScreen(new MainMenuScreen(owner.game));
	}
}

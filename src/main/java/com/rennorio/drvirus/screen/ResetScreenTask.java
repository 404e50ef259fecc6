/*
 * Saves the owning options screen's settings first, then hands the game to a new LoadingScreen
 * built with the value 2.
 */
package com.rennorio.drvirus.screen;

class ResetScreenTask implements Runnable {
	final OptionsScreen owner;

	ResetScreenTask(final OptionsScreen options) {
		this.owner = options;
	}

	@Override
	public void run() {
		owner.saveSettings();
		owner.game.setScreen(new LoadingScreen(owner.game, 2));
	}
}

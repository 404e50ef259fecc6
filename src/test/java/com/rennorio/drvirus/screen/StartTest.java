/*
 * Checks a fresh start: the loading screen comes first and then gives way to the main menu, and
 * with nothing saved the continue option is off.
 */
package com.rennorio.drvirus.screen;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.rennorio.drvirus.utils.GameConfig;

class StartTest extends GameRun {

	@Test
	void loadingScreenGivesWayToTheMainMenu() {
		assertTrue(get(() -> game.getScreen() instanceof LoadingScreen));
		screen(MainMenuScreen.class);
		// with nothing saved there is no game to continue
		assertFalse(GameConfig.canContinue);
	}
}

/*
 * Walks the back key through the menu screens. From the options and scores screens it returns to
 * the main menu, over the resume dialog it only hides the dialog, and on the bare main menu it
 * ends the application.
 */
package com.rennorio.drvirus.screen;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.rennorio.drvirus.utils.GameConfig;

// The back key on the game screen (it opens the pause dialog) is left to the pause test (J7).
class BackKeyTest extends GameRun {

	@Test
	void backLeavesOptionsAndScoresHidesTheResumeDialogThenExits() throws InterruptedException {
		screen(MainMenuScreen.class);
		click("btn.practice");
		screen(OptionsScreen.class);
		key(Keys.BACK);
		screen(MainMenuScreen.class);
		click("btn.high.scores");
		click("btn.your.scores");
		screen(ScoresScreen.class);
		key(Keys.BACK);
		MainMenuScreen menu = screen(MainMenuScreen.class);

		// with a saved game (the loading screen sets canContinue), Challenge asks to continue it
		run(() -> GameConfig.canContinue = true);
		// canContinue was set through run, on the game thread, so this click reads the new value.
		click("btn.challenge");
		assertTrue(get(() -> menu.resumeDialog.isVisible()));
		key(Keys.BACK);
		assertFalse(get(() -> menu.resumeDialog.isVisible()));
		// Back closed only the dialog; the menu is still the screen shown.
		assertTrue(get(() -> game.getScreen() == menu));

		// with no dialog shown the back key ends the app
		run(() -> Gdx.input.getInputProcessor().keyDown(Keys.BACK));
		// keyDown is called through run rather than key, because the frame step that key runs
		// afterwards would fail once the game thread has ended; ends then waits up to ten seconds.
		assertTrue(ends());
	}
}

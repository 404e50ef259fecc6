/*
 * Checks pausing. The pause dialog stops the pill, Continue lets it fall again, and Quit or an app
 * pause stores the Challenge game so it can be continued.
 */
package com.rennorio.drvirus.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.rennorio.drvirus.board.dialog.PauseDialog;
import com.rennorio.drvirus.utils.GameConfig;
import com.rennorio.drvirus.utils.HighScores;

class PauseTest extends GameRun {

	@Test
	void pauseHoldsTheGameContinueGoesOnAndQuitSavesIt() {
		GameScreen screen = playChallenge("label.low");
		click(find(a -> a instanceof BackButton));
		find(a -> a instanceof PauseDialog);
		int row = get(() -> screen.pill.row);
		seconds(2);
		// After sixty frames the pill has not moved.
		assertEquals(row, get(() -> screen.pill.row));
		click("btn.continue");
		seconds(1);
		// One second of frames at low speed moves the pill exactly one row.
		assertEquals(row + 1, get(() -> screen.pill.row));

		key(4);
		find(a -> a instanceof PauseDialog);
		click("btn.quit");
		screen(MainMenuScreen.class);
		assertEquals("IN_GAME", HighScores.prefs.getString("current_state"));
		assertTrue(GameConfig.canContinue);
	}

	@Test
	void pausingTheAppSavesTheChallengeGame() {
		playChallenge("label.low");
		// Calls game.pause() directly, the call the backend makes when the app is paused; no
		// dialog is involved.
		run(() -> game.pause());
		assertEquals("IN_GAME", HighScores.prefs.getString("current_state"));
	}
}

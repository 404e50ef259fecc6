/*
 * Saves a MED challenge by quitting it mid-game, then checks both ways back. Continuing brings
 * back the grid, next pill, level, speed, score and virus count as they were. A save whose stored
 * score was changed between runs is refused with a dialog and turns the continue option off.
 * saveAndContinue builds both cases; its restart flag chooses whether the score is altered and the
 * app restarted before continuing.
 */
package com.rennorio.drvirus.screen;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import com.rennorio.drvirus.board.dialog.ResumeFailedDialog;
import com.rennorio.drvirus.model.GameState;
import com.rennorio.drvirus.model.Intensity;
import com.rennorio.drvirus.utils.GameConfig;
import com.rennorio.drvirus.utils.HighScores;

class ResumeTest extends GameRun {

	/** Plays a MED challenge to 600 points, quits it, and answers yes to continuing it. */
	private GameScreen saveAndContinue(boolean restart) throws InterruptedException {
		GameScreen screen = playChallenge("label.med");
		// The first drop onto these bottom-row cells brings the score to 600 and leaves the two
		// viruses that are checked later.
		board(screen, 15, 0, 2, 15, 1, 3, 15, 5, 1, 15, 6, 1);
		colours(screen, 4, 7); // blue left half, blue right half
		key(20);
		inState(GameState.PILL_THROW);
		inState(GameState.IN_GAME);
		key(19); // the next pill is saved upright in the last column
		step(1);
		key(22);
		seconds(1);
		// These are deep copies taken before quitting, so later changes to the live arrays cannot
		// alter the expected values.
		int[][] grid = get(() -> copy(screen.grid));
		int[][] pill = get(() -> copy(screen.pill.pillCells));
		// The key brings up the dialog that holds btn.quit.
		key(4);
		click("btn.quit");
		screen(MainMenuScreen.class);
		if (restart) {
			// the saved score is changed outside the game
			HighScores.prefs.putInteger("game_score", 99999);
			HighScores.prefs.flush();
			restart();
			screen(MainMenuScreen.class);
		}
		// The speed is set to LOW first, so finding MED afterwards shows that the save, not the
		// leftover setting, supplied it.
		run(() -> GameConfig.gameSpeed = Intensity.LOW);
		click("btn.challenge");
		click("btn.yes");
		screen(OptionsScreen.class);
		click("btn.continue");
		GameScreen resumed = screen(GameScreen.class);
		// A changed save is refused, so grid and pill are compared only in the plain case.
		if (!restart) {
			assertArrayEquals(grid, get(() -> resumed.grid));
			assertArrayEquals(pill, get(() -> resumed.pill.pillCells));
		}
		return resumed;
	}

	/**
	 * Clones each row into a new outer array, so a later write to a source row does not reach the
	 * copy. An empty array gives an empty array.
	 */
	private static int[][] copy(int[][] cells) {
		return Arrays.stream(cells).map(int[]::clone).toArray(int[][]::new);
	}

	@Test
	void aSavedChallengeComesBackAsItWas() throws InterruptedException {
		GameScreen screen = saveAndContinue(false);
		assertEquals(GameState.IN_GAME, get(() -> screen.state));
		assertEquals(0, GameConfig.gameLevel);
		assertEquals(Intensity.MED, GameConfig.gameSpeed);
		assertEquals(600, GameConfig.score);
		assertEquals(2, GameConfig.virusCount);
		// the upright pill falls to the floor of its column
		key(20);
		inState(GameState.PILL_THROW);
		// Rows 14 and 15 of column 7 both hold pill halves, so the pill stayed upright in the last
		// column.
		assertTrue(get(() -> screen.grid[14][7] != 0 && screen.grid[15][7] != 0));
	}

	@Test
	void aChangedSaveIsRefusedAndATouchLeavesForTheMenu() throws InterruptedException {
		GameScreen screen = saveAndContinue(true);
		// The refusal shows up as a state of the resumed GameScreen, so the test waits for that
		// state.
		until(() -> screen.state == GameState.RESUME_FAILED);
		find(a -> a instanceof ResumeFailedDialog);
		// The touch dismisses the dialog and leads to the main menu.
		touch(240, 400);
		screen(MainMenuScreen.class);
		assertFalse(GameConfig.canContinue);
		// Challenge then sets up a new game: PLAY, not CONTINUE
		playChallenge("label.low");
		assertEquals(0, GameConfig.gameLevel);
	}
}

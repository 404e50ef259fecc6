/*
 * Ends a Challenge game on purpose by filling the spawn cell before the next pill arrives. It then
 * follows the game-over touch either to the name dialog or to the options screen.
 */
package com.rennorio.drvirus.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.rennorio.drvirus.board.dialog.SaveScoreDialog;
import com.rennorio.drvirus.model.GameState;
import com.rennorio.drvirus.utils.HighScores;

class GameOverTest extends GameRun {

	/** Drops the pill and blocks the spawn point while the next one is thrown. */
	private void blockTheNextSpawn(GameScreen screen) {
		key(20);
		inState(GameState.PILL_THROW);
		run(() -> {
			// Both the grid code and its unit are set, as board does, so the cell counts as filled
			// and is drawn as such.
			screen.grid[0][3] = 2;
			screen.getUnit(0, 3).setState(2);
		});
		inState(GameState.GAME_OVER);
	}

	@Test
	void aHighScoreIsSavedUnderTheGivenNameInItsSpeedsTable() {
		GameScreen screen = playChallenge("label.low");
		// The blue pill dropped at columns 3-4 makes four blues in row 15 with the two viruses.
		// The red virus remains, so the stage does not clear and play goes on to the blocked
		// spawn.
		board(screen, 15, 0, 2, 15, 5, 1, 15, 6, 1);
		colours(screen, 4, 7); // blue left half, blue right half
		blockTheNextSpawn(screen);
		touch(240, 400);
		find(a -> a instanceof SaveScoreDialog);
		type("ANNA");
		click("btn.save");
		screen(ScoresScreen.class);
		// the 300 points replace slot 10, the lowest of an empty table
		assertEquals("ANNA", HighScores.prefs.getString("hs_l_n10"));
		assertEquals(300, HighScores.prefs.getInteger("hs_l_s10"));
		assertEquals("ANNA", HighScores.prefs.getString("player_name"));
	}

	@Test
	void aScoreUnderTheTableGoesToTheOptions() {
		blockTheNextSpawn(playChallenge("label.low"));
		touch(240, 400);
		screen(OptionsScreen.class);
	}
}

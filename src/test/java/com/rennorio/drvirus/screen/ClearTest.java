/*
 * Checks a chained clear in Challenge at low speed: a built board, one dropped pill, the score it
 * earns and the move to the next level.
 */
package com.rennorio.drvirus.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Input.Keys;
import com.rennorio.drvirus.model.GameState;
import com.rennorio.drvirus.utils.GameConfig;

class ClearTest extends GameRun {

	@Test
	void fourInALineClearAndAChainScoresByTheSpeedsTable() {
		GameScreen screen = playChallenge("label.low");
		// three blue viruses under column 3, three red ones beside row 15
		board(screen, 13, 3, 1, 14, 3, 1, 15, 3, 1, 15, 5, 2, 15, 6, 2, 15, 7, 2);
		colours(screen, 4, 8); // blue left half, red right half
		key(Keys.DOWN);
		// The pill spawns in columns 3-4, so its blue left half tops column 3 and makes four blues
		// there.
		until(() -> screen.state == GameState.STAGE_CLEAR);
		// column 3 clears 3 viruses (100 + 200 + 400); the red half falls to row 15 and clears 3
		// more in the same chain (800 + 1600 + 3200)
		assertEquals(6300, GameConfig.score);
		assertEquals(0, GameConfig.virusCount);
		// This is the centre of the 480x800 window. After a stage clear the touch starts the next
		// stage, so Challenge goes from level 0 to level 1.
		touch(240, 400);
		inState(GameState.INIT_GAME);
		assertEquals(1, GameConfig.gameLevel);
	}
}

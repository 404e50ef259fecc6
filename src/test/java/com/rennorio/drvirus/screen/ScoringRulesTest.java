/*
 * Checks each speed's per-virus scoring by clearing twelve blue viruses with one blue pill, then
 * comparing the final score with a total worked out by hand. Each parameter row pairs a speed
 * label with its expected total.
 */
package com.rennorio.drvirus.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import com.badlogic.gdx.Input.Keys;
import com.rennorio.drvirus.model.GameState;
import com.rennorio.drvirus.utils.GameConfig;

class ScoringRulesTest extends GameRun {

	/**
	 * One pill clears twelve viruses at once: positions 1-5 of the speed's table, then its flat
	 * amount seven times (MED: 200 + 400 + 800 + 1600 + 3200 + 7 * 6400; HI: 300 + 600 + 1200 +
	 * 2400 + 4800 + 7 * 9600).
	 */
	@ParameterizedTest
	@CsvSource({ "label.med, 51000", "label.hi, 76500" })
	void eachSpeedPaysByItsOwnTableAndAFlatAmountFromTheSixthVirusOn(String speed, int score) {
		GameScreen screen = playChallenge(speed);
		// blue viruses in row 12 left and right of the pill, and under both its halves
		board(screen, 12, 0, 1, 12, 1, 1, 12, 2, 1, 12, 5, 1, 12, 6, 1, 12, 7, 1,
				13, 3, 1, 14, 3, 1, 15, 3, 1, 13, 4, 1, 14, 4, 1, 15, 4, 1);
		colours(screen, 4, 7); // blue left half, blue right half
		key(Keys.DOWN);
		// No viruses remain, so the stage clears. At MED, 6200 from positions 1 to 5 plus 44800
		// from the flat amount gives 51000.
		until(() -> screen.state == GameState.STAGE_CLEAR);
		assertEquals(score, GameConfig.score);
	}
}

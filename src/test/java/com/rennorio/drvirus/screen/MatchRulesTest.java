/*
 * Checks which cells a match clears. Four or more of one colour family in a line clear, whatever
 * kind of piece each cell is, while three stay. The first test plays a real drop; the second calls
 * collectMatches on a fixed board.
 */
package com.rennorio.drvirus.screen;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Input.Keys;
import com.rennorio.drvirus.model.GameState;

class MatchRulesTest extends GameRun {

	@Test
	void fourClearThreeDoNotAndAClearedHalfLeavesItsPartnerAsASquare() {
		GameScreen screen = playChallenge("label.low");
		board(screen,
				13, 1, 2, 13, 2, 2, // two red viruses left of the pill's red half: three in a row
				14, 3, 2, 15, 3, 2, // and two under it: three in a column; they hold the pill
				13, 5, 10, 14, 5, 14, // a blue top half over a red bottom half
				12, 6, 12, 13, 6, 13, // a yellow top half over a blue bottom half
				13, 7, 1, 15, 5, 3, 14, 6, 3);
		// The pill lands in row 13, columns 3-4, held by the red virus under its left half.
		colours(screen, 5, 7); // red left half, blue right half
		key(Keys.DOWN);
		until(() -> screen.state == GameState.PILL_THROW);
		int[][] grid = get(() -> new int[][] { screen.grid[12].clone(), screen.grid[13].clone(),
				screen.grid[14].clone() });
		// the blue right half, both blue halves and the virus clear (row 13, columns 4-7); the reds
		// stay; each cleared half leaves its partner as a single square (red 17, yellow 18), and
		// the yellow one, left hanging, falls into row 13
		assertArrayEquals(new int[8], grid[0]);
		assertArrayEquals(new int[] { 0, 2, 2, 17, 0, 0, 18, 0 }, grid[1]);
		// The red square in column 3 stays, held by the virus below it; the red square in column 5
		// rests on the yellow virus.
		assertArrayEquals(new int[] { 0, 0, 0, 2, 0, 17, 3, 0 }, grid[2]);
	}

	@Test
	void eachColourFamilyMatchesAcrossVirusesPillHalvesAndSquares() {
		GameScreen screen = playChallenge("label.low");
		// each row: a virus, the four pill halves, a single square and a virus of one family, then
		// a code of another family
		board(screen,
				13, 0, 1, 13, 1, 4, 13, 2, 7, 13, 3, 10, 13, 4, 13, 13, 5, 16, 13, 6, 1, 13, 7, 2,
				14, 0, 2, 14, 1, 5, 14, 2, 8, 14, 3, 11, 14, 4, 14, 14, 5, 17, 14, 6, 2, 14, 7, 3,
				15, 0, 3, 15, 1, 6, 15, 2, 9, 15, 3, 12, 15, 4, 15, 15, 5, 18, 15, 6, 3, 15, 7, 1);
		// Blue codes are 1, 4, 7, 10, 13 and 16; red codes are one more and yellow codes two more.
		// Each column holds one of each family, so only rows can match.
		String cleared = get(() -> {
			// No frame runs between building the board and reading clearingUnits, so nothing falls
			// or clears in between; all 24 cells are queued for the check.
			screen.unitsToCheck.clear();
			for (int y = 13; y < 16; y++)
				for (int x = 0; x < 8; x++)
					screen.unitsToCheck.add(screen.getUnit(y, x));
			screen.collectMatches();
			StringBuilder rows = new StringBuilder();
			for (int y = 13; y < 16; y++) {
				for (int x = 0; x < 8; x++)
					rows.append(screen.clearingUnits.contains(screen.getUnit(y, x)) ? 'x' : '.');
				rows.append(' ');
			}
			return rows.toString();
		});
		// In each row the seven alike clear, and the eighth, of another family, does not.
		assertEquals("xxxxxxx. xxxxxxx. xxxxxxx. ", cleared);
	}
}

/*
 * Checks how the pill turns and moves against walls and neighbours. It reads the pill's state
 * through pill() and the landed cells through the grid.
 */
package com.rennorio.drvirus.screen;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Input.Keys;
import com.rennorio.drvirus.model.GameState;

class PillRulesTest extends GameRun {

	/** Rotation, column and the four colour cells of the pill. */
	int[] pill(GameScreen screen) {
		// A vertical pill keeps its top in [0][0] and its bottom in [1][0]; a horizontal one keeps
		// its halves in [1][0] and [1][1], and column is its left half.
		return get(() -> new int[] { screen.pill.rotation, screen.pill.column, screen.pill.pillCells[0][0],
				screen.pill.pillCells[1][0], screen.pill.pillCells[1][1] });
	}

	@Test
	void aVerticalPillAtTheRightWallShiftsLeftToTurn() {
		GameScreen screen = playChallenge("label.low");
		board(screen, 15, 7, 3); // a yellow virus in the bottom right corner
		colours(screen, 4, 8); // blue left half, red right half
		key(Keys.UP); // rotates left: red top half (11), blue bottom half (13)
		step(3);
		// A vertical pill takes one column, so it can reach column 7.
		key(Keys.RIGHT); // column 7 is as far as it goes
		step(20);
		assertArrayEquals(new int[] { 1, 7, 11, 13, 0 }, pill(screen));
		// Turning horizontal would need columns 7 and 8, so the pill moves left to columns 6-7
		// rather than refusing the turn.
		key(Keys.UP);
		step(3);
		// horizontal in columns 6-7: red left half (5), blue right half (7)
		assertArrayEquals(new int[] { 0, 6, 0, 5, 7 }, pill(screen));
		key(Keys.DOWN);
		until(() -> screen.state == GameState.PILL_THROW);
		// the right half lands on the virus and holds the left half over the empty cell
		assertArrayEquals(new int[] { 0, 0, 0, 0, 0, 0, 5, 7 }, get(() -> screen.grid[14].clone()));
		assertEquals(0, (int) get(() -> screen.grid[15][6]));
	}

	@Test
	void unitsBesideThePillRefuseItsMoveAndTurnAndItKeepsItsShapeForTheFall() {
		GameScreen screen = playChallenge("label.low");
		// Room for 23 triples: 15 viruses in column 4 and 8 in column 2.
		int[] cells = new int[3 * 23];
		for (int row = 0, n = 0; row < 16; row++) {
			if (row > 0) // viruses in column 4, rows 1-15, colours in turn
				n = put(cells, n, row, 4);
			if (row % 2 == 0) // and in column 2, even rows
				n = put(cells, n, row, 2);
		}
		board(screen, cells);
		colours(screen, 4, 8); // blue left half, red right half
		key(Keys.UP); // vertical in column 3: red top half (11), blue bottom half (13)
		step(3);
		until(() -> screen.pill.row == 0); // rows 0-1: a virus left of its top half
		// This move is refused, because column 2, row 0 holds a virus.
		key(Keys.LEFT);
		step(3);
		// rotating right would put its right half into column 4 (and, had the refused move left
		// column 2 as its target, would have fitted there)
		key(Keys.X);
		step(3);
		// Nothing changed: the pill is still vertical in column 3, with the same colours.
		assertArrayEquals(new int[] { 1, 3, 11, 13, 0 }, pill(screen));
		key(Keys.DOWN);
		until(() -> screen.state == GameState.PILL_THROW);
		// it keeps the vertical shape all the way down and locks on the floor
		assertEquals(11, (int) get(() -> screen.grid[14][3]));
		assertEquals(13, (int) get(() -> screen.grid[15][3]));
	}

	private static int put(int[] cells, int n, int row, int column) {
		cells[n] = row;
		cells[n + 1] = column;
		// Colours 1, 2 and 3 come in turn, so no two adjacent viruses in column 4 share a colour
		// and nothing clears; row 4 gets colour 2.
		cells[n + 2] = 1 + row % 3;
		return n + 3;
	}
}

/*
 * Checks what falls after a clear. A pair drops only when the cells under both of its halves are
 * free, a pair held by either half stays, and a square on top moves with whatever it rests on.
 */
package com.rennorio.drvirus.screen;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Input.Keys;
import com.rennorio.drvirus.model.GameState;

class FallRulesTest extends GameRun {

	@Test
	void aPairFallsOnlyWithBothCellsBelowFreeAndWhatRestsOnItFollows() {
		GameScreen screen = playChallenge("label.low");
		board(screen,
				15, 2, 3, 15, 3, 1, 15, 4, 1, 15, 5, 1, // a yellow virus, three blue ones to clear
				14, 2, 6, 14, 3, 9, // a pair held by the virus under its left half
				14, 4, 5, 14, 5, 7, // a pair over two blue viruses
				13, 1, 4, 13, 2, 8, // a pair held by the pair under its right half
				13, 3, 18, // a square on the held pair
				13, 4, 17); // a square on the pair that will fall
		colours(screen, 4, 8); // blue left half, red right half
		// The pill lands in columns 6-7, so its blue left half completes the blue run in row 15,
		// columns 3-6.
		key(Keys.RIGHT); // to the right wall: columns 6 and 7
		step(12);
		key(Keys.DOWN);
		until(() -> screen.state == GameState.UNITS_CHECK);
		// the square on the freed pair drops in the same step as the pair
		assertEquals(17, (int) get(() -> screen.grid[14][4]));
		until(() -> screen.state == GameState.PILL_THROW);
		int[][] grid = get(() -> new int[][] { screen.grid[13].clone(), screen.grid[14].clone(),
				screen.grid[15].clone() });
		// row 15, columns 3-6 clear; the freed pair drops one row and the red square comes to rest
		// on it; the held pairs and the square on them stay
		assertArrayEquals(new int[] { 0, 4, 8, 18, 0, 0, 0, 0 }, grid[0]);
		assertArrayEquals(new int[] { 0, 0, 6, 9, 17, 0, 0, 0 }, grid[1]);
		// Column 7 holds 17: the pill's red right half, left alone when its blue partner cleared,
		// became a single red square.
		assertArrayEquals(new int[] { 0, 0, 3, 0, 5, 7, 0, 17 }, grid[2]);
	}
}

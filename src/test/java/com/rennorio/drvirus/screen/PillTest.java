/*
 * Drives a challenge with simulated keys, mouse pans and a tap, and checks how the falling pill
 * responds. It covers the timed drop at LOW, a repeated sideways move stopped by each wall,
 * turning both ways, and a throw that lands on the floor or on the pill already there. board takes
 * row, column and value triples, as its calls in these tests show.
 */
package com.rennorio.drvirus.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import com.rennorio.drvirus.model.GameState;

class PillTest extends GameRun {

	@Test
	void aThrownPillFallsByItselfMovesAndStopsAtAWallOrAUnit() {
		GameScreen screen = playChallenge("label.low");
		// Puts the value 2 in the bottom-left cell, at row 15 and column 0.
		board(screen, 15, 0, 2);
		// The start row is read here because the assertion below compares against it rather than
		// against a fixed row.
		int row = get(() -> screen.pill.row);
		// at LOW the pill drops a row every 0.8 s
		seconds(0.85f);
		assertEquals(row + 1, get(() -> screen.pill.row));

		key(21); // left, repeated until the next key
		// After two steps the repeat is still running, so column 2 is a midway position and not
		// the wall.
		step(2);
		assertEquals(2, get(() -> screen.pill.column));
		seconds(1);
		assertEquals(0, get(() -> screen.pill.column)); // the wall stops it
		// A new key ends the left repeat and moves the pill right until it stops at column 6.
		key(22);
		seconds(1);
		assertEquals(6, get(() -> screen.pill.column)); // the right half is in column 7
		key(19); // a rotation waits half the drag delay
		step(1);
		assertEquals(1, get(() -> screen.pill.rotation));
		// This key turns the other way, from rotation 1 back to 0.
		key(52);
		step(1);
		assertEquals(0, get(() -> screen.pill.rotation));

		// The throw puts both halves in the bottom row. The check uses lower bounds (at least 4 on
		// the left, at least 7 on the right) rather than exact values.
		key(20);
		inState(GameState.PILL_THROW);
		assertTrue(get(() -> screen.grid[15][6] >= 4 && screen.grid[15][7] >= 7));
		// Waits for the next pill, then moves it right to column 6 again, so it falls onto the
		// first pill's halves.
		inState(GameState.IN_GAME);
		key(22);
		seconds(1);
		key(20);
		inState(GameState.PILL_THROW);
		// the second pill lands on the first
		assertTrue(get(() -> screen.grid[14][6] >= 4 && screen.grid[14][7] >= 7));
	}

	@Test
	void aDragMovesThePillACellPerThresholdInGesturesMode() {
		screen(MainMenuScreen.class);
		click("btn.challenge");
		screen(OptionsScreen.class);
		// The drag rules tested below belong to the gestures scheme, so it is chosen before play.
		click("label.gestures");
		click("btn.play");
		GameScreen screen = inState(GameState.IN_GAME);
		board(screen, 15, 0, 2);
		// sideways a cell every 10 pixels, down a row every 60, counted from where the pan starts
		mouse(100, 200, GLFW.GLFW_PRESS);
		// The pan covers 60 pixels sideways, which is six cells at one per 10 pixels, and the pill
		// ends in column 6.
		for (int x = 130; x <= 160; x += 10)
			mouse(x, 200, -1);
		mouse(160, 200, GLFW.GLFW_RELEASE);
		assertEquals(6, get(() -> screen.pill.column));
		int row = get(() -> screen.pill.row);
		mouse(160, 200, GLFW.GLFW_PRESS);
		// The pan goes from y 200 to 360, which is 160 pixels. At one row per 60, that gives two
		// whole rows (120 pixels), and the last 40 pixels are not enough for a third, so the row
		// grows by exactly 2.
		for (int y = 230; y <= 360; y += 10)
			mouse(160, y, -1);
		mouse(160, 360, GLFW.GLFW_RELEASE);
		assertEquals(row + 2, get(() -> screen.pill.row));
		// a tap on the right half turns the pill
		touch(400, 300);
		step(2);
		assertEquals(1, get(() -> screen.pill.rotation));
	}
}

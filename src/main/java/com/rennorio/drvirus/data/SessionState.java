package com.rennorio.drvirus.data;

import com.rennorio.drvirus.model.GameState;
import com.rennorio.drvirus.model.Intensity;

import java.util.ArrayList;

/**
 * Holds in-game data in static fields.
 */
public class SessionState {
	/**
	 * All fields are static, so every caller sees the same single session's data.
	 */
	public static GameState state = null;
	public static int[][] grid = null;
	public static BoardSnapshot pill = null;
	public static BoardSnapshot nextPill = null;
	public static int level;
	public static Intensity speed = null;
	public static int score;
	public static ArrayList<CellState> clearingCells = null;
	public static ArrayList<CellState> fallenCells = null;
	public static ArrayList<CellState> fallingCells = null;
	public static String checksum;

	/**
	 * Clears the stored object references.
	 */
	public static void clear() {
		// Only reference fields are nulled; level, score and checksum keep their values
		// across a clear.
		state = null;
		grid = null;
		pill = null;
		nextPill = null;
		speed = null;
		clearingCells = null;
		fallenCells = null;
		fallingCells = null;
	}
}

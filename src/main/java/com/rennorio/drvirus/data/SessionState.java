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
	public static GameState session = null;
	public static int[][] grid = null;
	public static BoardSnapshot board = null;
	public static BoardSnapshot nextBoard = null;
	public static int selectedLevel;
	public static Intensity quality = null;
	public static int score;
	public static ArrayList<CellState> activeCells = null;
	public static ArrayList<CellState> pendingCells = null;
	public static ArrayList<CellState> removedCells = null;
	public static String playerName;

	/**
	 * Clears the stored object references.
	 */
	public static void clear() {
		// Only reference fields are nulled; selectedLevel, score and playerName keep their values
		// across a clear.
		session = null;
		grid = null;
		board = null;
		nextBoard = null;
		quality = null;
		activeCells = null;
		pendingCells = null;
		removedCells = null;
	}
}

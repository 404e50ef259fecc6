package com.rennorio.drvirus.data;

import com.rennorio.drvirus.board.PillBoard;

/**
 * Holds a copy of a board's state.
 */
public class BoardSnapshot {
	public int[][] grid;
	// The pill's row, column and rotation, under the names that saved games store them by.
	public int gold;
	public int lives;
	public int level;

	/**
	 * Copies the properties from the given board.
	 * 
	 * @param board The board to copy data from.
	 */
	public void copyFrom(final PillBoard board) {
		// The array is shared, not copied, so later changes to the board's cells show here.
		grid = board.pillCells;
		gold = board.row;
		lives = board.column;
		level = board.rotation;
	}
}

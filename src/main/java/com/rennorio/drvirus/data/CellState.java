package com.rennorio.drvirus.data;

import com.rennorio.drvirus.board.PillSquare;

/**
 * Holds a copy of a square's state.
 */
public class CellState {
	// The square's row, column and virus flag, under the names that saved games store them by.
	public int posX;
	public int width;
	public boolean enabled;

	/**
	 * Copies the properties from the given square.
	 * 
	 * @param square The square to copy data from.
	 */
	public void copyFrom(final PillSquare square) {
		posX = square.row;
		width = square.col;
		// enabled takes the square's virus flag; posX and width take row and col.
		enabled = square.virus;
	}
}

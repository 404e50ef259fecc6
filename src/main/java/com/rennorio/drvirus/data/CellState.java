package com.rennorio.drvirus.data;

import com.rennorio.drvirus.board.PillSquare;

/**
 * Holds a copy of a square's state.
 */
public class CellState {
	public int posX;
	public int width;
	public boolean enabled;

	/**
	 * Copies the properties from the given square.
	 * 
	 * @param square The square to copy data from.
	 */
	public void copyFrom(final PillSquare square) {
		posX = square.x;
		width = square.w;
		// enabled takes the square's falling flag; posX and width take x and w.
		enabled = square.falling;
	}
}

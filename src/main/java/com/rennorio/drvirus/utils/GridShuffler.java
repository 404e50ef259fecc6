/*
 * Shuffles a 2-D grid by treating it as one flat list in row order and mapping each flat index
 * back to a row and a column.
 */
package com.rennorio.drvirus.utils;

import com.badlogic.gdx.math.MathUtils;

/**
 * Spreads the values of a grid over all of its cells at random.
 */
public class GridShuffler {

	/**
	 * Shuffles the cells in place (Fisher-Yates over the cells in row order), so the grid keeps
	 * the same values, only in other cells. Every row is treated alike.
	 * 
	 * @param grid a rectangular grid, indexed [row][column]
	 */
	public static void shuffle(int[][] grid) {
		// The grid needs at least one row, and every row must have this many columns.
		int columns = grid[0].length;
		for (int i = grid.length * columns - 1; i > 0; i--) {
			// MathUtils.random(i) can return i itself, so a cell may keep its value.
			int j = MathUtils.random(i);
			// Flat index i is row i / columns, column i % columns: with 8 columns, index 13 is row
			// 1, column 5.
			int value = grid[i / columns][i % columns];
			grid[i / columns][i % columns] = grid[j / columns][j % columns];
			grid[j / columns][j % columns] = value;
		}
	}
}

package com.rennorio.drvirus.model;

/**
 * The orientation of the screen.
 */
public enum Orientation {
	/**
	 *  Standard, vertical
	 */
	PORTRAIT,
	/**
	 *  Landscape, horizontal
	 */
	LANDSCAPE
}

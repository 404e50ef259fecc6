/*
 * Enumerates the two axes, HORIZONTAL and VERTICAL.
 */
package com.rennorio.drvirus.model;

public enum Axis {
	HORIZONTAL, VERTICAL
}

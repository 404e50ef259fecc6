/*
 * Enumerates two rotation modes, DIRECTIONS_ROTATES and ROTATES_DIRECTIONS.
 */
package com.rennorio.drvirus.model;

public enum RotationMode {
	DIRECTIONS_ROTATES, ROTATES_DIRECTIONS
}

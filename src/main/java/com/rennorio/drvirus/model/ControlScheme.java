/*
 * Input style; PillBoard.resetGestures clears touch tracking only under GESTURES.
 */
package com.rennorio.drvirus.model;

public enum ControlScheme {
	BUTTONS, GESTURES
}

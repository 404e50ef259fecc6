package com.rennorio.drvirus.model;

/**
 * NONE is the idle value, and PillBoard.act does nothing for it.
 */
public enum MoveAction {
	NONE, LEFT, RIGHT, DOWN, ROTATE_LEFT, ROTATE_RIGHT
}

package com.rennorio.drvirus.board;

/**
 * Runnable step of playThrowAnimation, run after NudgeLeft and before ShakeAnimation.
 */
class SpinAnimation implements Runnable {
	final PillBoard board;

	SpinAnimation(PillBoard board) {
		this.board = board;
	}

	@Override
	public void run() {
		board.rotateBy(270.0f);
		board.setX(board.getX() - 57.0f);
		board.setY(board.getY() + 30.0f);
	}
	
}

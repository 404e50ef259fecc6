package com.rennorio.drvirus.board;

/**
 * Runnable step of playThrowAnimation, run right after SpinAnimation.
 */
class ShakeAnimation implements Runnable {
	final PillBoard board;

	ShakeAnimation(PillBoard board) {
		this.board = board;
	}

	@Override
	public void run() {
		board.setX(board.getX() - 7.0f);
		board.setY(board.getY() + 7.0f);
	}

}

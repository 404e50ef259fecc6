package com.rennorio.drvirus.board;

/**
 * Runnable step of playClearAnimation, run right after SpinAnimation.
 */
class ShakeAnimation implements Runnable {
	final PillBoard board;

	ShakeAnimation(PillBoard board) {
		this.board = board;
	}

	@Override
	public void run() {
		board.e(board.D() - 7.0f);
		board.f(board.E() + 7.0f);
	}

}

package com.rennorio.drvirus.board;

/**
 * Runnable step of playClearAnimation, run after NudgeLeft and before ShakeAnimation.
 */
class SpinAnimation implements Runnable {
	final PillBoard board;

	SpinAnimation(PillBoard board) {
		this.board = board;
	}

	@Override
	public void run() {
		board.b(270.0f);
		board.e(board.D() - 57.0f);
		board.f(board.E() + 30.0f);
	}
	
}

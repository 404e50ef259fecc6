package com.rennorio.drvirus.board;

/**
 * Wraps a PillSquare so its state advance can be scheduled; each run advances it once.
 */
class DefeatTask implements Runnable {
	final PillSquare host;

	DefeatTask(PillSquare unit) {
		this.host = unit;
	}

	@Override
	public void run() {
		host.advanceState();
	}
}

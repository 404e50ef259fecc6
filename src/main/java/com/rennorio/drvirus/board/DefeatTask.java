package com.rennorio.drvirus.board;

/**
 * Wraps a PillSquare so its virus frame flip can be scheduled; each run flips it once.
 */
class DefeatTask implements Runnable {
	final PillSquare host;

	DefeatTask(PillSquare unit) {
		this.host = unit;
	}

	@Override
	public void run() {
		host.nextVirusFrame();
	}
}

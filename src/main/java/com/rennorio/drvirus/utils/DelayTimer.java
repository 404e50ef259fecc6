/*
 * Counts game time toward a deadline. start sets the length, update adds each frame's delta while
 * the timer runs, and isFinished compares the sum with the length; no clock is read, so the timer
 * moves only as fast as update is called.
 */
package com.rennorio.drvirus.utils;

/**
 * A countdown advanced by update. It is finished once the time given to start has passed, and
 * stays finished until it is started again; a timer never started or reset is not finished.
 */
public class DelayTimer {
	private float duration;
	private float elapsed;
	private boolean running;

	/**
	 * Starts counting down from the given time.
	 * 
	 * @param seconds the time until the timer is finished
	 */
	public void start(float seconds) {
		duration = seconds;
		restart();
	}

	/**
	 * Starts again with the time last given to start (0 if it never was).
	 */
	public void restart() {
		elapsed = 0;
		running = true;
	}

	/**
	 * Stops the timer; it is not finished until started again.
	 */
	public void reset() {
		elapsed = 0;
		running = false;
	}

	/**
	 * @param delta Elapsed time between two render cycle
	 */
	public void update(float delta) {
		// Deltas that arrive before start or after reset are dropped, not saved up.
		if (running)
			elapsed += delta;
	}

	/**
	 * @return true once the started time has passed
	 */
	public boolean isFinished() {
		// Example: start(1.5) followed by three update(0.5) calls gives elapsed 1.5, so this turns
		// true; start(0) is finished at once, and it stays true as elapsed keeps growing.
		return running && elapsed >= duration;
	}
}

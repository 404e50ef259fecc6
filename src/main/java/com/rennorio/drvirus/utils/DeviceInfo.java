/*
 * Answers layout and platform questions from two sources: GameConfig.scale for the screen's shape
 * and Gdx.app for the platform. needsExtraMargin simply follows isTablet.
 */
package com.rennorio.drvirus.utils;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Gdx;

/**
 * Tells the kind of device from the screen's shape (GameConfig.scale, height over width) and the
 * application type.
 */
public class DeviceInfo {

	/**
	 * A screen squarer than 3:2, such as a 4:3 tablet, leaves the game stage near its minimum
	 * height of 640, which the phone layout does not fit. The desktop window (480x800, 1.667) is
	 * not a tablet.
	 */
	public static boolean isTablet() {
		// Example: a 768x1024 screen gives 1.333, under the limit, so it is a tablet; a 1080x1920
		// phone gives 1.778, so it is not.
		return GameConfig.scale < 1.5f;
	}

	/**
	 * The game stage is lifted by a margin on the screens that get the tablet layout, which GameScreen
	 * lays out for it (buttons from y 36 up, dialogs moved down by the same amount).
	 */
	public static boolean needsExtraMargin() {
		return isTablet();
	}

	/**
	 * @return true on Android and iOS, where the ad banner is shown
	 */
	public static boolean isMobile() {
		// Desktop and every other application type give false.
		return Gdx.app.getType() == ApplicationType.Android
				|| Gdx.app.getType() == ApplicationType.iOS;
	}
}

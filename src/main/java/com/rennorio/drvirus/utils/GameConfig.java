/*
 * Holds mutable game-wide settings and per-game values as static fields that any part of the
 * program reads and writes. The initial values serve as defaults until HighScores.loadSettings
 * overwrites the sound volume, level, speed, control mode, button order, smoothness and player
 * name from preferences.
 */
package com.rennorio.drvirus.utils;

import com.rennorio.drvirus.model.ControlScheme;
import com.rennorio.drvirus.model.GameMode;
import com.rennorio.drvirus.model.Intensity;
import com.rennorio.drvirus.model.Orientation;
import com.rennorio.drvirus.model.Platform;
import com.rennorio.drvirus.model.RotationMode;
import com.badlogic.gdx.graphics.Color;

public class GameConfig {
	public static int screenWidth = 480;
	public static int screenHeight = 800;
	public static float scale = 1.0f;
	public static String playerName = "";
	public static int score;
	public static int boardX;
	public static int boardY;
	public static int cellWidth;
	public static int cellHeight;
	public static GameMode gameMode = GameMode.CHALLENGE;
	public static int gameLevel = 0;
	public static Intensity gameSpeed = Intensity.LOW;
	/**
	 * Starts as GESTURES, but loadSettings falls back to BUTTONS when no control preference is
	 * stored.
	 */
	public static ControlScheme controlMode = ControlScheme.GESTURES;
	public static RotationMode buttonsOrder = RotationMode.DIRECTIONS_ROTATES;
	public static int smoothness = 10;
	public static float swipeThreshold = 10f;
	public static int virusCount = 0;
	public static int maxScore = 9999999;
	public final static Color shadowColor = new Color(0f, 0f, 0f, 0.5f);
	public static float moveDelay = 0.1f;
	public static float throwStepDelay = 0.03f;
	public static float fallDelay = 0.8f;
	public static boolean offerPack = false;
	public static boolean canContinue = true;
	public static boolean isPaused = false;
	/**
	 * loadSettings sets this to 1.0 or 0 only, from a stored on/off flag.
	 */
	public static float soundVolume = 1.0f;
	public static final Orientation orientation = Orientation.PORTRAIT;
	public final static Platform platform=Platform.android;
}

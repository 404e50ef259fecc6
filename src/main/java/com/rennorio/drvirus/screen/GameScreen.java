/*
 * Runs one board of a falling-pill puzzle on a 16 by 8 grid, covering level setup, matching,
 * falling, scoring, stage end, game over and save. The board lives in two parallel structures:
 * grid holds an int value per cell, with 0 meaning empty, and cells holds the PillSquare actors in
 * row-major order, reached through getUnit. update drives a state machine in which a pill is
 * thrown, controlled while IN_GAME, and then cleared, dropped and re-checked in timed phases, each
 * gated by delayTimer. The cycle ends when nothing more falls, which throws the next pill, or when
 * the virus count reaches 0. Input callbacks act only in IN_GAME, mostly by queuing moves on the
 * active pill. saveGame and resumeSavedGame write and read the same fields, and a shared checksum
 * guards them.
 */
package com.rennorio.drvirus.screen;

import com.badlogic.gdx.Gdx;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;
import com.rennorio.drvirus.DrVirusGame;
import com.rennorio.drvirus.board.MenuScreen;
import com.rennorio.drvirus.board.PillBoard;
import com.rennorio.drvirus.board.PillSquare;
import com.rennorio.drvirus.board.PressButton;
import com.rennorio.drvirus.board.widget.ActionButton;
import com.rennorio.drvirus.board.dialog.GameOverDialog;
import com.rennorio.drvirus.board.dialog.PauseDialog;
import com.rennorio.drvirus.board.dialog.ResumeFailedDialog;
import com.rennorio.drvirus.board.dialog.SaveScoreDialog;
import com.rennorio.drvirus.board.dialog.StageClearDialog;
import com.rennorio.drvirus.data.BoardSnapshot;
import com.rennorio.drvirus.data.CellState;
import com.rennorio.drvirus.data.SessionState;
import com.rennorio.drvirus.model.Anchor;
import com.rennorio.drvirus.model.Axis;
import com.rennorio.drvirus.model.ControlScheme;
import com.rennorio.drvirus.model.GameMode;
import com.rennorio.drvirus.model.GameState;
import com.rennorio.drvirus.model.Intensity;
import com.rennorio.drvirus.model.MoveAction;
import com.rennorio.drvirus.model.RotationMode;
import com.rennorio.drvirus.utils.Assets;
import com.rennorio.drvirus.utils.DelayTimer;
import com.rennorio.drvirus.utils.DeviceInfo;
import com.rennorio.drvirus.utils.GameConfig;
import com.rennorio.drvirus.utils.GridShuffler;
import com.rennorio.drvirus.utils.HighScores;
import com.rennorio.drvirus.utils.SaveChecksum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.Input.Keys;

public class GameScreen extends BaseScreen {
	/**
	 * Rows and columns of the grid.
	 */
	final static int ROWS = 16;
	final static int COLUMNS = 8;

	/**
	 * Delay between one-row fall steps of loose units.
	 */
	private final static float FALL_FRAME_DURATION = 0.05f;
	/**
	 * Delay after a fall step before the fallen units are searched for matches.
	 */
	private final static float LANDING_FRAME_DURATION = 0.2f;

	/*
	 * Units around which runs of matching blocks are searched
	 */
	public ArrayList<PillSquare> unitsToCheck = new ArrayList<PillSquare>();

	/*
	 * Includes any unit that is part of horizontal and vertical runs of 4 or
	 * more blocks
	 */
	public ArrayList<PillSquare> clearingUnits = new ArrayList<PillSquare>();

	/* Runs found around a single unit and the units of those long enough to match */
	private ArrayList<PillSquare> horizontalRun = new ArrayList<PillSquare>();
	private ArrayList<PillSquare> verticalRun = new ArrayList<PillSquare>();
	private ArrayList<PillSquare> matchedUnits = new ArrayList<PillSquare>();

	/**
	 * Grid values that sameColor treats as one colour. A value found in none of the three lists,
	 * including 0, matches nothing.
	 */
	private Array<Integer> blueValues;
	private Array<Integer> redValues;
	private Array<Integer> yellowValues;
	private MenuScreen doctor;
	private DelayTimer delayTimer;
	/**
	 * Units returned by the last fall step. UNITS_CHECK searches for matches only around these.
	 */
	private ArrayList<PillSquare> fallenUnits = new ArrayList<PillSquare>();
	/**
	 * Units that can move down in the next fall step, in the order collectFallingUnits found them.
	 */
	private ArrayList<PillSquare> fallingUnits = new ArrayList<PillSquare>();
	private Image background;
	private Label hiScoreLabel;
	/**
	 * One value per cell, indexed [row][column] like cells. A non-zero value marks an occupied
	 * cell, and findMatches stops scanning at the first 0.
	 */
	public int[][] grid = new int[ROWS][COLUMNS];
	private Label scoreLabel;
	/**
	 * Filled row by row in createGrid, so index row * COLUMNS + column is the cell at that row and
	 * column.
	 */
	private Array<PillSquare> cells = new Array<PillSquare>();
	private Label levelLabel;
	private Label speedLabel;
	private Label virusLabel;
	private Label touchLabel;
	private PillBoard nextPill;
	private GameOverDialog gameOverPanel;
	private StageClearDialog stageClearPanel;
	private ResumeFailedDialog resumeFailedPanel;
	/**
	 * Number of viruses cleared since the last spawnPill, which addScore uses to choose the combo
	 * payout.
	 */
	private int comboCount;
	private PressButton moveLeftButton;
	private PressButton moveRightButton;
	private PressButton dropButton;
	private PressButton rotateLeftButton;
	private PressButton rotateRightButton;
	private ActionButton pauseButton;
	/**
	 * First row of the downward-fall scan in collectFallingUnits. It is recomputed after clears
	 * and grows by one row per fall cycle without clears.
	 */
	private int maxRow;
	private PauseDialog pauseMenu;
	private Group backdrop;
	/**
	 * Current phase of the state machine in update. saveGame stores it and resumeSavedGame
	 * restores it.
	 */
	GameState state;
	private SaveScoreDialog saveScoreDialog;
	PillBoard pill;

	private String computeChecksum(GameState state, int[][] grid,
			int[][] pillCells, int[][] nextCells, int level, Intensity speed,
			int score) {
		// saveGame and resumeSavedGame both call this with the same seven fields, so a field added
		// to one side must be added to the other, or every resume will fail its check.
		return SaveChecksum.compute(state.toString(),
				Arrays.deepToString(grid), Arrays.deepToString(pillCells),
				Arrays.deepToString(nextCells), level, speed.toString(), score);
	}

	private void onResumeFailed() {
		// Leaves the screen in RESUME_FAILED, where touchDown waits for any touch to leave the
		// game.
		resumeFailedPanel.setVisible(true);
		showTouchHint();
		// initialize reads isPaused to choose between resuming and starting a fresh level, so
		// clearing it stops a later screen from trying this resume again.
		GameConfig.isPaused = false;
		state = GameState.RESUME_FAILED;
	}

	private void onStageClear() {
		Assets.stageClearSound.play(GameConfig.soundVolume);
		backdrop.setVisible(false);
		pill.setVisible(false);
		stageClearPanel.setVisible(true);
		showTouchHint();
		setButtonsVisible(false);
		// This stores the practice score under the level's key.
		if (GameConfig.gameMode == GameMode.PRACTICE)
			HighScores.putPreference(
					"hs_p_lv" + GameConfig.gameLevel,
					GameConfig.score);
		// update waits in STAGE_CLEAR for a touch before it moves on.
		state = GameState.STAGE_CLEAR;
	}

	private void startUnitsCheck() {
		// Entered after each fall step, so the match search runs 0.2 s after the units land.
		delayTimer.start(LANDING_FRAME_DURATION);
		state = GameState.UNITS_CHECK;
	}

	private void startUnitsFall() {
		delayTimer.start(FALL_FRAME_DURATION);
		state = GameState.UNITS_FALL;
	}

	private void updateVirusLabel() {
		// Two digits with zero padding, for example 7 becomes "07".
		virusLabel.setText(String.format("%02d", GameConfig.virusCount));
	}

	public GameScreen(DrVirusGame app) {
		super(app, Anchor.BOTTOM);
		backdrop = new Group();
		pill = new PillBoard(this);
		nextPill = new PillBoard(this);
		doctor = new MenuScreen();
		blueValues = new Array<Integer>();
		redValues = new Array<Integer>();
		yellowValues = new Array<Integer>();
		delayTimer = new DelayTimer();
		saveScoreDialog = new SaveScoreDialog(app, overlayStage);
		pauseMenu = new PauseDialog(this, overlayStage);
		background = new Image(
				Assets.background);
		HighScores.loadLowScores();
		HighScores.loadMediumScores();
		HighScores.loadHighScores();
		GameConfig.score = 0;
		// Challenge play always restarts from level 0 with a score of 0. Practice keeps whatever
		// gameLevel was set beforehand.
		if (GameConfig.gameMode == GameMode.CHALLENGE) {
			GameConfig.gameLevel = 0;
			HighScores.markGameOver();
		}
		showBanner(!DeviceInfo.isTablet());
	}

	/* Collects the runs of four or more matching units through the given unit */
	private void findMatches(PillSquare unit) {
		// All three lists are reused between calls, so they are emptied first. matchedUnits is the
		// result that collectMatches reads.
		matchedUnits.clear();
		horizontalRun.clear();
		verticalRun.clear();
		int row = unit.row;
		int column = unit.col;
		// Every neighbour is compared with the unit at (row, column), not with the previous
		// neighbour. The scan stops at the grid edge, an empty cell or a colour change.
		for (int x = column - 1; x >= 0 && grid[row][x] != 0
				&& sameColor(row, x, row, column); x--) {
			PillSquare neighbour = getUnit(row, x);
			// The unit itself goes in only once a same-coloured neighbour exists, so a run's size
			// counts the unit too. Same-coloured units in columns 1, 2 and 4 around a unit in
			// column 3 give a run of 4.
			if (horizontalRun.size() == 0)
				horizontalRun.add(unit);
			if (!horizontalRun.contains(neighbour))
				horizontalRun.add(neighbour);
		}
		for (int x = column + 1; x < COLUMNS && grid[row][x] != 0
				&& sameColor(row, x, row, column); x++) {
			PillSquare neighbour = getUnit(row, x);
			if (horizontalRun.size() == 0)
				horizontalRun.add(unit);
			if (!horizontalRun.contains(neighbour))
				horizontalRun.add(neighbour);
		}
		// With runs in both directions, the unit lands in matchedUnits twice. collectMatches drops
		// the duplicate.
		if (horizontalRun.size() >= 4)
			matchedUnits.addAll(horizontalRun);
		// Vertical scan. Rows with a higher index are searched first, then rows with a lower
		// index, with the same stopping rules as the horizontal scan.
		for (int y = row + 1; y < ROWS && grid[y][column] != 0
				&& sameColor(y, column, row, column); y++) {
			PillSquare neighbour = getUnit(y, column);
			if (verticalRun.size() == 0)
				verticalRun.add(unit);
			if (!verticalRun.contains(neighbour))
				verticalRun.add(neighbour);
		}
		for (int y = row - 1; y >= 0 && grid[y][column] != 0
				&& sameColor(y, column, row, column); y--) {
			PillSquare neighbour = getUnit(y, column);
			if (verticalRun.size() == 0)
				verticalRun.add(unit);
			if (!verticalRun.contains(neighbour))
				verticalRun.add(neighbour);
		}
		if (verticalRun.size() >= 4)
			matchedUnits.addAll(verticalRun);
	}

	private void removeUnit(PillSquare unit) {
		// The grid cell is emptied at once, so later sameColor and collectFallingUnits calls treat
		// it as a hole even before the unit is reset in UNITS_CLEAR.
		grid[unit.row][unit.col] = 0;
		unit.showClearFrame();
		// The other half of a broken pill becomes a single square, which collectFallingUnits then
		// tests with canMoveDown.
		if (unit.pillHalf)
			unit.convertSiblingToSquare();
		// clearMatchedUnits calls this while iterating clearingUnits. Every unit it passes is
		// already in the list, so this check keeps the list unchanged during that loop.
		if (!clearingUnits.contains(unit))
			clearingUnits.add(unit);
	}

	private void setupLevel(int level) {
		int topRows;
	
		// Four viruses per level: level 0 gets 4 and level 20 gets 84. The first virusCount cells
		// in row order get a random colour from 1 to 3 inclusive, and the shuffle then spreads
		// them out. The fill area always holds enough cells: level 20 has 13 rows × 8 = 104 for 84
		// viruses.
		GameConfig.virusCount = (level + 1) * 4;
		updateVirusLabel();
		// Rows 0 to topRows - 1 stay empty. Levels 0 to 14 keep 6 empty rows, 15 and 16 keep 5, 17
		// and 18 keep 4, and 19 and 20 keep 3. A level outside 0 to 20 keeps the default of 6.
		topRows = 6;
		if (level == 0)
			topRows = 6;
		else if (level == 1 || level == 2)
			topRows = 6;
		else if (level == 3 || level == 4)
			topRows = 6;
		else if (level == 5 || level == 6)
			topRows = 6;
		else if (level == 7 || level == 8)
			topRows = 6;
		else if (level == 9 || level == 10)
			topRows = 6;
		else if (level == 11 || level == 12)
			topRows = 6;
		else if (level == 13 || level == 14)
			topRows = 6;
		else if (level == 15 || level == 16)
			topRows = 5;
		else if (level == 17 || level == 18)
			topRows = 4;
		else if (level == 19 || level == 20)
			topRows = 3;
		int counter = 0;
		// Holds only the fill area, ROWS - topRows rows. For level 15 that is 11 rows of 8, or 88
		// cells, for 64 viruses.
		int[][] levelGrid = new int[ROWS - topRows][COLUMNS];
		for (int y = 0; y < ROWS - topRows; y++) {
			for (int x = 0; x < COLUMNS; x++) {
				if (counter < GameConfig.virusCount)
					levelGrid[y][x] = MathUtils.random(
							1, 3);
				else
					levelGrid[y][x] = 0;
				counter++;
			}
		}

		GridShuffler.shuffle(levelGrid);
		// Row y of the board takes row y - topRows of the shuffled fill, so the fill occupies the
		// rows with the highest indices. The cell actor's state is set together with grid so the
		// two stay in step.
		for (int y = 0; y < ROWS; y++) {
			for (int x = 0; x < COLUMNS; x++) {
				if (y >= topRows) {
					int value = levelGrid[y - topRows][x];
					grid[y][x] = value;
					PillSquare cell = getUnit(y, x);
					cell.state = value;
				} else
					grid[y][x] = 0;
			}
		}

	}

	private void setButtonsVisible(boolean visible) {
		// Only the button layout has the five move buttons. The pause button exists in every
		// control scheme, so it is toggled outside the check.
		if (GameConfig.controlMode == ControlScheme.BUTTONS) {
			moveLeftButton.setVisible(visible);
			moveRightButton.setVisible(visible);
			dropButton.setVisible(visible);
			rotateLeftButton.setVisible(visible);
			rotateRightButton.setVisible(visible);
		}
		pauseButton.setVisible(visible);
	}

	/**
	 * comboCount already includes this step's cleared viruses, so the loop pays combo
	 * positions start..toCount. Example at HI: clearing 2 viruses first pays 300 + 600 = 900, and
	 * one more in the same chain pays 1200. From the sixth virus on, each pays a flat amount.
	 * With 0 cleared nothing is added and only the labels refresh. An unlisted speed is scored like
	 * HI.
	 */
	private void addScore(int cleared) {
		// Every branch assigns hiScore. Challenge shows the next table score for the current
		// speed, and practice shows the best score for the level.
		int hiScore;
		int toCount;
		int start;
		switch (GameConfig.gameSpeed) {
		default:
		case HI:
			toCount = comboCount;
			start = toCount - cleared + 1;
			for (int i = start; i <= toCount; i++) {
				switch (i) {
				case 1:
					GameConfig.score += 300;
					break;
				case 2:
					GameConfig.score += 600;
					break;
				case 3:
					GameConfig.score += 1200;
					break;
				case 4:
					GameConfig.score += 2400;
					break;
				case 5:
					GameConfig.score += 4800;
					break;
				default:
					GameConfig.score += 9600;
					break;
				}
			}
			if (GameConfig.gameMode == GameMode.CHALLENGE)
				hiScore = HighScores.findNextHighScore(GameConfig.score);
			else
				hiScore = HighScores.getBestLevelScore(GameConfig.gameLevel,
						GameConfig.score);
			break;
		case LOW:
			toCount = comboCount;
			start = toCount - cleared + 1;
			for (int i = start; i <= toCount; i++) {
				switch (i) {
				case 1:
					GameConfig.score += 100;
					break;
				case 2:
					GameConfig.score += 200;
					break;
				case 3:
					GameConfig.score += 400;
					break;
				case 4:
					GameConfig.score += 800;
					break;
				case 5:
					GameConfig.score += 1600;
					break;
				default:
					GameConfig.score += 3200;
					break;
				}
			}
			if (GameConfig.gameMode == GameMode.CHALLENGE)
				hiScore = HighScores.findNextLowScore(GameConfig.score);
			else
				hiScore = HighScores.getBestLevelScore(GameConfig.gameLevel,
						GameConfig.score);
			break;
		case MED:
			toCount = comboCount;
			start = toCount - cleared + 1;
			for (int i = start; i <= toCount; i++) {
				switch (i) {
				case 1:
					GameConfig.score += 200;
					break;
				case 2:
					GameConfig.score += 400;
					break;
				case 3:
					GameConfig.score += 800;
					break;
				case 4:
					GameConfig.score += 1600;
					break;
				case 5:
					GameConfig.score += 3200;
					break;
				default:
					GameConfig.score += 6400;
					break;
				}
			}
			if (GameConfig.gameMode == GameMode.CHALLENGE)
				hiScore = HighScores.findNextMediumScore(GameConfig.score);
			else
				hiScore = HighScores.getBestLevelScore(GameConfig.gameLevel,
						GameConfig.score);			
		}
		// Both labels show seven zero-padded digits and are capped at maxScore. A score of 1234
		// shows as "0001234".
		scoreLabel.setText(GameConfig.score >= GameConfig.maxScore ? String
				.format("%07d", GameConfig.maxScore) : String.format(
				"%07d", GameConfig.score));
		hiScoreLabel.setText(hiScore >= GameConfig.maxScore ? String
				.format("%07d", GameConfig.maxScore) : String.format(
				"%07d", hiScore));
	}

	private void collectFallingUnits() {
		fallingUnits.clear();
		// After a clear, the scan starts at the row of the first clearing unit in PillSquare's own
		// sort order.
		if (clearingUnits.size() > 0) {
			Collections.sort(clearingUnits);
			maxRow = clearingUnits.get(0).row;
		} else {
			// No clear happened, so the scan reaches one row further than last time, up to the
			// last row.
			maxRow++;
			if (maxRow >= ROWS)
				maxRow = ROWS - 1;
		}
		// Walks from maxRow down to row 0 and left to right within each row, so fallingUnits lists
		// the units at higher row indices first, and UNITS_FALL drops them in that order.
		for (int y = maxRow; y >= 0; y--) {
			for (int x = 0; x < COLUMNS; x++) {
				PillSquare cell = getUnit(y, x);
				if (cell.isVisible())
					if (cell.single && cell.canMoveDown()) {
						fallingUnits.add(cell);
					} else if (cell.pillHalf && cell.updateCanFall()) {
						fallingUnits.add(cell);
						if (cell.orientation == Axis.HORIZONTAL) {
							/* The sibling is taken along and skipped */
							x++;
							fallingUnits.add(getUnit(y, x));
						}
					}
			}
		}

	}

	private void finishGame() {
		// The score is submitted before the table check. If the score beats the lowest stored
		// entry for its speed, the save dialog opens. Otherwise the screen is replaced at once. An
		// unlisted speed does neither.
		game.getPlatformAds().submitScore(GameConfig.score);
		switch (GameConfig.gameSpeed) {
		case HI:
			if (GameConfig.score > HighScores.getLastHighScore())
				showGameOver();
			else
				game.setScreen(new LoadingScreen(game, 4));
			break;
		case LOW:
			if (GameConfig.score > HighScores.getLastLowScore())
				showGameOver();
			else
				game.setScreen(new LoadingScreen(game, 4));
			break;
		case MED:
			if (GameConfig.score > HighScores.getLastMediumScore())
				showGameOver();
			else
				game.setScreen(new LoadingScreen(game, 4));
			break;
		default:
			break;
		}
	}

	private void createButtons() {
		moveLeftButton = new MoveLeftButton(this, Assets.btnLeft);
		moveRightButton = new MoveRightButton(this, Assets.btnRight);
		dropButton = new MoveDownButton(this, Assets.btnDown);
		rotateLeftButton = new RotateLeftButton(this, Assets.btnRotateLeft);
		rotateRightButton = new RotateRightButton(this, Assets.btnRotateRight);

		// The two layouts mirror each other, with movement on one side and rotation on the other.
		// Tablets get fixed 48 by 48 bounds, while phones only set positions and keep each
		// button's own size.
		if (GameConfig.buttonsOrder == RotationMode.DIRECTIONS_ROTATES) {
			if (DeviceInfo.isTablet()) {
				moveLeftButton.setBounds(20, 90, 48, 48);
				moveRightButton.setBounds(88, 90, 48, 48);
				dropButton.setBounds(54, 36, 48, 48);

				rotateLeftButton.setBounds(344, 63, 48, 48);
				rotateRightButton.setBounds(412, 63, 48, 48);
			} else {
				moveLeftButton.setPosition(20, 72);
				moveRightButton.setPosition(100, 72);
				dropButton.setPosition(60, 6);

				rotateLeftButton.setPosition(320, 39);
				rotateRightButton.setPosition(400, 39);
			}
		} else {
			if (DeviceInfo.isTablet()) {
				rotateLeftButton.setBounds(20, 63, 48, 48);
				rotateRightButton.setBounds(88, 63, 48, 48);

				moveLeftButton.setBounds(344, 90, 48, 48);
				moveRightButton.setBounds(412, 90, 48, 48);
				dropButton.setBounds(378, 36, 48, 48);
			} else {
				rotateLeftButton.setPosition(20, 39);
				rotateRightButton.setPosition(100, 39);

				moveLeftButton.setPosition(320, 72);
				moveRightButton.setPosition(400, 72);
				dropButton.setPosition(360, 6);
			}
		}
		stage.addActor(moveLeftButton);
		stage.addActor(moveRightButton);
		stage.addActor(dropButton);
		stage.addActor(rotateLeftButton);
		stage.addActor(rotateRightButton);
	}

	private void setSpeedByDifficulty() {
		switch (GameConfig.gameSpeed) {
		case LOW:
			// fallDelay halves with each step up in speed, from 0.8 s at LOW to 0.4 s at MED and
			// 0.2 s at HI. Unlisted speeds get the HI values.
			GameConfig.fallDelay = 0.8f;
			GameConfig.throwStepDelay = 0.03f;
			break;
		case MED:
			GameConfig.fallDelay = 0.4f;
			GameConfig.throwStepDelay = 0.01f;
			break;
		default:
		case HI:
			GameConfig.fallDelay = 0.2f;
			GameConfig.throwStepDelay = 0.01f;
			break;
		}
	}

	private void initGameConstants() {
		GameConfig.boardX = 37;
		GameConfig.boardY = 573;
		GameConfig.cellWidth = 30;
		GameConfig.cellHeight = 27;
		// addAll appends, so calling this method twice would leave duplicate entries in the colour
		// lists.
		blueValues.addAll(new Integer[] { 1, 100, 4, 7, 10, 13,
				16 });
		redValues.addAll(new Integer[] { 2, 200, 5, 8, 11, 14,
				17 });
		yellowValues.addAll(new Integer[] { 3, 300, 6, 9, 12, 15,
				18 });
		setSpeedByDifficulty();
		// Smoothness 10 gives a threshold of 10, 14 gives 8, and 0 gives 15, so a higher
		// smoothness lowers the threshold.
		GameConfig.swipeThreshold = 10.0f - (GameConfig.smoothness - 10) * 0.5f;
	}

	private void createPauseButton() {
		pauseButton = new BackButton(this, Assets.btnPause);
		if (DeviceInfo.isTablet()) {
			// On tablets the pause button sits 20 units higher when gestures are used. Phones use
			// one position for every scheme.
			pauseButton.setBounds(425, GameConfig.controlMode == ControlScheme.GESTURES ? 648
					: 628, 48, 48);
		} else
			pauseButton.setPosition(413, 633);
		stage.addActor(pauseButton);
	}

	private void createPills() {
		pill.setVisible(false);
		stage.addActor(pill);
		// Only the next pill is shown and placed here. The active pill stays hidden until
		// spawnPill copies colours into it.
		nextPill.randomizeNext();
		nextPill.resetPosition();
		stage.addActor(nextPill);
	}

	private void createLabels() {
		// Challenge tints the background by speed, while practice always uses one fixed tint.
		// resumeSavedGame repeats the challenge choice after restoring the speed.
		if (GameConfig.gameMode == GameMode.CHALLENGE)
			background.setColor(Color.valueOf(GameConfig.gameSpeed == Intensity.LOW ? "1c6b01"
					: GameConfig.gameSpeed == Intensity.MED ? "990594"
							: "515152"));
		else
			background.setColor(Color.valueOf("014894"));
		background.setPosition(
				-(Assets.background.getRegionWidth() - stage.getWidth()) / 2.0f, 0);
		Image bottle = new Image(Assets.bottle);
		bottle.setPosition(7, 138);
		Image panelInfo = new Image(
				Assets.panelInfo);
		panelInfo.setPosition(311, 138);

		doctor.setPosition(311, 472);
		Label.LabelStyle style = new Label.LabelStyle(Assets.largeFont,
				Color.WHITE);
		Label topLabel = new Label(Assets.bundle
				.get("label.top"), style);
		topLabel.setBounds(331, 404, 122, 20);
		topLabel.setColor(Color.BLACK);

		hiScoreLabel = new Label(Assets.bundle
				.get("score.default"), style);
		hiScoreLabel.setBounds(331, 382, 122, 20);
		hiScoreLabel.setAlignment(Align.right);
		hiScoreLabel.setColor(Color.BLACK);
		// In practice the best score for the level is shown from the start. A score of 0 is passed
		// because nothing has been scored yet.
		if (GameConfig.gameMode == GameMode.PRACTICE)
			hiScoreLabel.setText(String.format("%07d", HighScores
					.getBestLevelScore(GameConfig.gameLevel, 0)));

		Label scoreTitle = new Label(Assets.bundle
				.get("label.score"), style);
		scoreTitle.setBounds(331, 350, 122, 20);
		scoreTitle.setColor(Color.BLACK);

		scoreLabel = new Label(Assets.bundle
				.get("score.default"), style);
		scoreLabel.setBounds(331, 328, 122, 20);
		scoreLabel.setAlignment(Align.right);
		scoreLabel.setColor(Color.BLACK);

		Label levelTitle = new Label(Assets.bundle
				.get("label.level"), style);
		levelTitle.setBounds(331, 296, 122, 20);
		levelTitle.setColor(Color.BLACK);

		levelLabel = new Label(String.format("%02d", GameConfig.gameLevel),
				style);
		levelLabel.setBounds(331, 274, 122, 20);
		levelLabel.setAlignment(Align.right);
		levelLabel.setColor(Color.BLACK);

		Label speedTitle = new Label(Assets.bundle
				.get("label.speed"), style);
		speedTitle.setBounds(331, 242, 122, 20);
		speedTitle.setColor(Color.BLACK);

		speedLabel = new Label(GameConfig.gameSpeed.toString(),
				style);
		speedLabel.setBounds(331, 220, 122, 20);
		speedLabel.setAlignment(Align.right);
		speedLabel.setColor(Color.BLACK);

		Label virusTitle = new Label(Assets.bundle
				.get("label.virus"), style);
		virusTitle.setBounds(331, 188, 122, 20);
		virusTitle.setColor(Color.BLACK);

		virusLabel = new Label("", style);
		virusLabel.setBounds(331, 166, 122, 20);
		virusLabel.setAlignment(Align.right);
		virusLabel.setColor(Color.BLACK);

		touchLabel = new Label(Assets.bundle
				.get("label.touch"), style);
		touchLabel.setBounds(34, 178, 243, 20);
		touchLabel.setAlignment(Align.center);
		// Stays hidden until showTouchHint starts its blinking loop.
		touchLabel.setVisible(false);

		stage.addActor(background);
		stage.addActor(bottle);
		stage.addActor(panelInfo);
		stage.addActor(doctor);
		stage.addActor(topLabel);
		stage.addActor(hiScoreLabel);
		stage.addActor(scoreTitle);
		stage.addActor(scoreLabel);
		stage.addActor(levelTitle);
		stage.addActor(levelLabel);
		stage.addActor(speedTitle);
		stage.addActor(speedLabel);
		stage.addActor(virusTitle);
		stage.addActor(virusLabel);
		stage.addActor(touchLabel);
		// createButtons has to run before setButtonsVisible is used with the button layout,
		// because it creates the five move buttons.
		if (GameConfig.controlMode == ControlScheme.BUTTONS)
			createButtons();
		createPauseButton();
	}

	private void createDialogs() {
		Label.LabelStyle style = new Label.LabelStyle(Assets.smallFont, Color.BLACK);
		gameOverPanel = new GameOverDialog(style);
		gameOverPanel.setPosition(41, 397);

		stageClearPanel = new StageClearDialog(style);
		stageClearPanel.setPosition(41, 315);

		resumeFailedPanel = new ResumeFailedDialog(style);
		resumeFailedPanel.setPosition(41, 397);
		// Gestures: 88 on tablets, 38 otherwise. Buttons: 38 on tablets, 0 otherwise. The amount
		// is subtracted from each panel's getY() value.
		int padding = GameConfig.controlMode == ControlScheme.GESTURES ? DeviceInfo
				.isTablet() ? 88
				: 38
				: DeviceInfo.isTablet() ? 38 : 0;
		gameOverPanel.setY(gameOverPanel.getY() - padding);
		stageClearPanel.setY(stageClearPanel.getY() - padding);
		resumeFailedPanel.setY(resumeFailedPanel.getY() - padding);
		overlayStage.addActor(gameOverPanel);
		overlayStage.addActor(stageClearPanel);
		overlayStage.addActor(resumeFailedPanel);
		overlayStage.addActor(saveScoreDialog);
		overlayStage.addActor(pauseMenu);
	}

	private void createGrid() {
		// Covers the whole stage but ignores touches, so touches on the board are not picked up by
		// the backdrop group or by any cell inside it.
		backdrop.setBounds(0, 0, stage.getWidth(), stage.getHeight());
		backdrop.setTouchable(Touchable.disabled);
		stage.addActor(backdrop);
		for (int y = 0; y < ROWS; y++) {
			for (int x = 0; x < COLUMNS; x++) {
				PillSquare square = new PillSquare();
				// Cells are added row by row, which gives the row-major order that getUnit relies
				// on. For example, row 2, column 3 is index 19.
				square.init(this, y, x, 0);
				cells.add(square);
				backdrop.addActor(square);
			}
		}
	}

	private void nextLevel() {
		GameConfig.gameLevel++;
		// Level 20 is the last level. Clearing it ends the game through the same score path as a
		// loss.
		if (GameConfig.gameLevel > 20) {
			finishGame();
			GameConfig.isPaused = false;
			state = GameState.GAME_OVER;
			return;
		}

		levelLabel.setText(String.format("%02d", GameConfig.gameLevel));
		// Every cell is cleared before setupLevel, because setupLevel only sets the state of cells
		// in the fill rows.
		for (int y = 0; y < ROWS; y++) {
			for (int x = 0; x < COLUMNS; x++) {
				grid[y][x] = 0;
				getUnit(y, x).reset();
			}
		}
		setupLevel(GameConfig.gameLevel);
		backdrop.setVisible(true);
		stageClearPanel.setVisible(false);
		touchLabel.clearActions();
		touchLabel.setVisible(false);
		setButtonsVisible(true);
		animateGridIn();
	}

	final void onBackPressed() {
		setPaused(true);
		pauseMenu.setVisible(true);
		showBanner(true);
	}

	/* Loads the saved game */
	private void resumeSavedGame() {
		try {
			// Recomputes the checksum from the loaded values and applies them only when it equals
			// the stored one.
			String checksum = computeChecksum(SessionState.state,
					SessionState.grid, SessionState.pill.grid,
					SessionState.nextPill.grid, SessionState.level,
					SessionState.speed, SessionState.score);

			if (SessionState.checksum.equals(checksum)) {
				// Takes over the loaded array itself rather than copying values into the existing
				// grid.
				grid = SessionState.grid;
				pill.restoreState(SessionState.pill);
				nextPill.restoreState(SessionState.nextPill);
				nextPill.resetPosition();
				GameConfig.gameLevel = SessionState.level;
				GameConfig.gameSpeed = SessionState.speed;
				GameConfig.score = SessionState.score;
				setSpeedByDifficulty();
				GameConfig.virusCount = 0;
				// The virus count is not saved. It is rebuilt from restored cells whose virus
				// flag is set after setState.
				for (int y = 0; y < ROWS; y++) {
					for (int x = 0; x < COLUMNS; x++) {
						if (grid[y][x] != 0) {
							PillSquare cell = getUnit(y, x);
							cell.setState(grid[y][x]);
							if (cell.virus)
								GameConfig.virusCount++;
						}
					}
				}

				// A unit being cleared already has grid value 0, so the loop above skips it. Its
				// virus flag therefore comes from the saved record, and UNITS_CLEAR uses it to
				// count cleared viruses.
				for (CellState saved : SessionState.clearingCells) {
					// posX is used as the row and width as the column, the same way for all three
					// saved lists.
					PillSquare unit = getUnit(saved.posX,
							saved.width);
					unit.virus = saved.enabled;
					clearingUnits.add(unit);
				}

				for (CellState saved : SessionState.fallenCells) {
					fallenUnits.add(getUnit(saved.posX, saved.width));
				}
				for (CellState saved : SessionState.fallingCells) {
					fallingUnits.add(getUnit(saved.posX, saved.width));
				}
				background.setColor(Color.valueOf(GameConfig.gameSpeed == Intensity.LOW ? "1c6b01"
						: GameConfig.gameSpeed == Intensity.MED ? "990594"
								: "515152"));
				updateVirusLabel();
				// With 0 cleared, the payout loop doesn't run, so this only refreshes the score
				// and top-score labels for the restored speed and mode.
				addScore(0);
				levelLabel.setText(String.format("%02d", GameConfig.gameLevel));
				speedLabel.setText(GameConfig.gameSpeed.toString());
				state = SessionState.state;
				switch (state) {
				case IN_GAME:
					pill.setVisible(true);
					if (pill.collides())
						onGameOver();
					else
						pill.startFalling();
					break;
				case PILL_THROW:
					spawnPill();
					break;
				case STAGE_CLEAR:
					onStageClear();
					break;
				case UNITS_CHECK:
				case UNITS_FALL:
					// maxRow is not saved, so the fall scan restarts from the last row, which
					// covers the whole board.
					maxRow = ROWS - 1;
					delayTimer.restart();
					break;
				case UNITS_CLEAR:
					delayTimer.restart();
				default:

				}
				System.out.println(String.format("Resumed game: %s", state
						.toString()));
			} else
				onResumeFailed();
			// Runs after both a match and a mismatch, so the loaded session is discarded either
			// way.
			SessionState.clear();
		} catch (Exception e) {
			e.printStackTrace();
			onResumeFailed();
		}
	}

	private void showGameOver() {
		touchLabel.clearActions();
		touchLabel.setVisible(false);
		// Hides the blinking hint first so it does not show through while the dialog is open.
		saveScoreDialog.showDialog(overlayStage);
	}

	private void showTouchHint() {
		// Removes any earlier blinking loop first, because repeated calls would otherwise stack
		// loops of 1.2 s each.
		touchLabel.clearActions();
		/* Keeps the hint animating until its actions are cleared */
		touchLabel
				.addAction(Actions.forever(Actions.sequence(Actions
						.show(), Actions.delay(1.0f), Actions.hide(), Actions.delay(0.2f))));
		touchLabel.setVisible(true);
	}

	private void onGameOver() {
		Assets.gameOverSound.play(GameConfig.soundVolume);
		backdrop.setVisible(false);
		pill.setVisible(false);
		gameOverPanel.setVisible(true);
		showTouchHint();
		setButtonsVisible(false);
		nextPill.setVisible(false);
		doctor.showHurt();
		// Sets GAME_OVER, where update waits for the save dialog to close and a touch to arrive
		// before calling finishGame.
		GameConfig.isPaused = false;
		state = GameState.GAME_OVER;
	}

	private void animateGridIn() {
		SequenceAction sequence = new SequenceAction();
		// Walks the cells from the last index to the first and adds a 0.01 s step for each
		// occupied cell. With 84 viruses, StartGameTask runs after about 0.84 s.
		for (int i = cells.size - 1; i >= 0; i--) {
			PillSquare cell = cells.get(i);
			if (cell.state > 0) {
				sequence.addAction(Actions.delay(0.01f));
				sequence.addAction(Actions.run(new ScoreSubmitTask(this, cell)));
			}
		}
		sequence.addAction(Actions.run(new StartGameTask(this)));
		stage.addAction(sequence);
		// saveGame skips INIT_GAME, so nothing is written while this animation runs.
		state = GameState.INIT_GAME;
	}

	private void onPillPlaced() {
		// The thrown pill is put back to an upright position before it becomes controllable. Game
		// over is decided here, at spawn time, by checking the new pill for a collision.
		pill.setRotation(0.0f);
		pill.updateScreenPosition();
		nextPill.randomizeNext();
		nextPill.setVisible(true);
		doctor.showIdle();
		if (pill.collides())
			onGameOver();
		else {
			pill.startFalling();
			state = GameState.IN_GAME;
		}
	}

	/* Pan gesture: moves the pill sideways or down */
	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		if (state == GameState.IN_GAME
				&& GameConfig.controlMode == ControlScheme.GESTURES) {
			// libGDX gesture coordinates grow downwards, so a positive deltaY is a downward drag.
			// An upward drag does nothing, and every path returns false.
			if (Math.abs(deltaX) > Math.abs(deltaY))
				if (deltaX > 0)
					pill.handleDrag(MoveAction.RIGHT, x, y);
				else
					pill.handleDrag(MoveAction.LEFT, x, y);
			else if (deltaY > 0)
				pill.handleDrag(MoveAction.DOWN, x, y);
			else
				return false;
		}
		return false;
	}

	/* Screen touch: leaves the game after a failed resume */
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		// Any touch after a failed resume leaves the game, which is the only way out of
		// RESUME_FAILED.
		if (state == GameState.RESUME_FAILED) {
			HighScores.markGameOver();
			game.setScreen(new LoadingScreen(game, 1));
		}
		return false;
	}

	@Override
	void initialize() {
		// Dialogs and constants come before labels, labels before the grid, and the grid before
		// the pills. setupLevel and resumeSavedGame both need the cell actors, which createGrid
		// makes.
		createDialogs();
		initGameConstants();
		createLabels();
		createGrid();
		createPills();
		if (GameConfig.isPaused)
			resumeSavedGame();
		else {
			setupLevel(GameConfig.gameLevel);
			animateGridIn();
		}
	}

	@Override
	void update(float delta) {
		PillSquare unit;
		switch (state) {
		case PILL_THROW:
			// Waits until the throw animation reports completion before the pill becomes playable.
			if (pill.thrown)
				onPillPlaced();
			break;
		// Only units with the virus flag count against the virus total. The stage ends exactly
		// when the count reaches 0.
		case UNITS_CLEAR:
			delayTimer.update(delta);
			if (delayTimer.isFinished()) {
				int cleared = 0;
				// clearingUnits is not emptied here. collectFallingUnits still reads it to find
				// the first row of the fall scan.
				Iterator<PillSquare> iterator = clearingUnits.iterator();
				while (iterator.hasNext()) {
					unit = iterator.next();
					if (unit.virus)
						cleared++;
					unit.reset();
				}
				if (cleared > 0) {
					GameConfig.virusCount -= cleared;
					updateVirusLabel();
					comboCount += cleared;
					addScore(cleared);
				}
				// Checked even when no virus was cleared. In that case the count is unchanged and
				// the board just settles.
				if (GameConfig.virusCount == 0)
					onStageClear();
				else {
					collectFallingUnits();
					if (fallingUnits.size() > 0)
						startUnitsFall();
					else
						spawnPill();
				}
			}
			break;
		case UNITS_FALL:
			delayTimer.update(delta);
			if (delayTimer.isFinished()) {
				Assets.pillLandedSound.play(GameConfig.soundVolume);
				fallenUnits.clear();
				for (int i = 0; i < fallingUnits.size(); i++) {
					PillSquare cell = fallingUnits.get(i);
					// fallenUnits collects the unit that each dropOne returns, and only those
					// units are searched in the next check.
					fallenUnits.add(cell.dropOne());
				}
				startUnitsCheck();
			}
			break;
		case UNITS_CHECK:
			delayTimer.update(delta);
			if (delayTimer.isFinished()) {
				unitsToCheck.clear();
				// Only units that just fell are searched, so a match that needed no falling unit
				// is not found here.
				unitsToCheck.addAll(fallenUnits);
				collectMatches();
				if (clearingUnits.size() > 0)
					clearMatchedUnits();
				else {
					collectFallingUnits();
					if (fallingUnits.size() > 0)
						startUnitsFall();
					else
						spawnPill();
				}
			}
			break;
		case STAGE_CLEAR:
			if (Gdx.input.justTouched()) {
				if (GameConfig.gameMode == GameMode.CHALLENGE)
					nextLevel();
				else
					game.setScreen(new LoadingScreen(game, 4));
				// Runs after nextLevel has already increased the level, so a level 1 clear counts
				// as level 2 here.
				if (GameConfig.gameLevel > 1)
					game.getPlatformAds().showInterstitial();
			}
			break;
		case GAME_OVER:
			// While the save dialog is open, nothing happens, because the break sits inside this
			// block and control falls through to the empty default.
			if (!saveScoreDialog.isVisible()) {
				if (Gdx.input.justTouched())
					finishGame();
				break;
			}
		default:
		}
	}

	public void showBanner(boolean show) {
		game.getPlatformAds().setBannerVisible(show);
	}

	/* Tap gesture: rotates the pill towards the tapped half of the screen */
	@Override
	public boolean tap(float x, float y, int count, int button) {
		if (state == GameState.IN_GAME
				&& GameConfig.controlMode == ControlScheme.GESTURES) {
			// The comparison uses screen pixels and integer division of the viewport's screen
			// width. A tap on the right half rotates right.
			MoveAction move = x >= stage.getViewport().getScreenWidth() / 2 ? MoveAction.ROTATE_RIGHT
					: MoveAction.ROTATE_LEFT;
			pill.queueMove(move);
		}
		return false;
	}

	/* Key press: game keys reset the gestures, back and menu keys pause */
	@Override
	public boolean keyDown(int keycode) {
		// While playing, these keys are consumed on press and only reset gestures. The move itself
		// is queued on release in keyUp(int).
		if (state == GameState.IN_GAME
				&& (keycode == Keys.LEFT || keycode == Keys.RIGHT || keycode == Keys.DOWN
						|| keycode == Keys.UP || keycode == Keys.Z || keycode == Keys.X)) {
			pill.resetGestures();
			return true;
		}
		if (keycode == Keys.BACK || keycode == Keys.B) {
			onBackPressed();
			return true;
		} else
			return false;
	}

	public PillSquare getUnit(int row, int column) {
		// Expects 0 <= row < ROWS and 0 <= column < COLUMNS. A column of COLUMNS would return the
		// first cell of the next row.
		return cells.get(row * COLUMNS + column);
	}

	/* End of a touch gesture: resets the pill's gestures */
	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		if (state == GameState.IN_GAME
				&& GameConfig.controlMode == ControlScheme.GESTURES)
			pill.resetGestures();
		// Returns true on every call, unlike pan and tap.
		return true;
	}

	/* Key release: moves or rotates the pill */
	@Override
	public boolean keyUp(int keycode) {
		if (state == GameState.IN_GAME) {
			// UP and Z both rotate left.
			MoveAction move = keycode == Keys.LEFT ? MoveAction.LEFT : keycode == Keys.RIGHT ? MoveAction.RIGHT
					: keycode == Keys.DOWN ? MoveAction.DOWN
							: keycode == Keys.UP || keycode == Keys.Z ? MoveAction.ROTATE_LEFT
									: keycode == Keys.X ? MoveAction.ROTATE_RIGHT
											: null;
			if (move != null) {
				pill.queueMove(move);
				return true;
			}
		}
		return false;
	}

	public void collectMatches() {
		// Builds the union of all runs found around every unit in unitsToCheck, with each unit
		// stored once.
		clearingUnits.clear();
		for (Iterator<PillSquare> iterator = unitsToCheck.iterator(); iterator
				.hasNext();) {
			PillSquare unit = iterator.next();
			findMatches(unit);
			if (matchedUnits.size() > 0)
				for (Iterator<PillSquare> iterator1 = matchedUnits.iterator(); iterator1
						.hasNext();) {
					PillSquare block = iterator1.next();
					if (!clearingUnits.contains(block))
						clearingUnits.add(block);
				}

		}

	}

	public void saveAndLeave() {
		saveGame(true);
	}

	private boolean sameColor(int y1, int x1, int y2, int x2) {
		// True only when both values are in the same colour list. If either cell holds 0 or a
		// value in no list, the result is false.
		return blueValues.contains(grid[y1][x1], true)
				&& blueValues.contains(grid[y2][x2], true)
				|| redValues.contains(grid[y1][x1], true)
				&& redValues.contains(grid[y2][x2], true)
				|| yellowValues.contains(grid[y1][x1], true)
				&& yellowValues.contains(grid[y2][x2], true);
	}

	private void saveGame(boolean exitGame) {
		try {
			// Nothing is written in practice, during the level intro or after a failed resume. An
			// exit request still leaves the screen in those cases.
			if (state != GameState.RESUME_FAILED
					&& state != GameState.INIT_GAME
					&& GameConfig.gameMode != GameMode.PRACTICE) {
				Json parser = new Json();
				HighScores.prefs.putString("current_state", state.toString());
				HighScores.prefs.putString("landed", parser.toJson(grid));

				/* Saves the active pill */
				BoardSnapshot board = new BoardSnapshot();
				board.copyFrom(pill);
				HighScores.prefs.putString("pill", parser.toJson(board));

				/* Saves the next pill */
				board.copyFrom(nextPill);
				HighScores.prefs.putString("next_pill", parser.toJson(board));

				/* Saves some state variables. */
				HighScores.prefs
						.putInteger("game_score", GameConfig.score);
				HighScores.prefs.putInteger("challenge_level",
						GameConfig.gameLevel);
				HighScores.prefs.putString("challenge_speed",
						GameConfig.gameSpeed.toString());

				/* Saves the cells that are being cleared */
				ArrayList<Object> cells = new ArrayList<Object>();
				for (PillSquare cell : clearingUnits) {
					// This local state shadows the GameState field only inside the loop. The
					// checksum call below uses the field again.
					CellState state = new CellState();
					state.copyFrom(cell);
					cells.add(state);
				}
				HighScores.prefs.putString("clear_units", parser.toJson(cells));

				/* Saves the cells that have just fallen */
				cells.clear();
				for (PillSquare cell : fallenUnits) {
					CellState state = new CellState();
					state.copyFrom(cell);
					cells.add(state);
				}
				HighScores.prefs.putString("felt_units", parser.toJson(cells));

				/* Saves the cells that are about to fall */
				cells.clear();
				for (PillSquare cell : fallingUnits) {
					CellState state = new CellState();
					state.copyFrom(cell);
					cells.add(state);
				}
				HighScores.prefs.putString("fall_units", parser.toJson(cells));

				// Covers the same seven values that resumeSavedGame recomputes from SessionState.
				// pill.pillCells corresponds to the saved pill's grid on that side.
				String checksum = computeChecksum(state, grid,
						pill.pillCells, nextPill.pillCells,
						GameConfig.gameLevel, GameConfig.gameSpeed,
						GameConfig.score);
				HighScores.prefs.putString("checksum", checksum);
				HighScores.prefs.flush();
				GameConfig.isPaused = false;
				System.out.println(String.format("Saved game: %s", state
						.toString()));
			}
			if (exitGame)
				game.setScreen(new LoadingScreen(game, 1));
		} catch (Exception e) {
			e.printStackTrace();
			// After any failure while saving, the screen is left even when exitGame is false.
			game.setScreen(new LoadingScreen(game, 1));
		}
	}

	public void spawnPill() {
		// Each new pill starts a new combo, so the first virus cleared after it pays the
		// position-1 amount again.
		comboCount = 0;
		int[][] cells = nextPill.pillCells;
		// The active pill takes its colours from row 1 of the next pill's cells.
		pill.setColors(cells[1][0], cells[1][1]);
		pill.playThrowAnimation();
		pill.setVisible(true);
		nextPill.setVisible(false);
		doctor.playAttackSequence();
		state = GameState.PILL_THROW;
	}

	public void clearMatchedUnits() {
		Assets.unitsClearSound.play(GameConfig.soundVolume);
		PillSquare unit;
		for (Iterator<PillSquare> i = clearingUnits.iterator(); i
				.hasNext(); removeUnit(unit))
			unit = i.next();
		
		// update waits 0.5 s in UNITS_CLEAR before it resets these units and scores them.
		delayTimer.start(0.5f);
		state = GameState.UNITS_CLEAR;
	}

	@Override
	public void pause() {
		// Saves without leaving the screen, so the game continues if the app returns.
		saveGame(false);
	}

	@Override
	public void resume() {
	}

}

package com.rennorio.drvirus.board;

import com.badlogic.gdx.math.MathUtils;
import com.rennorio.drvirus.board.widget.TextureActor;
import com.rennorio.drvirus.data.BoardSnapshot;
import com.rennorio.drvirus.model.ControlScheme;
import com.rennorio.drvirus.model.MoveAction;
import com.rennorio.drvirus.screen.GameScreen;
import com.rennorio.drvirus.utils.Assets;
import com.rennorio.drvirus.utils.DelayTimer;
import com.rennorio.drvirus.utils.GameConfig;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * The falling pill that the player moves and rotates over the board.
 */
public class PillBoard extends Group {
	public int row;

	public int column;
	/**
	 * Target cell set by computeTarget, committed by a move or rotate, and put back by collides on
	 * rejection.
	 */
	private int pendingRow;
	private int pendingColumn;
	/**
	 * Horizontal (rotation 0) uses [1][0] for the left half (4–6) and [1][1] for the right half
	 * (7–9). Vertical uses [0][0] for the top (10–12) and [1][0] for the bottom (13–15). Unused
	 * cells hold 0, which lockPill skips.
	 */
	public int[][] pillCells = new int[2][2];

	private GameScreen board;

	public int rotation;
	private int nextRotation;

	/**
	 * Shape 0 fills row+1 at column and column+1, and shape 1 fills rows row and row+1 at column.
	 * rotation indexes this table.
	 */
	private int[][][] rotationTable;
	private int[][] currentShape;

	public boolean thrown;

	private TextureActor topLeftSprite = new TextureActor(Assets.pillBlue.get(2));
	private TextureActor bottomLeftSprite = new TextureActor(Assets.pillBlue.get(3));
	private TextureActor topRightSprite = new TextureActor(Assets.pillBlue.get(0));
	private TextureActor bottomRightSprite = new TextureActor(Assets.pillBlue.get(1));

	private MoveAction pendingAction = MoveAction.NONE;
	private DelayTimer moveTimer = new DelayTimer();

	/**
	 * -1 means there is no drag origin yet; resetGestures sets it back.
	 */
	private float touchStartX = -1;
	private float touchStartY = -1;

	private int lastHorizontalStep = 0;
	private int lastVerticalStep = 0;

	public PillBoard(GameScreen board) {
		this.board = board;
		rotationTable = new int[][][] { { { 0, 0 }, { 1, 1 } },
				{ { 1, 0 }, { 1, 0 } } };
		reset();
		topLeftSprite.setPosition(0, 27);
		bottomRightSprite.setPosition(30, 0);
		addActor(topLeftSprite);
		addActor(bottomLeftSprite);
		addActor(topRightSprite);
		addActor(bottomRightSprite);
	}

	/**
	 * Fills in the pending position or shape without moving; collides() then checks it. Rotation
	 * keeps the pending position left by the last move, apart from the wall shift.
	 */
	void computeTarget(MoveAction command) {
		switch (command) {
		case DOWN:
			pendingRow = row + 1;
			pendingColumn = column;
			break;
		case LEFT:
			pendingRow = row;
			pendingColumn = column - 1;
			break;
		case RIGHT:
			pendingRow = row;
			pendingColumn = column + 1;
			break;
		case ROTATE_LEFT:
		case ROTATE_RIGHT:
			// With two shapes, both directions toggle between 0 and 1 and differ only in how the
			// colors swap.
			nextRotation = rotation + 1;
			if (nextRotation >= rotationTable.length) {
				nextRotation = 0;
			}
			if (rotation == 1) {
				// A vertical pill in the last column shifts left to turn
				if (column == 7) {
					// Without this shift, the horizontal shape's second cell at column+1 would
					// fail the right-border check.
					pendingColumn = column - 1;
				}
			}
			currentShape = rotationTable[nextRotation];
			break;
		}
	}

	/**
	 * When horizontal, topRightSprite draws [1][0] and bottomRightSprite draws [1][1]. When
	 * vertical, topLeftSprite draws [0][0] and bottomLeftSprite draws [1][0]. Codes outside each
	 * case keep the previous texture.
	 */
	private void updateSprites() {
		if (rotation == 0) {
			topLeftSprite.setVisible(false);
			bottomLeftSprite.setVisible(false);
			topRightSprite.setVisible(true);
			bottomRightSprite.setVisible(true);
			switch (pillCells[1][0]) {
			case 4:
				topRightSprite.setRegion(Assets.pillBlue.get(0));
				break;
			case 5:
				topRightSprite.setRegion(Assets.pillRed.get(0));
				break;
			case 6:
				topRightSprite.setRegion(Assets.pillYellow.get(0));
				break;
			}
			switch (pillCells[1][1]) {
			case 7:
				bottomRightSprite.setRegion(Assets.pillBlue.get(1));
				break;
			case 8:
				bottomRightSprite.setRegion(Assets.pillRed.get(1));
				break;
			case 9:
				bottomRightSprite.setRegion(Assets.pillYellow.get(1));
				break;
			}
		} else {
			topLeftSprite.setVisible(true);
			bottomLeftSprite.setVisible(true);
			topRightSprite.setVisible(false);
			bottomRightSprite.setVisible(false);
			switch (pillCells[0][0]) {
			case 10:
				topLeftSprite.setRegion(Assets.pillBlue.get(2));
				break;
			case 11:
				topLeftSprite.setRegion(Assets.pillRed.get(2));
				break;
			case 12:
				topLeftSprite.setRegion(Assets.pillYellow.get(2));
				break;
			}
			switch (pillCells[1][0]) {
			case 13:
				bottomLeftSprite.setRegion(Assets.pillBlue.get(3));
				break;
			case 14:
				bottomLeftSprite.setRegion(Assets.pillRed.get(3));
				break;
			case 15:
				bottomLeftSprite.setRegion(Assets.pillYellow.get(3));
				break;
			}
		}
	}

	final void moveDown() {
		row = row + 1;
		pendingRow = row;
		updateScreenPosition();
	}

	private void moveLeft() {
		Assets.pillMoveSound.play(GameConfig.soundVolume);
		column = column - 1;
		pendingColumn = column;
		updateScreenPosition();
	}

	private void moveRight() {
		Assets.pillMoveSound.play(GameConfig.soundVolume);
		column = column + 1;
		pendingColumn = column;
		updateScreenPosition();
	}

	private void reset() {
		topLeftSprite.setVisible(false);
		bottomLeftSprite.setVisible(false);
		topRightSprite.setVisible(true);
		bottomRightSprite.setVisible(true);
		pillCells[0][0] = rotationTable[0][0][0];
		pillCells[0][1] = rotationTable[0][0][1];
		pillCells[1][0] = rotationTable[0][1][0];
		pillCells[1][1] = rotationTable[0][1][1];
		currentShape = rotationTable[0];
		// Row -1 with shape 0 places a new pill in grid row 0, columns 3 and 4.
		row = pendingRow = -1;
		column = pendingColumn = 3;
		rotation = nextRotation = 0;
		pendingAction = MoveAction.NONE;
		moveTimer.reset();
		thrown = false;
		setRotation(0.0f);
	}

	private void rotateLeft() {
		Assets.pillRotateSound.play(GameConfig.soundVolume);
		rotation = nextRotation;
		column = pendingColumn;
		if (rotation == 0) {
			// Change orientation to horizontal
			pillCells[1][1] = pillCells[1][0] - 6;
			pillCells[1][0] = pillCells[0][0] - 6;
			pillCells[0][0] = 0;
		} else {
			// Change orientation to vertical
			pillCells[0][0] = pillCells[1][1] + 3;
			pillCells[1][0] = pillCells[1][0] + 9;
			pillCells[1][1] = 0;
		}
		updateSprites();
		updateScreenPosition();
	}

	private void rotateRight() {
		Assets.pillRotateSound.play(GameConfig.soundVolume);
		rotation = nextRotation;
		column = pendingColumn;
		if (rotation == 0) {
			// Change orientation to horizontal
			pillCells[1][1] = pillCells[0][0] - 3;
			pillCells[1][0] = pillCells[1][0] - 9;
			pillCells[0][0] = 0;
		} else {
			// Change orientation to vertical
			pillCells[0][0] = pillCells[1][0] + 6;
			pillCells[1][0] = pillCells[1][1] + 6;
			pillCells[1][1] = 0;
		}
		updateSprites();
		updateScreenPosition();
	}

	/**
	 * Finalizes this pill by locking it into the field and causing the game to
	 * check for matches.
	 */
	final void lockPill() {
		Assets.pillLandedSound.play(GameConfig.soundVolume);
		clearActions();
		// Only this pill's cells are checked for matches.
		board.unitsToCheck.clear();
		pendingAction = MoveAction.NONE;
		setVisible(false);
		boolean offscreen = false;
		// Row 0 is visited first, so a vertical pill whose top cell is above the grid sets
		// offscreen first. Its bottom cell is then stored with setSingleState instead of
		// setOrientedState.
		for (int r = 0; r < pillCells.length; r++) {
			for (int c = 0; c < pillCells[r].length; c++) {
				if (pillCells[r][c] != 0) {
					int targetRow = row + r;
					int targetColumn = column + c;
					// A block could actually be out of bounds
					if (targetRow >= 0) {
						// Go ahead and put the data in the grid
						board.grid[targetRow][targetColumn] = pillCells[r][c];
						// Retrieve the corresponding sprite from the board grid
						PillSquare unit = board.getUnit(targetRow, targetColumn);
						if (!offscreen) {
							unit.setOrientedState(pillCells[r][c]);
						} else {
							unit.setSingleState(pillCells[r][c]);
						}
						board.unitsToCheck.add(unit);
					} else {
						offscreen = true;
					}
				}
			}
		}
		board.collectMatches();
		// If anything matched, clearing runs first; otherwise the next pill spawns right away.
		if (board.clearingUnits.size() > 0) {
			board.clearMatchedUnits();
		} else {
			board.spawnPill();
		}
	}

	/**
	 * Detects if the player's pending move is invalid.
	 * 
	 * @return true if the pill cannot be moved there
	 */
	public boolean collides() {
		// Reads the pending position and currentShape left by computeTarget. On rejection it puts
		// back the column on a side border, the row on the bottom, and both plus the shape on an
		// occupied cell.
		for (int row = 0; row < currentShape.length; row++) {
			for (int column = 0; column < currentShape[row].length; column++) {
				if (currentShape[row][column] != 0) {
					int targetColumn = pendingColumn;
					// Check left and right borders
					if (column + targetColumn < 0) {
						pendingColumn = this.column;
						return true;
					}
					if (column + targetColumn >= board.grid[0].length) {
						pendingColumn = this.column;
						return true;
					}
					int targetRow = pendingRow;

					// Check the bottom of the board
					if (row + targetRow >= board.grid.length) {
						pendingRow = this.row;
						return true;
					}
					// Too far above the board
					if (row + targetRow < -1) {
						// Row -1 is allowed, so a vertical pill's top cell can sit above the grid;
						// cells there skip the occupancy test.
						currentShape = rotationTable[rotation];
						return true;
					}

					// Check for an occupied cell
					if (row + targetRow >= 0 && board.grid[row + targetRow][column + targetColumn] != 0) {
						pendingRow = this.row;
						pendingColumn = this.column;
						currentShape = rotationTable[rotation];
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Plays a timed sequence of rotations and movements.
	 */
	public void playThrowAnimation() {
		// Steps run in the listed order, separated by GameConfig.throwStepDelay entries, and end with
		// SetRotatedFlag.
		clearActions();
		resetPosition();
		addAction(Actions.sequence(
				Actions.delay(GameConfig.throwStepDelay),
				Actions.run(new RotateMoveUpRightB(this)),
				Actions.delay(GameConfig.throwStepDelay),
				Actions.run(new MoveDownRightA(this)),
				Actions.delay(GameConfig.throwStepDelay),
				Actions.run(new RotateMoveUpRightC(this)),
				Actions.delay(GameConfig.throwStepDelay),
				Actions.run(new MoveDownRightB(this)), Actions.delay(GameConfig.throwStepDelay),
				Actions.run(new NudgeRight(this)), Actions.delay(GameConfig.throwStepDelay),
				Actions.run(new RotateAndNudge(this)), Actions.delay(GameConfig.throwStepDelay),
				Actions.run(new NudgeLeft(this)), Actions.delay(GameConfig.throwStepDelay),
				Actions.run(new SpinAnimation(this)), Actions.delay(GameConfig.throwStepDelay),
				Actions.run(new ShakeAnimation(this)), Actions.delay(GameConfig.throwStepDelay),
				Actions.run(new RotateMoveUpRightA(this)), Actions.delay(GameConfig.throwStepDelay),
				Actions.run(new MoveDownLeftA(this)), Actions.delay(GameConfig.throwStepDelay),
				Actions.run(new RotateMoveDownRightA(this)), Actions.delay(GameConfig.throwStepDelay),
				Actions.run(new MoveDownLeftB(this)), Actions.delay(GameConfig.throwStepDelay),
				Actions.run(new RotateMoveDownLeftA(this)), Actions.delay(GameConfig.throwStepDelay),
				Actions.run(new MoveDownLeftC(this)), Actions.delay(GameConfig.throwStepDelay),
				Actions.run(new RotateMoveLeftA(this)), Actions.delay(GameConfig.throwStepDelay),
				Actions.run(new MoveDownLeftD(this)), Actions.delay(GameConfig.throwStepDelay),
				Actions.run(new RotateRaiseA(this)), Actions.delay(GameConfig.throwStepDelay),
				Actions.run(new LowerA(this)), Actions.delay(GameConfig.throwStepDelay),
				Actions.run(new RotateMoveDownLeftB(this)), Actions.delay(GameConfig.throwStepDelay),
				Actions.run(new SetRotatedFlag(this))));
	}

	/**
	 * Drops the pill a row every GameConfig.fallDelay until it locks.
	 */
	public void startFalling() {
		clearActions();
		addAction(Actions.forever(Actions.sequence(Actions.delay(GameConfig.fallDelay), Actions.run(new SwipeDownTask(
						this)))));
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// Moves and drops repeat every GameConfig.moveDelay; rotations fire once and then clear
		// pendingAction.
		switch (pendingAction) {
		case DOWN:
			moveTimer.update(delta);
			if (moveTimer.isFinished()) {
				computeTarget(MoveAction.DOWN);
				if (!collides()) {
					moveDown();
				} else {
					// Landed on ground, lock from further movement
					lockPill();
					// Skips the timer restart because lockPill has already cleared pendingAction.
					return;
				}
				moveTimer.start(GameConfig.moveDelay);
			}
			break;
		case LEFT:
			moveTimer.update(delta);
			if (moveTimer.isFinished()) {
				computeTarget(MoveAction.LEFT);
				if (!collides()) {
					moveLeft();
				}
				moveTimer.start(GameConfig.moveDelay);
			}
			break;
		case RIGHT:
			moveTimer.update(delta);
			if (moveTimer.isFinished()) {
				computeTarget(MoveAction.RIGHT);
				if (!collides()) {
					moveRight();
				}
				moveTimer.start(GameConfig.moveDelay);
			}
			break;
		case ROTATE_LEFT:
			moveTimer.update(delta);
			if (moveTimer.isFinished()) {
				computeTarget(MoveAction.ROTATE_LEFT);
				if (!collides()) {
					rotateLeft();
				}
				pendingAction = MoveAction.NONE;
			}
			break;
		case ROTATE_RIGHT:
			moveTimer.update(delta);
			if (moveTimer.isFinished()) {
				computeTarget(MoveAction.ROTATE_RIGHT);
				if (!collides()) {
					rotateRight();
				}
				pendingAction = MoveAction.NONE;
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Sets the pill colors.
	 * 
	 * @param color1 the color of the left pill particle
	 * @param color2 the color of the right pill particle
	 */
	public void setColors(int color1, int color2) {
		// reset() sets rotation 0, so color1 must be 4–6 and color2 7–9 for updateSprites to
		// match.
		reset();
		resetPosition();
		pillCells[1][0] = color1;
		pillCells[1][1] = color2;
		updateSprites();
	}

	/**
	 * Sets the pending action and starts its timer at half the drag delay.
	 * 
	 * @param action the action to perform
	 */
	public void queueMove(MoveAction action) {
		pendingAction = action;
		// The first step comes after half the delay: a moveDelay of 0.2 gives 0.1, then repeats
		// every 0.2.
		moveTimer.start(GameConfig.moveDelay / 2.0f);
	}

	/**
	 * Interprets a player's touch to move the pill.
	 * 
	 * @param action the action to perform
	 * @param x the player's x position
	 * @param y the player's y position
	 */
	public void handleDrag(MoveAction action, float x, float y) {
		switch (action) {
		case DOWN:
			// -1 means no origin yet, so the first drag event records it.
			if (touchStartY == -1) {
				touchStartY = y;
			}
			// A vertical step needs 50 more distance than a horizontal one.
			int verticalStep = MathUtils.floor((y - touchStartY) / (GameConfig.swipeThreshold + 50.0f));
			if (verticalStep != lastVerticalStep) {
				lastVerticalStep = verticalStep;
				computeTarget(MoveAction.DOWN);
				if (!collides()) {
					moveDown();
				} else {
					lockPill();
				}
			}
			break;
		case LEFT:
		case RIGHT:
			if (touchStartX == -1) {
				touchStartX = x;
			}
			int horizontalStep = MathUtils
					.floor((x - touchStartX) / GameConfig.swipeThreshold);
			if (horizontalStep != lastHorizontalStep) {
				lastHorizontalStep = horizontalStep;
				if (action == MoveAction.LEFT) {
					computeTarget(MoveAction.LEFT);
					if (!collides()) {
						moveLeft();
					}
				} else {
					computeTarget(MoveAction.RIGHT);
					if (!collides()) {
						moveRight();
					}
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Restores the pill to the state listed in an existing snapshot of a game.
	 * 
	 * @param state the saved state of the board to reuse
	 */
	public void restoreState(BoardSnapshot state) {
		row = pendingRow = state.gold;
		column = pendingColumn = state.lives;
		rotation = nextRotation = state.level;
		currentShape = rotationTable[rotation];
		// Assigns the snapshot's array itself, so later rotations also change state.grid.
		pillCells = state.grid;
		updateSprites();
		updateScreenPosition();
	}

	/**
	 * Randomizes this pill's color.
	 */
	public void randomizeNext() {
		// The left code must stay within 4–6 and the right within 7–9 to match updateSprites.
		pillCells[1][0] = MathUtils.random(4, 6);
		pillCells[1][1] = MathUtils.random(7, 9);
		updateSprites();
	}

	public void resetPosition() {
		setPosition(347.0f, 592.0f);
	}

	public void updateScreenPosition() {
		// Row -1 gives y = boardY, and each row lower subtracts cellHeight. x starts at
		// boardX and grows by cellWidth per column.
		setPosition(GameConfig.boardX + (column * GameConfig.cellWidth), GameConfig.boardY
				- (row + 1) * GameConfig.cellHeight);
	}

	public void resetGestures() {
		pendingAction = MoveAction.NONE;
		// In button mode only the pending action is cleared.
		if (GameConfig.controlMode == ControlScheme.GESTURES) {
			touchStartX = -1;
			touchStartY = -1;
			lastHorizontalStep = 0;
			lastVerticalStep = 0;
		}
	}

}

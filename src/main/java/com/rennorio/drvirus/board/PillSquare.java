package com.rennorio.drvirus.board;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.rennorio.drvirus.board.widget.TextureActor;
import com.rennorio.drvirus.model.Axis;
import com.rennorio.drvirus.utils.Assets;
import com.rennorio.drvirus.utils.GameConfig;
import com.rennorio.drvirus.screen.GameScreen;

/**
 * One cell of the board. Its state code sets both its texture region and how it falls. Rows grow
 * downward and row 15 is the bottom row.
 */
public class PillSquare extends TextureActor implements Comparable<PillSquare> {

    public boolean pillHalf;
    public int col;
    public int row;
    public boolean virus;
    // 1-3 and 100-300: virus frames, 4-15: pill halves, 16-18: single squares
    public int state;
    public Axis orientation;
    public boolean single;
    
    /**
     * True means this square may drop a row. reset() sets it on empty cells, so a square above
     * treats them as passable.
     */
    private boolean canFall;
    
    private GameScreen board;

    private void playVirusAnimation() {
        clearActions();
        addAction(Actions.forever(Actions.sequence(Actions.delay(0.5f), Actions.run(new DefeatTask(this)))));
    }

    /**
     * Flips a virus between its two frames. 1 and 100 are blue, 2 and 200 red, 3 and 300 yellow.
     * Codes 1-3 show frame 0 and 100-300 show frame 1. Other states stay unchanged.
     */
    final void nextVirusFrame() {
        switch (state) {
            case 100:
                setRegion(Assets.virusBlue.get(0));
                state = 1;
                break;
            case 200:
                setRegion(Assets.virusRed.get(0));
                state = 2;
                break;
            case 300:
                setRegion(Assets.virusYellow.get(0));
                state = 3;
                break;
            case 1:
                setRegion(Assets.virusBlue.get(1));
                state = 100;
                break;
            case 2:
                setRegion(Assets.virusRed.get(1));
                state = 200;
                break;
            case 3:
                setRegion(Assets.virusYellow.get(1));
                state = 300;
                break;
        }
    }

    /**
     * Virus codes 1-3 get frame 0 and 100-300 get frame 1. Any other code keeps the current region
     * but still becomes a virus, with pillHalf and canFall cleared.
     */
    private void setVirusState(int value) {
        state = value;
        virus = true;
        pillHalf = false;
        canFall = false;

        switch (value) {
            case 100:
                setRegion(Assets.virusBlue.get(1));
                break;
            case 200:
                setRegion(Assets.virusRed.get(1));
                break;
            case 300:
                setRegion(Assets.virusYellow.get(1));
                break;
            case 1:
                setRegion(Assets.virusBlue.get(0));
                break;
            case 2:
                setRegion(Assets.virusRed.get(0));
                break;
            case 3:
                setRegion(Assets.virusYellow.get(0));
                break;
        }

        setVisible(true);
    }

    /**
     * Recomputes canFall from the squares below and returns it. It reads the flag of the square
     * below, so lower rows must be handled first; see compareTo.
     */
    public boolean updateCanFall() {
        // Row 15 is the floor, so nothing below it is read. A left half (4-6) also clears its
        // right partner here.
        if (row == 15) {
            canFall = false;
            switch (state) {
                case 4:
                case 5:
                case 6:
                    board.getUnit(row, col + 1).canFall = false;
                    break;
            }
            return false;
        }

        PillSquare sibling = null;

        switch (state) {
            // A top half (10-12) rests on its own bottom half, so it copies that half's result.
            case 10:
            case 11:
            case 12:
                if (board.getUnit(row + 1, col).canFall) {
                    canFall = true;
                    return true;
                } else {
                    canFall = false;
                    return false;
                }
            // A bottom half (13-15) follows the single-square rule.
            case 13:
            case 14:
            case 15:
                return canMoveDown();
            // A left half decides for both halves: each of the two cells below must be empty or
            // able to fall. Example: the left cell below is empty and the right one holds a square
            // that cannot fall, so both halves get false.
            case 4:
            case 5:
            case 6:
                if (board.grid[row + 1][col] == 0 && board.grid[row + 1][col + 1] == 0) {
                    canFall = true;
                    sibling = board.getUnit(row, col + 1);
                } else if (board.grid[row + 1][col] != 0 && board.grid[row + 1][col + 1] == 0) {
                    if (board.getUnit(row + 1, col).canFall) {
                        canFall = true;
                        sibling = board.getUnit(row, col + 1);
                    } else {
                        canFall = false;
                        board.getUnit(row, col + 1).canFall = false;
                        return false;
                    }
                } else if (board.grid[row + 1][col] == 0 && board.grid[row + 1][col + 1] != 0) {
                    if (board.getUnit(row + 1, col + 1).canFall) {
                        canFall = true;
                        sibling = board.getUnit(row, col + 1);
                    } else {
                        canFall = false;
                        board.getUnit(row, col + 1).canFall = false;
                        return false;
                    }
                } else {
                    PillSquare belowLeft = board.getUnit(row + 1, col);
                    PillSquare belowRight = board.getUnit(row + 1, col + 1);
                    if (belowLeft.canFall && belowRight.canFall) {
                        canFall = true;
                        sibling = board.getUnit(row, col + 1);
                    } else {
                        canFall = false;
                        board.getUnit(row, col + 1).canFall = false;
                        return false;
                    }
                }
                break;
            // Viruses, single squares 16-18 and right halves 7-9 return false without touching
            // canFall. A right half changes only through its left half.
            default:
                return false;
        }
        sibling.canFall = true;
        return true;
    }

    /**
     * True when the cell below is empty or holds a square that can fall. Always false on row 15.
     */
    public boolean canMoveDown() {
        if (row == 15) {
            canFall = false;
            return false;
        }
        if (board.grid[row + 1][col] == 0) {
            canFall = true;
            return true;
        }
        if (board.getUnit(row + 1, col).canFall) {
            canFall = true;
            return true;
        }
        canFall = false;
        return false;
    }

    /**
     * Shows frame 5 of the square's color for every known state, viruses included. State and grid
     * stay unchanged.
     */
    public void showClearFrame() {
        clearActions();
        switch (state) {
            case 1:
            case 4:
            case 7:
            case 10:
            case 13:
            case 16:
            case 100:
                setRegion(Assets.pillBlue.get(5));
                break;
            case 2:
            case 5:
            case 8:
            case 11:
            case 14:
            case 17:
            case 200:
                setRegion(Assets.pillRed.get(5));
                break;
            case 3:
            case 6:
            case 9:
            case 12:
            case 15:
            case 18:
            case 300:
                setRegion(Assets.pillYellow.get(5));
                break;
        }
    }

    /**
     * Turns the partner half into a single square of its own color, unless the partner is also in
     * clearingUnits. Non-pill states only log.
     */
    public void convertSiblingToSquare() {
        PillSquare sibling = null;
        switch (state) {
            case 4:
            case 5:
            case 6:
                sibling = board.getUnit(row, col + 1);
                break;
            case 7:
            case 8:
            case 9:
                sibling = board.getUnit(row, col - 1);
                break;
            case 10:
            case 11:
            case 12:
                sibling = board.getUnit(row + 1, col);
                break;
            case 13:
            case 14:
            case 15:
                sibling = board.getUnit(row - 1, col);
                break;
            default:
                System.out.println("Can't convert sibling to square with value: " + state);
                break;
        }
        if (sibling != null && !board.clearingUnits.contains(sibling)) {
            sibling.setSingleState(sibling.state);
        }
    }

    /**
     * Moves this code one row down in grid and rebuilds the square below from it. A single
     * square stays single and a pill half keeps its half. Requires row < 15. Returns the square
     * below so callers can keep following it.
     */
    public PillSquare dropOne() {
        board.grid[row + 1][col] = board.grid[row][col];
        board.grid[row][col] = 0;
        PillSquare below = board.getUnit(row + 1, col);
        if (single) {
            below.setSingleState(board.grid[row + 1][col]);
        } else {
            below.setOrientedState(board.grid[row + 1][col]);
        }
        // This must come last, because reset clears single, which is read above.
        reset();
        return below;
    }

    /**
     * Empty cell: state 0, no orientation, canFall true.
     */
    public void reset() {
        state = 0;
        virus = false;
        pillHalf = false;
        single = false;
        canFall = true;
        orientation = null;
        setVisible(false);
    }

    /**
     * Reapplying the current code also marks the square a virus before the virus animation is
     * queued.
     */
    public void refreshState() {
        setVirusState(state);
        playVirusAnimation();
    }

    /**
     * Higher rows sort first, so a sorted list runs from the bottom up. Example: rows 14, 3 and 9
     * sort to 14, 9, 3.
     */
    @Override
    public int compareTo(PillSquare other) {
        return Integer.compare(other.row, row);
    }

    /**
     * Routes a code to its setter. Unlisted codes, 0 included, are ignored, so use reset() to
     * empty a square.
     */
    public void setState(int value) {
        switch (value) {
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                setOrientedState(value);
                break;
            case 1:
            case 2:
            case 3:
            case 100:
            case 200:
            case 300:
                setVirusState(value);
                playVirusAnimation();
                break;
            case 16:
            case 17:
            case 18:
                setSingleState(value);
        }
    }

    /**
     * Size comes from the first blue virus frame, so every square has the same size. With positive
     * GameConfig factors, x grows with col and y falls as row grows.
     */
    public void init(GameScreen game, int row, int col, int active) {
        board = game;
        this.row = row;
        this.col = col;
        float regionWidth = Assets.virusBlue.get(0).getRegionWidth();
        float regionHeight = Assets.virusBlue.get(0).getRegionHeight();

        setWidth(regionWidth);
        setHeight(regionHeight);
        setPosition(GameConfig.boardX + col * GameConfig.cellWidth, GameConfig.boardY - row * GameConfig.cellHeight);
        if (active == 0) {
            reset();
        }
        // These are set after the optional reset, so even an empty square starts with canFall
        // false.
        this.single = false;
        this.canFall = false;
    }

    /**
     * Pill halves: 4-6 left, 7-9 right, 10-12 top, 13-15 bottom. Each group runs blue, red, yellow
     * and uses frames 0-3 in that order.
     */
    public void setOrientedState(int value) {
        state = value;
        virus = false;
        pillHalf = true;
        single = false;
        canFall = false;

        switch (value) {
            case 4:
                setRegion(Assets.pillBlue.get(0));
                orientation = Axis.HORIZONTAL;
                break;
            case 5:
                setRegion(Assets.pillRed.get(0));
                orientation = Axis.HORIZONTAL;
                break;
            case 6:
                setRegion(Assets.pillYellow.get(0));
                orientation = Axis.HORIZONTAL;
                break;
            case 7:
                setRegion(Assets.pillBlue.get(1));
                orientation = Axis.HORIZONTAL;
                break;
            case 8:
                setRegion(Assets.pillRed.get(1));
                orientation = Axis.HORIZONTAL;
                break;
            case 9:
                setRegion(Assets.pillYellow.get(1));
                orientation = Axis.HORIZONTAL;
                break;
            case 10:
                setRegion(Assets.pillBlue.get(2));
                orientation = Axis.VERTICAL;
                break;
            case 11:
                setRegion(Assets.pillRed.get(2));
                orientation = Axis.VERTICAL;
                break;
            case 12:
                setRegion(Assets.pillYellow.get(2));
                orientation = Axis.VERTICAL;
                break;
            case 13:
                setRegion(Assets.pillBlue.get(3));
                orientation = Axis.VERTICAL;
                break;
            case 14:
                setRegion(Assets.pillRed.get(3));
                orientation = Axis.VERTICAL;
                break;
            case 15:
                setRegion(Assets.pillYellow.get(3));
                orientation = Axis.VERTICAL;
                break;
            // An unknown code still overwrites state and the flags but leaves region and
            // orientation as they were.
            default:
                System.out.println("Not a pill value: " + value);
                setVisible(true);
                return;
        }
        setVisible(true);
    }

    /**
     * Turns any half or square of one color into that color's single square and writes it to grid.
     * Example: 11, the red top half, becomes 17. An unknown code leaves state and grid alone but
     * still sets single.
     */
    public void setSingleState(int source) {
        single = true;
        virus = false;
        pillHalf = false;
        switch (source) {
            case 4:
            case 7:
            case 10:
            case 13:
            case 16:
                setRegion(Assets.pillBlue.get(4));
                state = 16;
                board.grid[row][col] = 16;
                break;
            case 5:
            case 8:
            case 11:
            case 14:
            case 17:
                setRegion(Assets.pillRed.get(4));
                state = 17;
                board.grid[row][col] = 17;
                break;
            case 6:
            case 9:
            case 12:
            case 15:
            case 18:
                setRegion(Assets.pillYellow.get(4));
                state = 18;
                board.grid[row][col] = 18;
                break;
            default:
                System.out.println("Not a square value: " + source);
                break;
        }
        setVisible(true);
    }
}

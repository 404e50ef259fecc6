/*
 * Checks Practice levels. Each level holds (level + 1) * 4 viruses, and the empty band at the top
 * narrows as the level rises. practice plays the menu path for one level, counts the occupied
 * cells in each row, then quits to the main menu so the loop can run the next level in the same
 * game.
 */
package com.rennorio.drvirus.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.rennorio.drvirus.utils.GameConfig;

class LevelRulesTest extends GameRun {

	/** Practice, the level touched on the slider, Play; returns the viruses in each row. */
	int[] practice(int level) {
		screen(MainMenuScreen.class);
		click("btn.practice");
		screen(OptionsScreen.class);
		slide((Slider) find(a -> a instanceof Slider), level);
		// a fixed layout, so that the row checks below hold every run
		run(() -> MathUtils.random.setSeed(level));
		// The seed was set on the game thread just before Play, so the random layout is the same
		// on every run.
		click("btn.play");
		GameScreen screen = screen(GameScreen.class);
		int[] rows = get(() -> {
			int[] count = new int[16];
			for (int y = 0; y < 16; y++)
				for (int x = 0; x < 8; x++)
					if (screen.grid[y][x] != 0)
						count[y]++;
			return count;
		});
		assertEquals(level, GameConfig.gameLevel);
		// Example: level 14 has 60 viruses and level 20 has 84.
		assertEquals((level + 1) * 4, GameConfig.virusCount);
		// Back opens the pause dialog, whose Quit returns to the main menu for the next call.
		key(Keys.BACK);
		click("btn.quit");
		return rows;
	}

	@Test
	void aLevelHasLevelPlusOneTimesFourVirusesBelowItsEmptyTopRows() {
		// level, empty rows above the viruses: 6 up to level 14, 5 at 15-16, 4 at 17-18, 3 at 19-20
		int[][] levels = { { 14, 6 }, { 15, 5 }, { 18, 4 }, { 20, 3 } };
		for (int[] level : levels) {
			int[] rows = practice(level[0]);
			int viruses = 0;
			for (int y = 0; y < 16; y++) {
				viruses += rows[y];
				if (y < level[1])
					assertEquals(0, rows[y], "level " + level[0] + ", row " + y);
			}
			assertEquals((level[0] + 1) * 4, viruses);
			// The first row allowed to hold viruses does hold one, so the empty band is exactly
			// that many rows for this seed.
			assertTrue(rows[level[1]] > 0, "level " + level[0]);
		}
	}
}

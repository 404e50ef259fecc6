/*
 * Writes the three speeds' high-score tables straight into preferences, then checks the scores
 * screen and the HighScores lookups built on them. seed stores a name key and a score key per
 * slot. rows reads the on-screen Table back as text, three labels to a row. The first test checks
 * best-first order, short tables padded to ten rows, and the tabs. The second checks which slot is
 * the lowest and what score comes next to beat.
 */
package com.rennorio.drvirus.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.rennorio.drvirus.utils.HighScores;

class ScoresTest extends GameRun {

	/** Stores a speed's table ("l", "m" or "h"): slot i gets the name L<i>, M<i> or H<i>. */
	void seed(String table, int... scores) {
		run(() -> {
			for (int i = 1; i <= scores.length; i++) {
				// Slots are numbered from 1, so slot 3 of LOW is written as hs_l_n3 and hs_l_s3,
				// taking its score from scores[2].
				HighScores.prefs.putString("hs_" + table + "_n" + i, table.toUpperCase() + i);
				HighScores.prefs.putInteger("hs_" + table + "_s" + i, scores[i - 1]);
			}
			// flush writes the values to storage, where screens and loaders read them.
			HighScores.prefs.flush();
		});
	}

	/** The rows of the table on screen, as "rank name score". */
	List<String> rows() {
		// Compares the exact class, so a subclass of Table never matches.
		Table table = (Table) find(a -> a.getClass() == Table.class);
		return get(() -> {
			List<String> rows = new ArrayList<String>();
			List<String> cells = new ArrayList<String>();
			for (Actor cell : table.getChildren())
				cells.add(((Label) cell).getText().toString());
			// Labels are grouped three at a time as rank, name and score, so the table must have
			// exactly three labels per row.
			for (int i = 0; i < cells.size(); i += 3)
				rows.add(String.join(" ", cells.subList(i, i + 3)));
			return rows;
		});
	}

	@Test
	void yourScoresShowsTheThreeTablesBestFirstAndTheTabsSwitch() {
		// The ten LOW scores are out of order. 1000 sits in slot 2, so best first it shows as L2
		// at rank 1.
		seed("l", 100, 1000, 300, 800, 500, 600, 700, 400, 900, 200);
		// Only two MED slots are filled, so ranks 3 to 10 show a dash and 0.
		seed("m", 2000, 4000);
		seed("h", 3000, 1000, 7000);
		screen(MainMenuScreen.class);
		click("btn.high.scores");
		click("btn.your.scores");
		screen(ScoresScreen.class);
		// the LOW tab first, as the speed is LOW
		assertEquals(List.of("1 L2 1000", "2 L9 900", "3 L4 800", "4 L7 700", "5 L6 600", "6 L5 500",
				"7 L8 400", "8 L3 300", "9 L10 200", "10 L1 100"), rows());
		click("label.med");
		List<String> med = rows();
		assertEquals(List.of("1 M2 4000", "2 M1 2000", "3 - 0"), med.subList(0, 3));
		assertEquals("10 - 0", med.get(9));
		click("label.hi");
		List<String> hi = rows();
		assertEquals(List.of("1 H3 7000", "2 H1 3000", "3 H2 1000", "4 - 0"), hi.subList(0, 4));
		// HI still shows ten rows although only three were seeded.
		assertEquals(10, hi.size());
		click("label.low");
		assertEquals("1 L2 1000", rows().get(0));
	}

	@Test
	void aNewHighScoreTakesTheSlotOfTheTablesLowest() {
		// These are full tables. The lowest score is 100 in slot 1 for LOW, 1000 in slot 10 for
		// MED, and 100 in slot 6 for HI.
		seed("l", 100, 1000, 300, 800, 500, 600, 700, 400, 900, 200);
		seed("m", 2000, 4000, 3000, 5000, 6000, 7000, 8000, 9000, 9500, 1000);
		seed("h", 700, 800, 900, 600, 500, 100, 300, 400, 200, 1000);
		// The load calls read the seeded preferences into HighScores before the getters run.
		run(() -> {
			HighScores.loadLowScores();
			HighScores.loadMediumScores();
			HighScores.loadHighScores();
		});
		// GameScreen.finishGame asks for the lowest score to beat; SaveScoreAction then writes
		// over the slot that lastRank names
		assertEquals(100, (int) get(HighScores::getLastLowScore));
		// lastRank is shared and set by the getter just called, so each check has to follow its
		// own call directly.
		assertEquals(1, HighScores.lastRank);
		assertEquals(1000, (int) get(HighScores::getLastMediumScore));
		assertEquals(10, HighScores.lastRank);
		assertEquals(100, (int) get(HighScores::getLastHighScore));
		assertEquals(6, HighScores.lastRank);
		// during a challenge the next score to beat is the smallest one above, or the score itself
		// once it leads the table
		assertEquals(600, (int) get(() -> HighScores.findNextLowScore(550)));
		assertEquals(2000, (int) get(() -> HighScores.findNextMediumScore(1000)));
		assertEquals(1000, (int) get(() -> HighScores.findNextHighScore(1000)));
	}
}

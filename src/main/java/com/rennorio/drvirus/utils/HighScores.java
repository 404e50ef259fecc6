/*
 * Keeps three ten-slot score tables (high, medium, low) in static name and score fields, read from
 * the libGDX preferences file drvirus.prefs. Each load method fills one table, using "-" and 0 for
 * missing keys, and seeds that table's checksum key if none is stored. The find, rank and
 * last-score methods work on the loaded fields, so a load has to come first. The same preferences
 * hold settings, per-level best scores and a saved game, which loadSettings and loadGameState copy
 * into GameConfig and SessionState.
 */
package com.rennorio.drvirus.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import com.badlogic.gdx.utils.Json;
import com.rennorio.drvirus.data.BoardSnapshot;
import com.rennorio.drvirus.data.SessionState;
import com.rennorio.drvirus.model.ControlScheme;
import com.rennorio.drvirus.model.GameState;
import com.rennorio.drvirus.model.Intensity;
import com.rennorio.drvirus.model.RotationMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class HighScores {
	
	public static String highName1;
	public static String highName2;
	public static String highName3;
	public static String highName4;
	public static String highName5;
	public static String highName6;
	public static String highName7;
	public static String highName8;
	public static String highName9;
	public static String highName10;
	public static int highScore1;
	public static int highScore2;
	public static int highScore3;
	public static int highScore4;
	public static int highScore5;
	public static int highScore6;
	public static int highScore7;
	public static int highScore8;
	public static int highScore9;
	public static int highScore10;
	
	public static String mediumName1;
	public static String mediumName2;
	public static String mediumName3;
	public static String mediumName4;
	public static String mediumName5;
	public static String mediumName6;
	public static String mediumName7;
	public static String mediumName8;
	public static String mediumName9;
	public static String mediumName10;
	public static int mediumScore1;
	public static int mediumScore2;
	public static int mediumScore3;
	public static int mediumScore4;
	public static int mediumScore5;
	public static int mediumScore6;
	public static int mediumScore7;
	public static int mediumScore8;
	public static int mediumScore9;
	public static int mediumScore10;
	
	public static String lowName1;
	public static String lowName2;
	public static String lowName3;
	public static String lowName4;
	public static String lowName5;
	public static String lowName6;
	public static String lowName7;
	public static String lowName8;
	public static String lowName9;
	public static String lowName10;
	public static int lowScore1;
	public static int lowScore2;
	public static int lowScore3;
	public static int lowScore4;
	public static int lowScore5;
	public static int lowScore6;
	public static int lowScore7;
	public static int lowScore8;
	public static int lowScore9;
	public static int lowScore10;
	/**
	 * Set by the getLast*Score methods to the slot they returned. It is shared by all three
	 * tables, so it reflects whichever ran last, and it is left unchanged on the default branch.
	 */
	public static int lastRank;
	/**
	 * Created when the class is first used, so Gdx.app must already be set by then.
	 */
	public static Preferences prefs = Gdx.app
			.getPreferences("drvirus.prefs");
	
	/**
	 * Sorts a fresh copy of the ten scores ascending, leaving the fields in slot order. It returns
	 * the smallest score strictly above currentScore, or currentScore when none is. Example: eight
	 * zeros, 150 and 400 with currentScore 200 give 400; with 500 they give 500.
	 */
	public static int findNextHighScore(int currentScore) {
		int[] highScores = { highScore1, highScore2, highScore3, highScore4,
				highScore5, highScore6, highScore7, highScore8, highScore9,
				highScore10 };

		Arrays.sort(highScores);
		for (int i = 0; i < highScores.length; i++) {
			if (currentScore < highScores[i])
				return highScores[i];
		}
		return currentScore;
	}
	
	/**
	 * Returns the larger of score and the stored best for that level (key hs_p_lv plus the index,
	 * default 0), without saving. Level 3 stored as 500 with score 420 gives 500.
	 */
	public static int getBestLevelScore(int levelIndex, int score) {
		int levelScore = prefs.getInteger("hs_p_lv" + levelIndex, 0);
		return score > levelScore? score : levelScore;
	}

	/**
	 * Makes the next loadGameState see GAME_OVER, clear canContinue and skip restoring the
	 * session.
	 */
	public static void markGameOver() {
		prefs.putString("current_state", GameState.GAME_OVER.toString());
		prefs.flush();
	}

	/**
	 * Only Integer, Long, String and Boolean values are stored; anything else, null included,
	 * writes nothing, yet flush still runs.
	 */
	public static void putPreference(String key, Object val) {
		if (val instanceof Integer) {
			prefs.putInteger(key, (Integer) val);
		} else if (val instanceof Long) {
			prefs.putLong(key, (Long) val);
		} else if (val instanceof String) {
			prefs.putString(key, (String) val);
		} else if (val instanceof Boolean) {
			prefs.putBoolean(key, (Boolean) val);
		}
		prefs.flush();
	}
	
	/**
	 * Same search as findNextHighScore, over the low table.
	 */
	public static int findNextLowScore(int currentScore) {
		int[] lowScores = { lowScore1, lowScore2, lowScore3, lowScore4,
				lowScore5, lowScore6, lowScore7, lowScore8, lowScore9,
				lowScore10 };

		Arrays.sort(lowScores);
		for (int i = 0; i < lowScores.length; i++) {
			if (currentScore < lowScores[i])
				return lowScores[i];
		}
		return currentScore;
	}
	
	/**
	 * Passes the ten names and then the ten scores, in slot order, to SaveChecksum.generate;
	 * loadHighScores stores the result under cs_hs_hi when that key is empty.
	 */
	public static String highScoresChecksum() {
		return SaveChecksum.generate(highName1, highName2,
				highName3, highName4, highName5, highName6, highName7,
				highName8, highName9, highName10, highScore1,
				highScore2, highScore3, highScore4, highScore5,
				highScore6, highScore7, highScore8, highScore9,
				highScore10);
	}

	/**
	 * Same search as findNextHighScore, over the medium table.
	 */
	public static int findNextMediumScore(int currentScore) {
		int[] mediumScores = { mediumScore1, mediumScore2, mediumScore3,
				mediumScore4, mediumScore5, mediumScore6, mediumScore7,
				mediumScore8, mediumScore9, mediumScore10 };
		
		Arrays.sort(mediumScores);
		for (int i = 0; i < mediumScores.length; i++) {
			if (currentScore < mediumScores[i])
				return mediumScores[i];
		}
		return currentScore;
	}

	/**
	 * Same argument layout as highScoresChecksum, for the low table; stored under cs_hs_low.
	 */
	public static String lowScoresChecksum() {
		return SaveChecksum.generate(lowName1, lowName2, lowName3,
				lowName4, lowName5, lowName6, lowName7, lowName8, lowName9,
				lowName10, lowScore1, lowScore2, lowScore3,
				lowScore4, lowScore5, lowScore6, lowScore7, lowScore8,
				lowScore9, lowScore10);
	}

	/**
	 * Same argument layout as highScoresChecksum, for the medium table; stored under cs_hs_med.
	 */
	public static String mediumScoresChecksum() {
		return SaveChecksum.generate(mediumName1, mediumName2, mediumName3,
				mediumName4, mediumName5, mediumName6, mediumName7, mediumName8,
				mediumName9, mediumName10, mediumScore1, mediumScore2,
				mediumScore3, mediumScore4, mediumScore5, mediumScore6,
				mediumScore7, mediumScore8, mediumScore9, mediumScore10);
	}

	/**
	 * Always ten slot numbers 1–10, ordered by MapUtils.sortByValue; getLastHighScore relies on
	 * index 9 existing.
	 */
	public static ArrayList<Integer> getHighScoreRanks() {
		// Keys are slot numbers and values are scores, so sorting by value turns the key order
		// into a ranking of slots.
		Map<Integer, Integer> scores = new HashMap<Integer, Integer>();
		scores.put(1, highScore1);
		scores.put(2, highScore2);
		scores.put(3, highScore3);
		scores.put(4, highScore4);
		scores.put(5, highScore5);
		scores.put(6, highScore6);
		scores.put(7, highScore7);
		scores.put(8, highScore8);
		scores.put(9, highScore9);
		scores.put(10, highScore10);
		Map<Integer, Integer> sortedScores = MapUtils
				.sortByValue(scores);
		// Only the slot numbers are kept; callers map them back to fields through the switches
		// below.
		return new ArrayList<Integer>(sortedScores.keySet());
	}

	/**
	 * Slot ranking for the low table, built as in getHighScoreRanks.
	 */
	public static ArrayList<Integer> getLowScoreRanks() {
		Map<Integer, Integer> scores = new HashMap<Integer, Integer>();
		scores.put(1, lowScore1);
		scores.put(2, lowScore2);
		scores.put(3, lowScore3);
		scores.put(4, lowScore4);
		scores.put(5, lowScore5);
		scores.put(6, lowScore6);
		scores.put(7, lowScore7);
		scores.put(8, lowScore8);
		scores.put(9, lowScore9);
		scores.put(10, lowScore10);
		Map<Integer, Integer> sortedScores = MapUtils
				.sortByValue(scores);
		return new ArrayList<Integer>(sortedScores.keySet());
	}

	/**
	 * Slot ranking for the medium table, built as in getHighScoreRanks.
	 */
	public static ArrayList<Integer> getMediumScoreRanks() {
		Map<Integer, Integer> scores = new HashMap<Integer, Integer>();
		scores.put(1, mediumScore1);
		scores.put(2, mediumScore2);
		scores.put(3, mediumScore3);
		scores.put(4, mediumScore4);
		scores.put(5, mediumScore5);
		scores.put(6, mediumScore6);
		scores.put(7, mediumScore7);
		scores.put(8, mediumScore8);
		scores.put(9, mediumScore9);
		scores.put(10, mediumScore10);
		Map<Integer, Integer> sortedScores = MapUtils
				.sortByValue(scores);
		return new ArrayList<Integer>(sortedScores.keySet());
	}

	public static int getLastHighScore() {
		// Takes the slot at the tenth position of the ranking; which score that is depends on the
		// order sortByValue yields.
		int lastHighScorePos = getHighScoreRanks().get(9);

		// Each case records the slot in lastRank and returns that slot's score; slot 7, for
		// example, sets lastRank to 7 and returns highScore7.
		switch (lastHighScorePos) {
		case 1:
			lastRank= 1;
			return highScore1;
		case 2:
			lastRank= 2;
			return highScore2;
		case 3:
			lastRank= 3;
			return highScore3;
		case 4:
			lastRank= 4;
			return highScore4;
		case 5:
			lastRank= 5;
			return highScore5;
		case 6:
			lastRank= 6;
			return highScore6;
		case 7:
			lastRank= 7;
			return highScore7;
		case 8:
			lastRank= 8;
			return highScore8;
		case 9:
			lastRank= 9;
			return highScore9;
		case 10:
			lastRank= 10;
			return highScore10;
		default:
			return 0;
		}
	}

	public static int getLastLowScore() {
		// Same lookup as getLastHighScore, over the low table.
		int lastLowScorePos = getLowScoreRanks().get(9);

		switch (lastLowScorePos) {
		case 1:
			lastRank= 1;
			return lowScore1;
		case 2:
			lastRank= 2;
			return lowScore2;
		case 3:
			lastRank= 3;
			return lowScore3;
		case 4:
			lastRank= 4;
			return lowScore4;
		case 5:
			lastRank= 5;
			return lowScore5;
		case 6:
			lastRank= 6;
			return lowScore6;
		case 7:
			lastRank= 7;
			return lowScore7;
		case 8:
			lastRank= 8;
			return lowScore8;
		case 9:
			lastRank= 9;
			return lowScore9;
		case 10:
			lastRank= 10;
			return lowScore10;
		default:
			return 0;
		}
	}

	public static int getLastMediumScore() {
		// Same lookup as getLastHighScore, over the medium table.
		int lastMediumScorePos = getMediumScoreRanks().get(9);

		switch (lastMediumScorePos) {
		case 1:
			lastRank= 1;
			return mediumScore1;
		case 2:
			lastRank= 2;
			return mediumScore2;
		case 3:
			lastRank= 3;
			return mediumScore3;
		case 4:
			lastRank= 4;
			return mediumScore4;
		case 5:
			lastRank= 5;
			return mediumScore5;
		case 6:
			lastRank= 6;
			return mediumScore6;
		case 7:
			lastRank= 7;
			return mediumScore7;
		case 8:
			lastRank= 8;
			return mediumScore8;
		case 9:
			lastRank= 9;
			return mediumScore9;
		case 10:
			lastRank= 10;
			return mediumScore10;
		default:
			return 0;
		}
	}
	
	/**
	 * Missing keys give name "-" and score 0, so a table never saved holds ten empty slots.
	 */
	public static void loadHighScores() {
		highName1 = prefs.getString("hs_h_n1",
				"-");
		highName2 = prefs.getString("hs_h_n2",
				"-");
		highName3 = prefs.getString("hs_h_n3",
				"-");
		highName4 = prefs.getString("hs_h_n4",
				"-");
		highName5 = prefs.getString("hs_h_n5",
				"-");
		highName6 = prefs.getString("hs_h_n6",
				"-");
		highName7 = prefs.getString("hs_h_n7",
				"-");
		highName8 = prefs.getString("hs_h_n8",
				"-");
		highName9 = prefs.getString("hs_h_n9",
				"-");
		highName10 = prefs.getString("hs_h_n10",
				"-");
		highScore1 = prefs.getInteger("hs_h_s1",
				0);
		highScore2 = prefs.getInteger("hs_h_s2",
				0);
		highScore3 = prefs.getInteger("hs_h_s3",
				0);
		highScore4 = prefs.getInteger("hs_h_s4",
				0);
		highScore5 = prefs.getInteger("hs_h_s5",
				0);
		highScore6 = prefs.getInteger("hs_h_s6",
				0);
		highScore7 = prefs.getInteger("hs_h_s7",
				0);
		highScore8 = prefs.getInteger("hs_h_s8",
				0);
		highScore9 = prefs.getInteger("hs_h_s9",
				0);
		highScore10 = prefs.getInteger("hs_h_s10",
				0);

		// A checksum is written only when none is stored; an existing one is kept even if the
		// loaded scores differ from those it was made from.
		if (prefs.getString("cs_hs_hi",
				"").equals("")) {
			putPreference("cs_hs_hi", highScoresChecksum());
		}
	}
	
	public static void loadLowScores() {
		lowName1 = prefs.getString("hs_l_n1",
				"-");
		lowName2 = prefs.getString("hs_l_n2",
				"-");
		lowName3 = prefs.getString("hs_l_n3",
				"-");
		lowName4 = prefs.getString("hs_l_n4",
				"-");
		lowName5 = prefs.getString("hs_l_n5",
				"-");
		lowName6 = prefs.getString("hs_l_n6",
				"-");
		lowName7 = prefs.getString("hs_l_n7",
				"-");
		lowName8 = prefs.getString("hs_l_n8",
				"-");
		lowName9 = prefs.getString("hs_l_n9",
				"-");
		lowName10 = prefs.getString("hs_l_n10",
				"-");
		lowScore1 = prefs.getInteger("hs_l_s1",
				0);
		lowScore2 = prefs.getInteger("hs_l_s2",
				0);
		lowScore3 = prefs.getInteger("hs_l_s3",
				0);
		lowScore4 = prefs.getInteger("hs_l_s4",
				0);
		lowScore5 = prefs.getInteger("hs_l_s5",
				0);
		lowScore6 = prefs.getInteger("hs_l_s6",
				0);
		lowScore7 = prefs.getInteger("hs_l_s7",
				0);
		lowScore8 = prefs.getInteger("hs_l_s8",
				0);
		lowScore9 = prefs.getInteger("hs_l_s9",
				0);
		lowScore10 = prefs.getInteger("hs_l_s10",
				0);

		// Seeds the low table's checksum the same way.
		if (prefs.getString("cs_hs_low",
				"").equals("")) {
			putPreference("cs_hs_low", lowScoresChecksum());
			}
	}
	
	public static void loadMediumScores() {
		mediumName1 = prefs.getString("hs_m_n1",
				"-");
		mediumName2 = prefs.getString("hs_m_n2",
				"-");
		mediumName3 = prefs.getString("hs_m_n3",
				"-");
		mediumName4 = prefs.getString("hs_m_n4",
				"-");
		mediumName5 = prefs.getString("hs_m_n5",
				"-");
		mediumName6 = prefs.getString("hs_m_n6",
				"-");
		mediumName7 = prefs.getString("hs_m_n7",
				"-");
		mediumName8 = prefs.getString("hs_m_n8",
				"-");
		mediumName9 = prefs.getString("hs_m_n9",
				"-");
		mediumName10 = prefs.getString("hs_m_n10",
				"-");
		mediumScore1 = prefs.getInteger("hs_m_s1",
				0);
		mediumScore2 = prefs.getInteger("hs_m_s2",
				0);
		mediumScore3 = prefs.getInteger("hs_m_s3",
				0);
		mediumScore4 = prefs.getInteger("hs_m_s4",
				0);
		mediumScore5 = prefs.getInteger("hs_m_s5",
				0);
		mediumScore6 = prefs.getInteger("hs_m_s6",
				0);
		mediumScore7 = prefs.getInteger("hs_m_s7",
				0);
		mediumScore8 = prefs.getInteger("hs_m_s8",
				0);
		mediumScore9 = prefs.getInteger("hs_m_s9",
				0);
		mediumScore10 = prefs.getInteger("hs_m_s10",
				0);

		// Seeds the medium table's checksum the same way.
		if (prefs.getString("cs_hs_med",
				"").equals("")) {
			putPreference("cs_hs_med", mediumScoresChecksum());
			}
	}
	
	public static void loadGameState() {
		Json json = new Json();
		// The state is read before anything else, and a game-over save stops here with canContinue
		// false and SessionState untouched.
		GameState state = GameState.valueOf(
				prefs.getString("current_state"));
		if (state == GameState.GAME_OVER) {
			GameConfig.canContinue = false;
			return;
		}
		
		SessionState.state = state;
		// The board and the cell lists are stored as JSON strings and decoded with libGDX Json;
		// the three lists come back as raw ArrayLists.
		SessionState.grid = json.fromJson(int[][].class,
				prefs.getString("landed"));
		SessionState.pill = json.fromJson(
				BoardSnapshot.class,
				prefs.getString("pill"));
		SessionState.nextPill = json.fromJson(
				BoardSnapshot.class,
				prefs.getString("next_pill"));
		SessionState.level = prefs.getInteger("challenge_level");
		SessionState.speed = Intensity
				.valueOf(prefs.getString("challenge_speed"));
		SessionState.score =
				prefs.getInteger("game_score");
		SessionState.clearingCells = json.fromJson(ArrayList.class,
				prefs.getString("clear_units"));
		SessionState.fallenCells = json.fromJson(
				ArrayList.class,
				prefs.getString("felt_units"));
		SessionState.fallingCells = json.fromJson(ArrayList.class,
				prefs.getString("fall_units"));
		// The stored checksum is copied as is, with no check here.
		SessionState.checksum = prefs.getString(
				"checksum");
	}
	
	public static void loadSettings() {
		// A stored on/off flag, on by default, becomes full or zero volume.
		GameConfig.soundVolume =
				prefs.getBoolean("sound", true) ? 1.0f : 0f;
		GameConfig.gameLevel = prefs.getInteger("game_level",
				0);
		GameConfig.gameSpeed = Intensity
				.valueOf(prefs.getString("game_speed", Intensity.LOW
						.toString()));
		// Enum names are stored as strings, so valueOf needs them to match a constant exactly.
		GameConfig.controlMode = ControlScheme.valueOf(prefs.getString(
				"control", ControlScheme.BUTTONS.toString()));
		GameConfig.buttonsOrder = RotationMode.valueOf(prefs.getString("buttons_order",
				RotationMode.DIRECTIONS_ROTATES.toString()));
		GameConfig.smoothness =
				prefs.getInteger("smoothness", 10);
		GameConfig.playerName = prefs.getString("player_name",
				"");
	}
}

/*
 * Checks how the two modes start. Challenge always starts at level 0 with the chosen speed;
 * Practice starts at the slider's level, records a cleared level's score and returns to the
 * options.
 */
package com.rennorio.drvirus.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.rennorio.drvirus.model.GameState;
import com.rennorio.drvirus.model.Intensity;
import com.rennorio.drvirus.utils.GameConfig;
import com.rennorio.drvirus.utils.HighScores;

class ModeSetupTest extends GameRun {

	@Test
	void challengeStartsAtLevelZeroWithTheChosenSpeed() {
		// a level left over from practice
		run(() -> GameConfig.gameLevel = 7);
		playChallenge("label.med");
		assertEquals(0, GameConfig.gameLevel);
		assertEquals(Intensity.MED, GameConfig.gameSpeed);
		// Level 0 holds (0 + 1) * 4 = 4 viruses.
		assertEquals(4, GameConfig.virusCount);
	}

	@Test
	void practiceStartsTheLevelChosenOnTheSliderAndKeepsItsClearedScore() {
		screen(MainMenuScreen.class);
		click("btn.practice");
		screen(OptionsScreen.class);
		slide((Slider) find(a -> a instanceof Slider), 5);
		click("btn.play");
		GameScreen screen = inState(GameState.IN_GAME);
		assertEquals(5, GameConfig.gameLevel);
		assertEquals((5 + 1) * 4, GameConfig.virusCount);

		// two blue viruses beside the spawn point and a blue pill clear the stage
		board(screen, 15, 5, 1, 15, 6, 1);
		colours(screen, 4, 7); // blue left half, blue right half
		key(20);
		until(() -> screen.state == GameState.STAGE_CLEAR);
		// Two viruses cleared score 100 + 200 = 300.
		assertEquals(300, HighScores.prefs.getInteger("hs_p_lv5"));
		touch(240, 400);
		// Unlike Challenge, a cleared Practice stage goes back to the options rather than on to
		// the next level.
		screen(OptionsScreen.class);
	}
}

/*
 * Changes every setting through the menus, stops the game, puts GameConfig's fields back to their
 * defaults, starts again and checks that each setting came back. The reset between stop and start
 * is what makes the test mean something: without it, the fields would still hold the new values in
 * memory and the checks would pass even if nothing had been stored.
 */
package com.rennorio.drvirus.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.rennorio.drvirus.menu.SmoothnessDialog;
import com.rennorio.drvirus.model.ControlScheme;
import com.rennorio.drvirus.model.Intensity;
import com.rennorio.drvirus.model.RotationMode;
import com.rennorio.drvirus.utils.GameConfig;

class SettingsTest extends GameRun {

	@Test
	void settingsAreStoredAndComeBackAtTheNextStart() throws InterruptedException {
		screen(MainMenuScreen.class);
		click("btn.practice");
		OptionsScreen options = screen(OptionsScreen.class);
		click("label.hi");
		click("label.off");
		click("label.gestures");
		// The first slider on the options screen sets the start level, which is checked later as
		// gameLevel 7.
		slide((Slider) find(a -> a instanceof Slider), 7);
		// buttons order: the lower row (rotations first) is centred 60 below the middle
		click(find(a -> a instanceof SoundToggleListener));
		// The lower row's centre is turned into screen coordinates before it is touched.
		Vector2 lowerRow = onScreen(options.stage, 0, -60);
		touch(lowerRow.x, lowerRow.y);
		click("btn.close");
		click(find(a -> a instanceof MusicToggleListener));
		// This slider is found through its parent dialog, so it is not mistaken for the level
		// slider. The value 4 becomes smoothness.
		slide((Slider) find(a -> a instanceof Slider && a.getParent() instanceof SmoothnessDialog), 4);
		click("btn.close");
		click("btn.play");
		screen(GameScreen.class);
		stop();
		// the next start is a new process, which knows only the defaults
		GameConfig.gameSpeed = Intensity.LOW;
		GameConfig.soundVolume = 1;
		GameConfig.controlMode = ControlScheme.BUTTONS;
		GameConfig.gameLevel = 0;
		GameConfig.buttonsOrder = RotationMode.DIRECTIONS_ROTATES;
		GameConfig.smoothness = 10;
		start();
		screen(MainMenuScreen.class);
		// Each expected value differs from the default set above, so a setting that was not stored
		// fails its check.
		assertEquals(Intensity.HI, GameConfig.gameSpeed);
		assertEquals(0, GameConfig.soundVolume);
		assertEquals(ControlScheme.GESTURES, GameConfig.controlMode);
		assertEquals(7, GameConfig.gameLevel);
		assertEquals(RotationMode.ROTATES_DIRECTIONS, GameConfig.buttonsOrder);
		assertEquals(4, GameConfig.smoothness);
	}
}

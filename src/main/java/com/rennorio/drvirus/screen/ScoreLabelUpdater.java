/*
 * Copies the level slider's value into GameConfig.gameLevel on each change and shows that level in
 * the label.
 */
package com.rennorio.drvirus.screen;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import com.rennorio.drvirus.utils.GameConfig;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Keeps the chosen level and its label in step with the level slider.
 */
class ScoreLabelUpdater extends ChangeListener {
	final OptionsScreen owner;
	final Slider slider;
	final Label label;

	ScoreLabelUpdater(final OptionsScreen owner, final Slider slider,
			final Label label) {
		this.owner = owner;
		this.slider = slider;
		this.label = label;
	}

	@Override
	public void changed(final ChangeEvent event, final Actor actor) {
		// The cast drops any fractional part of the slider value, so 7.9 becomes level 7.
		GameConfig.gameLevel = (int) slider.getValue();
		// The %02d format pads single digits, so level 5 reads 05, while levels of 100 or more
		// keep all their digits.
		label.setText(String.format("%02d", GameConfig.gameLevel));
	}
}

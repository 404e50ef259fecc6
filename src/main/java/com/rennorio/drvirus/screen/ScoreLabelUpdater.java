package com.rennorio.drvirus.screen;

import c.a.a.g.a.b.j;
import c.a.a.g.a.b.v;
import c.a.a.g.a.c.b_2;

import com.rennorio.drvirus.utils.GameConfig;

class ScoreLabelUpdater extends b_2 {
	final OptionsScreen owner;
	final v slider;
	final j label;

	ScoreLabelUpdater(final OptionsScreen owner, final v slider,
			final j label) {
		this.owner = owner;
		this.slider = slider;
		this.label = label;
	}

	@Override
	public void a(final b_2.a_2 event, final c.a.a.g.a.b_2 actor) {
		// The cast drops any fraction, so 7.9 becomes 7; %02d shows 5 as 05.
		GameConfig.gameLevel = (int) slider.X();
		label.a(String.format("%02d", GameConfig.gameLevel));
	}
}

package com.rennorio.drvirus.screen;

import c.a.a.g.a.b_2;
import c.a.a.g.a.b.E;
import c.a.a.g.a.b.g;
import c.a.a.g.a.b.j;
import c.a.a.g.a.b.v;
import c.a.a.g.a.c.m;
import com.badlogic.gdx.Input.Keys;
import com.rennorio.drvirus.DrVirusGame;
import com.rennorio.drvirus.model.Anchor;
import com.rennorio.drvirus.model.ControlScheme;
import com.rennorio.drvirus.model.GameMode;
import com.rennorio.drvirus.model.Intensity;
import com.rennorio.drvirus.menu.ControlsSettingsDialog;
import com.rennorio.drvirus.menu.SmoothnessDialog;
import com.rennorio.drvirus.board.widget.ActionDialogButton;
import com.rennorio.drvirus.utils.Assets;
import com.rennorio.drvirus.utils.GameConfig;
import com.rennorio.drvirus.utils.HighScores;

public class OptionsScreen extends BaseScreen {

	private j lowButton, medButton, hiButton;
	private j soundOnButton, soundOffButton;
	private j buttonsButton, gesturesButton;
	private g speedHighlight = new g(Assets.buttonBorder);
	private g soundHighlight = new g(Assets.buttonBorder);
	private g controlHighlight = new g(Assets.buttonBorder);
	ControlsSettingsDialog backdropGroup = new ControlsSettingsDialog();
	SmoothnessDialog logoImage = new SmoothnessDialog();
	
	public OptionsScreen(DrVirusGame game) {
		super(game, Anchor.CENTER);
		// Ads are turned on whenever this screen is built.
		game.getPlatformAds().showAds(true);
	}

	/**
	 * Passing null keeps GameConfig.controlMode and only re-places the highlight. The button
	 * fields stay null until initialize assigns them, so this must not run earlier.
	 */
	private void applyControlScheme(ControlScheme scheme) {
		if (scheme != null) {
			GameConfig.controlMode = scheme;
		}
		else {
			scheme = GameConfig.controlMode;
		}
		if (scheme == ControlScheme.BUTTONS) {
			controlHighlight.b(buttonsButton.D(), buttonsButton.E(), buttonsButton.C(), buttonsButton.s());
		}
		else {
			controlHighlight.b(gesturesButton.D(), gesturesButton.E(), gesturesButton.C(), gesturesButton.s());
		}
	}	

	/**
	 * Passing null means keep GameConfig.gameSpeed and only move the highlight. Any speed other
	 * than LOW or MED highlights the hi button. A null stored speed would make the switch throw.
	 */
	private void applySpeed(Intensity speed) {
		if (speed != null) {
			GameConfig.gameSpeed = speed;
		}
		else {
			speed = GameConfig.gameSpeed;
		}
		switch (speed) {
			case LOW:
				speedHighlight.b(lowButton.D(), lowButton.E(), lowButton.C(), lowButton.s());
				break;
			case MED:
				speedHighlight.b(medButton.D(), medButton.E(), medButton.C(), medButton.s());
				break;
			default:
				speedHighlight.b(hiButton.D(), hiButton.E(), hiButton.C(), hiButton.s());
				break;
		}
	}

	/**
	 * Passing -1.0f means keep the stored volume and only move the highlight. Only exactly 1.0f
	 * highlights the on button; any other value highlights the off button.
	 */
	private void applySound(float volume) {
		if (volume != -1.0f) {
			GameConfig.soundVolume = volume;
		}
		else {
			volume = GameConfig.soundVolume;
		}
		if (volume == 1.0f) {
			soundHighlight.b(soundOnButton.D(), soundOnButton.E(), soundOnButton.C(), soundOnButton.s());
		}
		else {
			soundHighlight.b(soundOffButton.D(), soundOffButton.E(), soundOffButton.C(), soundOffButton.s());
		}
	}
	
	/**
	 * Only the exact value 1.0f is saved as sound on; any other volume, such as 0.5f, is saved as
	 * off. Enums are stored by their toString names, and flush writes all four keys together.
	 */
	final void saveSettings() {
		HighScores.prefs.putInteger("game_level", GameConfig.gameLevel);
		HighScores.prefs.putString("game_speed", GameConfig.gameSpeed.toString());
		HighScores.prefs.putBoolean("sound", GameConfig.soundVolume == 1.0f);
		HighScores.prefs.putString("control", GameConfig.controlMode.toString());
		HighScores.prefs.flush();
	}
	
	/**
	 * The sentinels re-read GameConfig without writing it. This runs at the end of initialize
	 * because the highlights copy values from buttons that are created and placed there.
	 */
	private void restoreSettings() {
		applySpeed(null);
		applySound(-1.0f);
		applyControlScheme(null);
	}
	
	@Override
	void initialize() {
		//styles
		j.a_2 labelStyle = new j.a_2(Assets.font, c.a.a.d.b_2.a);
		E.a_2 buttonText = new E.a_2();
		buttonText.o = Assets.font;
		buttonText.p = c.a.a.d.b_2.e;
		E.a_2 bigTextButton = new E.a_2(buttonText);
		// The play button tint and the backdrop tint both depend on the game mode.
		c.a.a.d.b_2 buttonBG = c.a.a.d.b_2.a(GameConfig.gameMode == GameMode.CHALLENGE ? "34eb3a" : "03fcf4");
		bigTextButton.a = new c.a.a.g.a.c.j(Assets.buttonUp).a(buttonBG);
		bigTextButton.b = new c.a.a.g.a.c.j(Assets.buttonDown).a(buttonBG);
		E.a_2 smallTextButton = new E.a_2(buttonText);
		smallTextButton.a = new c.a.a.g.a.c.j(Assets.buttonUp);
		smallTextButton.b = new c.a.a.g.a.c.j(Assets.buttonDown);
		v.a_2 barStyle = new v.a_2();
		barStyle.a = new m(Assets.levelRuler);
		barStyle.c = new m(Assets.rulerArrow);
		
		b_2 backdropImage = new g(Assets.background);
		backdropImage.a(c.a.a.d.b_2.a(GameConfig.gameMode == GameMode.CHALLENGE ? "1c6b01" : "014894"));
		backdropImage.b(-Assets.background.b() / 2, -Assets.background.a() / 2);
		
		b_2 settingDialog = new g(Assets.settingPanel);
		String menuTitle = GameConfig.gameMode == GameMode.CHALLENGE ? Assets.bundle.a("challenge.mode") : Assets.bundle.a("practice.mode");
		j title = new j(menuTitle, labelStyle);
		title.a(1);
		b_2 levelText = new j(Assets.bundle.a("label.level"), labelStyle);
		b_2 speedText = new j(Assets.bundle.a("label.speed"), labelStyle);
		b_2 soundText = new j(Assets.bundle.a("label.sound"), labelStyle);
		b_2 controlText = new j(Assets.bundle.a("label.control"), labelStyle);
		// Two-digit padding, so level 5 shows as "05".
		j levelNbText = new j(String.format("%02d", GameConfig.gameLevel), labelStyle);
		lowButton = new j(Assets.bundle.a("label.low"), labelStyle);
		lowButton.a(1);
		lowButton.a(new LowQualityListener(this));
		medButton = new j(Assets.bundle.a("label.med"), labelStyle);
		medButton.a(1);
		medButton.a(new MediumQualityListener(this));
		hiButton = new j(Assets.bundle.a("label.hi"), labelStyle);
		hiButton.a(1);
		hiButton.a(new HighQualityListener(this));
		
		soundOnButton = new j(Assets.bundle.a("label.on"), labelStyle);
		soundOnButton.a(1);
		soundOnButton.a(new FullValueListener(this));
		soundOffButton = new j(Assets.bundle.a("label.off"), labelStyle);
		soundOffButton.a(1);
		soundOffButton.a(new ZeroValueListener(this));
		buttonsButton = new j(Assets.bundle.a("label.buttons"), labelStyle);
		buttonsButton.a(1);
		buttonsButton.a(new ButtonsModeListener(this));
		gesturesButton = new j(Assets.bundle.a("label.gestures"), labelStyle);
		gesturesButton.a(1);
		gesturesButton.a(new GesturesModeListener(this));
		b_2 levelLabelBG = new g(Assets.labelBorder);
		// These backgrounds copy the label values before the mode-specific layout below, so each
		// mode sets them again once its labels have moved.
		levelLabelBG.b(levelText.D() - 8.0f, levelText.E(), 98.0f, levelText.s());
		b_2 speedLabelBG = new g(Assets.labelBorder);
		speedLabelBG.b(speedText.D() - 8.0f, speedText.E(), 98.0f, speedText.s());
		b_2 soundLabelBG = new g(Assets.labelBorder);
		soundLabelBG.b(soundText.D() - 8.0f, soundText.E(), 98.0f, soundText.s());
		b_2 controlsLabelBG = new g(Assets.labelBorder);
		controlsLabelBG.b(controlText.D() - 8.0f, controlText.E(), 132.0f, controlText.s());
		b_2 numberLabelBG = new g(Assets.numberBorder);
		numberLabelBG.b(levelNbText.D() - 16.0f, levelNbText.E(), 63.0f, levelNbText.s());
		// The level range is 0 to 20 in steps of 1. A listener keeps levelNbText in sync with the
		// slider.
		v levelSlider = new v(0, 20, 1, false, barStyle);
		levelSlider.h(GameConfig.gameLevel);
		levelSlider.a(new ScoreLabelUpdater(this, levelSlider, levelNbText));
		levelSlider.d(Assets.levelRuler.b());
		b_2 backButton;
		ActionDialogButton pauseButton = new ActionDialogButton(Assets.bundle.a("btn.play"), bigTextButton, new ResetScreenTask(this));
		backButton = new ActionDialogButton(Assets.bundle.a("btn.back"), smallTextButton, new ScreenSwitchTask(this));
		b_2 soundOption = new SoundToggleListener(this, Assets.btnSetting);
		b_2 musicOption = new MusicToggleListener(this, Assets.btnSetting);
		// Challenge mode hides the level row. In practice mode each row sits 55 lower, for example
		// speedText at 129 instead of 184, to make room for it.
		if(GameConfig.gameMode == GameMode.CHALLENGE) {
			settingDialog.b(-220.0f, -192.0f, 440.0f, 472.0f);
			title.b(-100.0f, 226.0f, 200.0f, 40.0f);
			levelText.b(false);
			levelLabelBG.b(false);
			speedText.b(-180.0f, 184.0f, 100.0f, 30.0f);
			soundText.b(-180.0f, 69.0f, 100.0f, 30.0f);
			controlText.b(-180.0f, -46.0f, 100.0f, 30.0f);
			levelNbText.b(false);
			numberLabelBG.b(false);
			lowButton.b(-155.0f, 124.0f, 80.0f, 40.0f);
			medButton.b(-65.0f, 124.0f, 80.0f, 40.0f);
			hiButton.b(16.0f, 124.0f, 80.0f, 40.0f);
			soundOnButton.b(-155.0f, 9.0f, 80.0f, 40.0f);
			soundOffButton.b(-73.0f, 9.0f, 80.0f, 40.0f);
			buttonsButton.b(-155.0f, -106.0f, 160.0f, 40.0f);
			gesturesButton.b(-155.0f, -156.0f, 160.0f, 40.0f);
			soundOption.b(25.0f, -106.0f);
			musicOption.b(25.0f, -156.0f);
			levelSlider.b(false);
			pauseButton.b(20.0f, -280.0f, 160.0f, 60.0f);
			backButton.b(-180.0f, -280.0f, 160.0f, 60.0f);
			speedLabelBG.b(speedText.D() - 8.0f, speedText.E(), 98.0f, speedText.s());
			soundLabelBG.b(soundText.D() - 8.0f, soundText.E(), 98.0f, soundText.s());
			controlsLabelBG.b(controlText.D() - 8.0f, controlText.E(), 132.0f, controlText.s());
			// While paused, the speed row and its highlight get 0.5f, and the play button is
			// relabelled continue.
			if(GameConfig.isPaused) {
				lowButton.q().M = 0.5f;
				medButton.q().M = 0.5f;
				hiButton.q().M = 0.5f;
				speedText.q().M = 0.5f;
				speedLabelBG.q().M = 0.5f;
				speedHighlight.q().M = 0.5f;
				pauseButton.a(Assets.bundle.a("btn.continue"));
			}
		} else {
			settingDialog.b(-220.0f, -246.0f, 440.0f, 581.0f);
			title.b(-100.0f, 282.0f, 200.0f, 40.0f);
			levelText.b(-180.0f, 240.0f, 100.0f, 30.0f);
			speedText.b(-180.0f, 129.0f, 100.0f, 30.0f);
			soundText.b(-180.0f, 14.0f, 100.0f, 30.0f);
			controlText.b(-180.0f, -101.0f, 100.0f, 30.0f);
			levelNbText.b(150.0f, 190.0f, 40.0f, 40.0f);
			lowButton.b(-155.0f, 69.0f, 80.0f, 40.0f);
			medButton.b(-65.0f, 69.0f, 80.0f, 40.0f);
			hiButton.b(16.0f, 69.0f, 80.0f, 40.0f);
			soundOnButton.b(-155.0f, -46.0f, 80.0f, 40.0f);
			soundOffButton.b(-73.0f, -46.0f, 80.0f, 40.0f);
			buttonsButton.b(-155.0f, -161.0f, 160.0f, 40.0f);
			gesturesButton.b(-155.0f, -211.0f, 160.0f, 40.0f);
			soundOption.b(25.0f, -161.0f);
			musicOption.b(25.0f, -211.0f);
			levelSlider.b(-188.0f, 162.0f);
			pauseButton.b(20.0f, -334.0f, 160.0f, 60.0f);
			backButton.b(-180.0f, -334.0f, 160.0f, 60.0f);
			// The offsets are kept in step with the labels: 8 left of each label, 98 wide, or 132
			// for controls. The number background is 16 left and 63 wide.
			levelLabelBG.b(levelText.D() - 8.0f, levelText.E(), 98.0f, levelText.s());
			speedLabelBG.b(speedText.D() - 8.0f, speedText.E(), 98.0f, speedText.s());
			soundLabelBG.b(soundText.D() - 8.0f, soundText.E(), 98.0f, soundText.s());
			controlsLabelBG.b(controlText.D() - 8.0f, controlText.E(), 132.0f, controlText.s());
			numberLabelBG.b(levelNbText.D() - 16.0f, levelNbText.E(), 63.0f, levelNbText.s());
		}
		stage.a(backdropImage);
		stage.a(settingDialog);
		stage.a(title);
		stage.a(levelText);
		stage.a(speedText);
		stage.a(soundText);
		stage.a(controlText);
		stage.a(levelNbText);
		stage.a(levelText);
		stage.a(lowButton);
		stage.a(medButton);
		stage.a(hiButton);
		stage.a(soundOnButton);
		stage.a(soundOffButton);
		stage.a(buttonsButton);
		stage.a(gesturesButton);
		stage.a(soundOption);
		stage.a(musicOption);
		stage.a(levelLabelBG);
		stage.a(speedLabelBG);
		stage.a(soundLabelBG);
		stage.a(controlsLabelBG);
		stage.a(numberLabelBG);
		stage.a(backButton);
		stage.a(pauseButton);
		stage.a(levelSlider);
		stage.a(speedHighlight);
		stage.a(soundHighlight);
		stage.a(controlHighlight);
		stage.a(backdropGroup);
		stage.a(logoImage);
		restoreSettings();
		
		// The header is added only in challenge mode and only when GameConfig.scale is above 1.76.
		if(GameConfig.gameMode == GameMode.CHALLENGE) {
			if (GameConfig.scale > 1.76f) {
				addHeader();
			}
		}
	}

	@Override
	void update(float delta) {
	}

	@Override
	public boolean keyDown(int keycode) {
		// Back or B returns to the main menu and consumes the key. Changes made here stay in
		// GameConfig, but this path does not call saveSettings.
		if (keycode == Keys.BACK || keycode == Keys.B) {
			game.setScreen(new MainMenuScreen(game));
			return true;
		}
		return false;
	}

}

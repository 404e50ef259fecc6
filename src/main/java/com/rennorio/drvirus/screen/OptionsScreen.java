/*
 * Builds a centered settings panel on the stage where the player picks level, speed, sound and
 * control mode, with one layout for challenge mode and a taller one for practice mode that adds a
 * level slider. initialize creates and positions every widget, adds them to the stage, and only
 * then calls restoreSettings, because the three highlight images copy the bounds of whichever
 * option label matches the current GameConfig value. The apply methods share one convention: a
 * concrete argument is written into GameConfig, while a sentinel (null or -1.0f) leaves GameConfig
 * alone and only moves the highlight. saveSettings copies GameConfig into preferences and flushes
 * them.
 */
package com.rennorio.drvirus.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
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
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

public class OptionsScreen extends BaseScreen {

	private Label lowButton, medButton, hiButton;
	private Label soundOnButton, soundOffButton;
	private Label buttonsButton, gesturesButton;
	/**
	 * Each highlight is one shared border image that the apply methods move over the selected
	 * option instead of restyling the labels.
	 */
	private Image speedHighlight = new Image(Assets.buttonBorder);
	private Image soundHighlight = new Image(Assets.buttonBorder);
	private Image controlHighlight = new Image(Assets.buttonBorder);
	/**
	 * Both dialogs are added to the stage last in initialize, so they draw above every other
	 * widget.
	 */
	ControlsSettingsDialog controlsSettingsDialog = new ControlsSettingsDialog();
	SmoothnessDialog smoothnessDialog = new SmoothnessDialog();
	
	public OptionsScreen(DrVirusGame game) {
		super(game, Anchor.CENTER);
		// The ad banner is shown as soon as the screen is built, before initialize lays anything
		// out.
		game.getPlatformAds().setBannerVisible(true);
	}

	/**
	 * A null scheme means "keep the stored scheme", which is how restoreSettings refreshes the
	 * highlight. Only BUTTONS maps to buttonsButton; every other scheme highlights gesturesButton.
	 * The labels must already have their final bounds, since their position and size are copied.
	 */
	void applyControlScheme(ControlScheme scheme) {
		if (scheme != null) {
			GameConfig.controlMode = scheme;
		}
		else {
			scheme = GameConfig.controlMode;
		}
		if (scheme == ControlScheme.BUTTONS) {
			controlHighlight.setBounds(buttonsButton.getX(), buttonsButton.getY(), buttonsButton.getWidth(), buttonsButton.getHeight());
		}
		else {
			controlHighlight.setBounds(gesturesButton.getX(), gesturesButton.getY(), gesturesButton.getWidth(), gesturesButton.getHeight());
		}
	}	

	/**
	 * A null speed keeps GameConfig.gameSpeed. LOW and MED have their own labels; any other value
	 * falls to default and highlights hiButton.
	 */
	void applySpeed(Intensity speed) {
		if (speed != null) {
			GameConfig.gameSpeed = speed;
		}
		else {
			speed = GameConfig.gameSpeed;
		}
		switch (speed) {
			case LOW:
				speedHighlight.setBounds(lowButton.getX(), lowButton.getY(), lowButton.getWidth(), lowButton.getHeight());
				break;
			case MED:
				speedHighlight.setBounds(medButton.getX(), medButton.getY(), medButton.getWidth(), medButton.getHeight());
				break;
			default:
				speedHighlight.setBounds(hiButton.getX(), hiButton.getY(), hiButton.getWidth(), hiButton.getHeight());
				break;
		}
	}

	/**
	 * -1.0f is the "keep stored volume" sentinel. Only exactly 1.0f counts as on, so a volume such
	 * as 0.5f highlights the off label.
	 */
	void applySound(float volume) {
		if (volume != -1.0f) {
			GameConfig.soundVolume = volume;
		}
		else {
			volume = GameConfig.soundVolume;
		}
		if (volume == 1.0f) {
			soundHighlight.setBounds(soundOnButton.getX(), soundOnButton.getY(), soundOnButton.getWidth(), soundOnButton.getHeight());
		}
		else {
			soundHighlight.setBounds(soundOffButton.getX(), soundOffButton.getY(), soundOffButton.getWidth(), soundOffButton.getHeight());
		}
	}
	
	/**
	 * Sound is stored as a boolean, so a volume of 0.5f is saved as false. Speed and control are
	 * stored as their enum toString text, and flush makes the writes persist.
	 */
	final void saveSettings() {
		HighScores.prefs.putInteger("game_level", GameConfig.gameLevel);
		HighScores.prefs.putString("game_speed", GameConfig.gameSpeed.toString());
		HighScores.prefs.putBoolean("sound", GameConfig.soundVolume == 1.0f);
		HighScores.prefs.putString("control", GameConfig.controlMode.toString());
		HighScores.prefs.flush();
	}
	
	/**
	 * Passes only sentinels, so no setting changes; it just realigns the three highlights with the
	 * stored values.
	 */
	private void restoreSettings() {
		applySpeed(null);
		applySound(-1.0f);
		applyControlScheme(null);
	}
	
	@Override
	void initialize() {
		//styles
		Label.LabelStyle labelStyle = new Label.LabelStyle(Assets.largeFont, Color.WHITE);
		TextButton.TextButtonStyle buttonText = new TextButton.TextButtonStyle();
		buttonText.font = Assets.largeFont;
		buttonText.fontColor = Color.BLACK;
		TextButton.TextButtonStyle bigTextButton = new TextButton.TextButtonStyle(buttonText);
		// The button tint and the backdrop color both follow the game mode, giving challenge a
		// green theme and practice a blue one.
		Color buttonBG = Color.valueOf(GameConfig.gameMode == GameMode.CHALLENGE ? "34eb3a" : "03fcf4");
		bigTextButton.up = new NinePatchDrawable(Assets.buttonUp).tint(buttonBG);
		bigTextButton.down = new NinePatchDrawable(Assets.buttonDown).tint(buttonBG);
		TextButton.TextButtonStyle smallTextButton = new TextButton.TextButtonStyle(buttonText);
		smallTextButton.up = new NinePatchDrawable(Assets.buttonUp);
		smallTextButton.down = new NinePatchDrawable(Assets.buttonDown);
		Slider.SliderStyle barStyle = new Slider.SliderStyle();
		barStyle.background = new TextureRegionDrawable(Assets.levelRuler);
		barStyle.knob = new TextureRegionDrawable(Assets.rulerArrow);
		
		Actor backdropImage = new Image(Assets.background);
		backdropImage.setColor(Color.valueOf(GameConfig.gameMode == GameMode.CHALLENGE ? "1c6b01" : "014894"));
		// Offsets by half the region size so the backdrop's center sits at the stage origin; for
		// example, a 480-wide region starts at x = -240.
		backdropImage.setPosition(-Assets.background.getRegionWidth() / 2, -Assets.background.getRegionHeight() / 2);
		
		Actor settingDialog = new Image(Assets.settingPanel);
		String menuTitle = GameConfig.gameMode == GameMode.CHALLENGE ? Assets.bundle.get("challenge.mode") : Assets.bundle.get("practice.mode");
		Label title = new Label(menuTitle, labelStyle);
		title.setAlignment(Align.center);
		Actor levelText = new Label(Assets.bundle.get("label.level"), labelStyle);
		Actor speedText = new Label(Assets.bundle.get("label.speed"), labelStyle);
		Actor soundText = new Label(Assets.bundle.get("label.sound"), labelStyle);
		Actor controlText = new Label(Assets.bundle.get("label.control"), labelStyle);
		// Zero-pads to two digits, so level 5 shows as "05".
		Label levelNbText = new Label(String.format("%02d", GameConfig.gameLevel), labelStyle);
		lowButton = new Label(Assets.bundle.get("label.low"), labelStyle);
		lowButton.setAlignment(Align.center);
		lowButton.addListener(new LowQualityListener(this));
		medButton = new Label(Assets.bundle.get("label.med"), labelStyle);
		medButton.setAlignment(Align.center);
		medButton.addListener(new MediumQualityListener(this));
		hiButton = new Label(Assets.bundle.get("label.hi"), labelStyle);
		hiButton.setAlignment(Align.center);
		hiButton.addListener(new HighQualityListener(this));
		
		soundOnButton = new Label(Assets.bundle.get("label.on"), labelStyle);
		soundOnButton.setAlignment(Align.center);
		soundOnButton.addListener(new FullValueListener(this));
		soundOffButton = new Label(Assets.bundle.get("label.off"), labelStyle);
		soundOffButton.setAlignment(Align.center);
		soundOffButton.addListener(new ZeroValueListener(this));
		buttonsButton = new Label(Assets.bundle.get("label.buttons"), labelStyle);
		buttonsButton.setAlignment(Align.center);
		buttonsButton.addListener(new ButtonsModeListener(this));
		gesturesButton = new Label(Assets.bundle.get("label.gestures"), labelStyle);
		gesturesButton.setAlignment(Align.center);
		gesturesButton.addListener(new GesturesModeListener(this));
		// These bounds are computed while the labels still sit at their default position. Each
		// mode branch recomputes them after placing the labels; in challenge mode the level and
		// number backgrounds are hidden instead.
		Actor levelLabelBG = new Image(Assets.labelBorder);
		levelLabelBG.setBounds(levelText.getX() - 8.0f, levelText.getY(), 98.0f, levelText.getHeight());
		Actor speedLabelBG = new Image(Assets.labelBorder);
		speedLabelBG.setBounds(speedText.getX() - 8.0f, speedText.getY(), 98.0f, speedText.getHeight());
		Actor soundLabelBG = new Image(Assets.labelBorder);
		soundLabelBG.setBounds(soundText.getX() - 8.0f, soundText.getY(), 98.0f, soundText.getHeight());
		Actor controlsLabelBG = new Image(Assets.labelBorder);
		controlsLabelBG.setBounds(controlText.getX() - 8.0f, controlText.getY(), 132.0f, controlText.getHeight());
		Actor numberLabelBG = new Image(Assets.numberBorder);
		numberLabelBG.setBounds(levelNbText.getX() - 16.0f, levelNbText.getY(), 63.0f, levelNbText.getHeight());
		// Horizontal slider from 0 to 20 in steps of 1, starting at the stored level. The updater
		// gets both the slider and the number label so it can keep the two in step.
		Slider levelSlider = new Slider(0, 20, 1, false, barStyle);
		levelSlider.setValue(GameConfig.gameLevel);
		levelSlider.addListener(new ScoreLabelUpdater(this, levelSlider, levelNbText));
		levelSlider.setWidth(Assets.levelRuler.getRegionWidth());
		ActionDialogButton playButton = new ActionDialogButton(Assets.bundle.get("btn.play"), bigTextButton, new ResetScreenTask(this));
		Actor backButton = new ActionDialogButton(Assets.bundle.get("btn.back"), smallTextButton, new ScreenSwitchTask(this));
		// Both setting buttons use the same texture and only differ in their listener class.
		Actor buttonsOrderButton = new SoundToggleListener(this, Assets.btnSetting);
		Actor smoothnessButton = new MusicToggleListener(this, Assets.btnSetting);
		// In challenge mode the level row is hidden and the remaining rows sit 55 units higher
		// than in practice, for example speedText at y 184 instead of 129. The panel shrinks from
		// 581 to 472 in height to match.
		if(GameConfig.gameMode == GameMode.CHALLENGE) {
			settingDialog.setBounds(-220.0f, -192.0f, 440.0f, 472.0f);
			title.setBounds(-100.0f, 226.0f, 200.0f, 40.0f);
			levelText.setVisible(false);
			levelLabelBG.setVisible(false);
			speedText.setBounds(-180.0f, 184.0f, 100.0f, 30.0f);
			soundText.setBounds(-180.0f, 69.0f, 100.0f, 30.0f);
			controlText.setBounds(-180.0f, -46.0f, 100.0f, 30.0f);
			levelNbText.setVisible(false);
			numberLabelBG.setVisible(false);
			lowButton.setBounds(-155.0f, 124.0f, 80.0f, 40.0f);
			medButton.setBounds(-65.0f, 124.0f, 80.0f, 40.0f);
			hiButton.setBounds(16.0f, 124.0f, 80.0f, 40.0f);
			soundOnButton.setBounds(-155.0f, 9.0f, 80.0f, 40.0f);
			soundOffButton.setBounds(-73.0f, 9.0f, 80.0f, 40.0f);
			buttonsButton.setBounds(-155.0f, -106.0f, 160.0f, 40.0f);
			gesturesButton.setBounds(-155.0f, -156.0f, 160.0f, 40.0f);
			buttonsOrderButton.setPosition(25.0f, -106.0f);
			smoothnessButton.setPosition(25.0f, -156.0f);
			levelSlider.setVisible(false);
			playButton.setBounds(20.0f, -280.0f, 160.0f, 60.0f);
			backButton.setBounds(-180.0f, -280.0f, 160.0f, 60.0f);
			speedLabelBG.setBounds(speedText.getX() - 8.0f, speedText.getY(), 98.0f, speedText.getHeight());
			soundLabelBG.setBounds(soundText.getX() - 8.0f, soundText.getY(), 98.0f, soundText.getHeight());
			controlsLabelBG.setBounds(controlText.getX() - 8.0f, controlText.getY(), 132.0f, controlText.getHeight());
			// While paused, the speed row and its highlight are drawn at half alpha and play reads
			// as continue. Only alpha changes here; the speed listeners stay attached.
			if(GameConfig.isPaused) {
				lowButton.getColor().a = 0.5f;
				medButton.getColor().a = 0.5f;
				hiButton.getColor().a = 0.5f;
				speedText.getColor().a = 0.5f;
				speedLabelBG.getColor().a = 0.5f;
				speedHighlight.getColor().a = 0.5f;
				playButton.setText(Assets.bundle.get("btn.continue"));
			}
		} else {
			settingDialog.setBounds(-220.0f, -246.0f, 440.0f, 581.0f);
			title.setBounds(-100.0f, 282.0f, 200.0f, 40.0f);
			levelText.setBounds(-180.0f, 240.0f, 100.0f, 30.0f);
			speedText.setBounds(-180.0f, 129.0f, 100.0f, 30.0f);
			soundText.setBounds(-180.0f, 14.0f, 100.0f, 30.0f);
			controlText.setBounds(-180.0f, -101.0f, 100.0f, 30.0f);
			levelNbText.setBounds(150.0f, 190.0f, 40.0f, 40.0f);
			lowButton.setBounds(-155.0f, 69.0f, 80.0f, 40.0f);
			medButton.setBounds(-65.0f, 69.0f, 80.0f, 40.0f);
			hiButton.setBounds(16.0f, 69.0f, 80.0f, 40.0f);
			soundOnButton.setBounds(-155.0f, -46.0f, 80.0f, 40.0f);
			soundOffButton.setBounds(-73.0f, -46.0f, 80.0f, 40.0f);
			buttonsButton.setBounds(-155.0f, -161.0f, 160.0f, 40.0f);
			gesturesButton.setBounds(-155.0f, -211.0f, 160.0f, 40.0f);
			buttonsOrderButton.setPosition(25.0f, -161.0f);
			smoothnessButton.setPosition(25.0f, -211.0f);
			levelSlider.setPosition(-188.0f, 162.0f);
			playButton.setBounds(20.0f, -334.0f, 160.0f, 60.0f);
			backButton.setBounds(-180.0f, -334.0f, 160.0f, 60.0f);
			levelLabelBG.setBounds(levelText.getX() - 8.0f, levelText.getY(), 98.0f, levelText.getHeight());
			speedLabelBG.setBounds(speedText.getX() - 8.0f, speedText.getY(), 98.0f, speedText.getHeight());
			soundLabelBG.setBounds(soundText.getX() - 8.0f, soundText.getY(), 98.0f, soundText.getHeight());
			controlsLabelBG.setBounds(controlText.getX() - 8.0f, controlText.getY(), 132.0f, controlText.getHeight());
			numberLabelBG.setBounds(levelNbText.getX() - 16.0f, levelNbText.getY(), 63.0f, levelNbText.getHeight());
		}
		// Stage draw order follows insertion order, so the highlights, added after the option
		// labels, draw over them.
		stage.addActor(backdropImage);
		stage.addActor(settingDialog);
		stage.addActor(title);
		stage.addActor(levelText);
		stage.addActor(speedText);
		stage.addActor(soundText);
		stage.addActor(controlText);
		stage.addActor(levelNbText);
		stage.addActor(levelText);
		stage.addActor(lowButton);
		stage.addActor(medButton);
		stage.addActor(hiButton);
		stage.addActor(soundOnButton);
		stage.addActor(soundOffButton);
		stage.addActor(buttonsButton);
		stage.addActor(gesturesButton);
		stage.addActor(buttonsOrderButton);
		stage.addActor(smoothnessButton);
		stage.addActor(levelLabelBG);
		stage.addActor(speedLabelBG);
		stage.addActor(soundLabelBG);
		stage.addActor(controlsLabelBG);
		stage.addActor(numberLabelBG);
		stage.addActor(backButton);
		stage.addActor(playButton);
		stage.addActor(levelSlider);
		stage.addActor(speedHighlight);
		stage.addActor(soundHighlight);
		stage.addActor(controlHighlight);
		stage.addActor(controlsSettingsDialog);
		stage.addActor(smoothnessDialog);
		// Must run after every label has its final bounds, or the highlights would copy default
		// positions.
		restoreSettings();
		
		if(GameConfig.gameMode == GameMode.CHALLENGE) {
			// The header is added only in challenge mode when GameConfig.scale exceeds 1.76.
			if (GameConfig.scale > 1.76f) {
				addHeader();
			}
		}
	}

	/**
	 * Nothing on this screen changes per frame, so update stays empty.
	 */
	@Override
	void update(float delta) {
	}

	@Override
	public boolean keyDown(int keycode) {
		// Back (the Android back key) or B returns to a new main menu screen. Returning true marks
		// the key as handled; every other key returns false.
		if (keycode == Keys.BACK || keycode == Keys.B) {
			game.setScreen(new MainMenuScreen(game));
			return true;
		}
		return false;
	}

}

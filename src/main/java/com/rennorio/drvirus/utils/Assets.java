/*
 * Holds the game's shared sprites, nine-patches, fonts, sounds and locale bundle in static fields,
 * filled from an AssetManager after it has loaded the files. Sounds are queued with queueSounds.
 * Each screen's load method then pulls its atlas and bundle from the manager and builds its own
 * fonts. The manager must already have finished loading those paths, since its get fails for paths
 * not yet loaded. The game and menu load methods write several of the same fields, so whichever
 * ran last decides what they hold.
 */
package com.rennorio.drvirus.utils;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;

public class Assets {
	
	public static Sound buttonClickSound;
	public static BitmapFont largeFont;
	public static BitmapFont smallFont;
	/**
	 * Filled only by loadAdTextures, from the regions named banner and full in index order.
	 */
	public static Array<AtlasRegion> bannerAds;
	public static Array<AtlasRegion> fullAds;
	/** For locale messages */
	public static I18NBundle	bundle;
	
	//game region
	public static Array<AtlasRegion> btnPause;
	public static Sound gameOverSound;
	public static Sound pillLandedSound;
	public static Sound pillMoveSound;
	public static Sound pillRotateSound;
	public static Sound stageClearSound;
	public static Sound unitsClearSound;
	public static AtlasRegion bottle;
	public static AtlasRegion panelInfo;
	public static AtlasRegion cursor;
	public static Array<AtlasRegion> pillBlue;
	public static Array<AtlasRegion> virusBlue;
	public static Array<AtlasRegion> pillRed;
	public static Array<AtlasRegion> virusRed;
	public static Array<AtlasRegion> pillYellow;
	public static Array<AtlasRegion> virusYellow;
	public static Array<AtlasRegion> doctor;
	/**
	 * btnLeft through btnDown are written by both loadGameTextures and loadMenuTextures, each from
	 * the atlas it is given.
	 */
	public static Array<AtlasRegion> btnLeft;
	public static Array<AtlasRegion> btnRight;
	public static Array<AtlasRegion> btnRotateLeft;
	public static Array<AtlasRegion> btnRotateRight;
	public static Array<AtlasRegion> btnDown;
	public static NinePatch textBox;
	
	//menu region
	public static AtlasRegion title;
	public static AtlasRegion doctorLeft;
	public static AtlasRegion doctorRight;
	public static AtlasRegion rectTint;
	public static AtlasRegion levelRuler;
	public static AtlasRegion btnClose;
	public static AtlasRegion rulerArrow;
	public static AtlasRegion tabActive;
	public static AtlasRegion tabInactive;
	/**
	 * Set by loadDialogTextures, not by the menu loader.
	 */
	public static NinePatch buttonUp;
	public static NinePatch buttonDown;
	public static NinePatch numberBorder;
	public static NinePatch tabPanel;
	public static NinePatch settingPanel;
	public static NinePatch buttonBorder;
	public static NinePatch labelBorder;
	public static Array<AtlasRegion> btnSetting;
	
	//dialog region
	public static AtlasRegion background;
	public static NinePatch dialogFrame;
	
	/**
	 * Disposes the button click sound, the fonts and the game sounds.
	 */
	public static void disposeAll() {
		// Every release goes through disposeQuietly, so a null field or a failing dispose doesn't
		// stop the rest.
		disposeQuietly(buttonClickSound);
		disposeQuietly(largeFont);
		disposeQuietly(smallFont);
		disposeSounds();
		reserved();
	}
	
	/**
	 * These paths must match loadSounds and unloadSounds exactly; load only queues them, and they
	 * become usable once the manager's update or finishLoading has loaded them.
	 */
	public static void queueSounds(AssetManager manager) {
		manager.load("sounds/game_over.wav", Sound.class);
		manager.load("sounds/pill_landed.wav", Sound.class);
		manager.load("sounds/pill_move.wav", Sound.class);
		manager.load("sounds/pill_rotate.wav", Sound.class);
		manager.load("sounds/stage_clear.wav", Sound.class);
		manager.load("sounds/units_clear.wav", Sound.class);
	}
	
	/**
	 * The adsAtlas path must already be loaded in the manager; findRegions gives an empty array
	 * when no region has the name.
	 */
	public static void loadAdTextures(AssetManager manager, String adsAtlas) {
		TextureAtlas atlas = manager.get(adsAtlas, TextureAtlas.class);
		bannerAds = atlas.findRegions("banner");
		fullAds = atlas.findRegions("full");
	}
	
	/**
	 * Takes Object so one helper covers both sounds and fonts; null and other types are ignored,
	 * and any exception thrown by dispose is swallowed.
	 */
	private static void disposeQuietly(Object object) {
		if (object != null) {
			try {
				if (object instanceof Sound) {
					((Sound) object).dispose();
				}else if (object instanceof BitmapFont) {
					((BitmapFont) object).dispose();
				}
			} catch (Exception e) {
			}
		}
	}
	
	/**
	 * The fields still point at the disposed sounds afterwards, so loadGameTextures must run again
	 * before they are played.
	 */
	public static void disposeSounds() {
		disposeQuietly(gameOverSound);
		disposeQuietly(pillLandedSound);
		disposeQuietly(pillMoveSound);
		disposeQuietly(pillRotateSound);
		disposeQuietly(stageClearSound);
		disposeQuietly(unitsClearSound);
	}
	
	public static void unloadSounds(AssetManager manager) {
		// One try covers all six calls, so if one unload throws, the remaining ones are skipped
		// and only the stack trace is printed.
		try {
			manager.unload("sounds/game_over.wav");
			manager.unload("sounds/pill_landed.wav");
			manager.unload("sounds/pill_move.wav");
			manager.unload("sounds/pill_rotate.wav");
			manager.unload("sounds/stage_clear.wav");
			manager.unload("sounds/units_clear.wav");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void loadGameTextures(AssetManager manager, String atlasFile) {
		TextureAtlas atlas = manager.get(atlasFile, TextureAtlas.class);
		bottle = atlas.findRegion("bottle");
		panelInfo = atlas.findRegion("panel_info");
		cursor = atlas.findRegion("cursor");
		virusBlue = atlas.findRegions("virus_blue");
		virusRed = atlas.findRegions("virus_red");
		virusYellow = atlas.findRegions("virus_yellow");
		pillBlue = atlas.findRegions("pill_blue");
		pillRed = atlas.findRegions("pill_red");
		pillYellow = atlas.findRegions("pill_yellow");
		doctor = atlas.findRegions("doctor");
		btnLeft = atlas.findRegions("btn_left");
		btnRight = atlas.findRegions("btn_right");
		btnDown = atlas.findRegions("btn_down");
		btnRotateLeft = atlas.findRegions("btn_rotate_left");
		btnRotateRight = atlas.findRegions("btn_rotate_right");
		btnPause = atlas.findRegions("btn_pause");
		textBox = atlas.createPatch("text_box");
		// Glyphs exist only for letters, underscore and digits at size 20; other characters in
		// drawn text have none.
		largeFont = FontFactory.createFont("joystix.ttf", 20, "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz_0123456789");
		// Size 30, with glyphs only for the capital letters listed.
		smallFont = FontFactory.createFont("joystix.ttf", 30, "STAGECLRYNXMOVID");
		// Needs the six sounds queued by queueSounds to be loaded already.
		loadSounds(manager);
		// Overwrites bundle; loadMenuTextures sets it to the menu bundle instead.
		bundle = manager.get("i18n/game", I18NBundle.class);
	}
	
	public static void reserved() {
	}
	
	private static void loadSounds(AssetManager manager) {
		gameOverSound = manager.get("sounds/game_over.wav", Sound.class);
		pillLandedSound = manager.get("sounds/pill_landed.wav", Sound.class);
		pillMoveSound = manager.get("sounds/pill_move.wav", Sound.class);
		pillRotateSound = manager.get("sounds/pill_rotate.wav", Sound.class);
		stageClearSound = manager.get("sounds/stage_clear.wav", Sound.class);
		unitsClearSound = manager.get("sounds/units_clear.wav", Sound.class);
	}
	
	public static void loadMenuTextures(AssetManager manager, String atlasFile) {
		TextureAtlas atlas = manager.get(atlasFile, TextureAtlas.class);
		title = atlas.findRegion("title");
		levelRuler = atlas.findRegion("level_ruler");
		rulerArrow = atlas.findRegion("ruler_arrow");
		doctorLeft = atlas.findRegion("doctor_left");
		doctorRight = atlas.findRegion("doctor_right");
		tabActive = atlas.findRegion("tab_active");
		tabInactive = atlas.findRegion("tab_inactive");
		btnClose = atlas.findRegion("btn_close");
		buttonBorder = atlas.createPatch("button_border");
		numberBorder = atlas.createPatch("number_border");
		settingPanel = atlas.createPatch("setting_panel");
		tabPanel = atlas.createPatch("tab_panel");
		btnSetting = atlas.findRegions("btn_setting");
		// Same button fields as in loadGameTextures, now taken from the menu atlas.
		btnLeft = atlas.findRegions("btn_left");
		btnRight = atlas.findRegions("btn_right");
		btnDown = atlas.findRegions("btn_down");
		btnRotateLeft = atlas.findRegions("btn_rotate_left");
		btnRotateRight = atlas.findRegions("btn_rotate_right");
		rectTint = atlas.findRegion("rect_tint");
		// A new pair of fonts is built on each call and replaces the fields, with a wider
		// character set than the game's large font.
		largeFont = FontFactory.createFont("joystix.ttf", 20, "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz_-+.0123456789?");
		smallFont = FontFactory.createFont("joystix.ttf", 16, "VERSION0123456789.");
		// Nothing in this class queues the click sound or the menu bundle, so they must be loaded
		// in the manager beforehand.
		buttonClickSound = manager.get("sounds/button_click.wav", Sound.class);
		bundle = manager.get("i18n/menu", I18NBundle.class);
	}
	
	public static void loadDialogTextures(AssetManager manager, String atlasFile) {
		TextureAtlas atlas = manager.get(atlasFile, TextureAtlas.class);
		background = atlas.findRegion("bg");
		// The dialog nine-patches come from the same atlas as the background region.
		dialogFrame = atlas.createPatch("dialog");
		buttonDown = atlas.createPatch("button_down");
		buttonUp = atlas.createPatch("button_up");
		labelBorder = atlas.createPatch("label_border");
	}
}

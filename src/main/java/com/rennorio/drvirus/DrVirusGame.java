/*
 * Serves as the libGDX entry point. It keeps the ad and platform services passed to its
 * constructor. In create() it builds the shared AssetManager, derives the virtual screen size,
 * loads saved settings, then shows a LoadingScreen. Screens reach the services and the manager
 * through the getters. dispose() releases the current screen through super, then the static
 * Assets, then the manager.
 */
package com.rennorio.drvirus;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;

import com.rennorio.drvirus.platform.PlatformAds;
import com.rennorio.drvirus.platform.PlatformSupport;
import com.rennorio.drvirus.screen.LoadingScreen;
import com.rennorio.drvirus.utils.Assets;
import com.rennorio.drvirus.utils.GameConfig;
import com.rennorio.drvirus.utils.HighScores;

public class DrVirusGame extends Game {

	private PlatformAds platformAds;

	private PlatformSupport platformSupport;

	private AssetManager assetManager;

	public DrVirusGame(PlatformAds platformAds,
			PlatformSupport platformSupport) {
		this.platformAds = platformAds;
		this.platformSupport = platformSupport;
	}
	
	/**
	 * Calculates the screen size and scaling factor.
	 */
	private void configureViewport() {
		int width = Gdx.graphics.getWidth();
		// Height over width: a 1080x1920 display gives about 1.778, so the 480-wide view becomes
		// round(853.3) = 853 tall.
		GameConfig.scale = (float) Gdx.graphics.getHeight() / width;
		GameConfig.screenWidth = 480;
		GameConfig.screenHeight = Math.round(GameConfig.screenWidth * GameConfig.scale);
	}
	
	@Override
	public void create() {
		// Created before anything that can fail, because dispose() calls assetManager.dispose() without a
		// null check.
		assetManager = new AssetManager();
		configureViewport();
		// A settings load failure is only printed, so the game still reaches the loading screen.
		try {
			HighScores.loadSettings();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		setScreen(new LoadingScreen(this, 0));
	}

	/** @return the platformSupport */
	public PlatformSupport getPlatformSupport() {
		return platformSupport;
	}
	
	/** @return the platformAds */
	public PlatformAds getPlatformAds() {
		return platformAds;
	}
	
	@Override
	public void dispose() {
		try {
			super.dispose();
			Assets.disposeAll();
			assetManager.dispose();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * @return the asset manager
	 */
	public AssetManager getAssetManager() {
		return assetManager;
	}

}

package com.rennorio.drvirus;

import c.a.a.a.e;
import c.a.a.f_2;
import c.a.a.g_2;

import com.rennorio.drvirus.platform.PlatformAds;
import com.rennorio.drvirus.platform.PlatformSupport;
import com.rennorio.drvirus.screen.LoadingScreen;
import com.rennorio.drvirus.utils.Assets;
import com.rennorio.drvirus.utils.GameConfig;
import com.rennorio.drvirus.utils.HighScores;

public class DrVirusGame extends f_2 {

	private PlatformAds platformAds;

	private PlatformSupport platformSupport;

	private e stage;

	public DrVirusGame(PlatformAds platformAds,
			PlatformSupport platformSupport) {
		this.platformAds = platformAds;
		this.platformSupport = platformSupport;
	}
	
	/**
	 * Calculates the screen size and scaling factor.
	 */
	private void configureViewport() {
		// Scale is height over width, cast to float first to avoid integer division. For example,
		// 1080x1920 gives 1.7778, so the base height is round(480 × 1.7778) = 853.
		int width = g_2.b.getWidth();
		GameConfig.scale = (float) g_2.b.getHeight() / width;
		GameConfig.baseScreenWidth = 480;
		GameConfig.baseScreenHeight = Math.round(GameConfig.baseScreenWidth * GameConfig.scale);
	}
	
	@Override
	public void a() {
		// Created before anything that can fail, because dispose() calls stage.dispose() without a
		// null check.
		stage = new e();
		configureViewport();
		// A failed settings load is only printed, and startup still goes on to the loading screen.
		try {
			HighScores.loadSettings();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		a(new LoadingScreen(this, 0));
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
		// Everything is in one try block, so if an earlier dispose throws, the later ones are
		// skipped and the error is only printed.
		try {
			super.dispose();
			Assets.disposeAll();
			stage.dispose();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * @return the stage
	 */
	public e getStage() {
		return stage;
	}

}

/*
 * Desktop entry point: it builds an LWJGL3 window configuration and hands it to Lwjgl3Application,
 * together with a DrVirusGame given a StubPlatformAds and a StubPlatformSupport.
 */
package com.rennorio.drvirus.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.rennorio.drvirus.DrVirusGame;
import com.rennorio.drvirus.stubs.StubPlatformAds;
import com.rennorio.drvirus.stubs.StubPlatformSupport;

/**
 * Starts the game in a 480x800 desktop window, with the stand-ins for the ads and the store.
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("DrVirus");
		config.setWindowedMode(480, 800);
		// The Lwjgl3Application constructor runs the game loop and returns only when the window
		// closes.
		new Lwjgl3Application(new DrVirusGame(new StubPlatformAds(),
				new StubPlatformSupport()), config);
	}
}

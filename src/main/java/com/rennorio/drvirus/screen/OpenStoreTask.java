/*
 * Opens the developer's store listing chosen by GameConfig.platform: a store-app search on
 * android, a web page on ios, and nothing on other platforms.
 */
package com.rennorio.drvirus.screen;

import com.badlogic.gdx.Gdx;
import com.rennorio.drvirus.utils.GameConfig;

class OpenStoreTask implements Runnable {
    final MainMenuScreen screen;

    OpenStoreTask(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        try {
            switch (GameConfig.platform) {
                case android:
                    Gdx.net.openURI("market://search?q=pub:Example+Developer");
                    break;
                case ios:
                    Gdx.net.openURI("https://itunes.apple.com/us/developer/example-developer/id0000000000");
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // If opening the platform URI throws, this falls back to a web store page; an
            // exception thrown here is not caught.
            Gdx.net.openURI("https://play.google.com/store/apps/developer?id=Example+Developer");
        }
    }
}

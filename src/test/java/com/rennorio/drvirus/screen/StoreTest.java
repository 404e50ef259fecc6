/*
 * Checks where the store links lead from the more-games button, the main menu banner and the pack
 * offer on the scores screen. Each link is recorded in opened rather than launched. The last test
 * replaces Gdx.net with a proxy that fails on store-app addresses, to show that each link falls
 * back to a web page.
 */
package com.rennorio.drvirus.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.rennorio.drvirus.board.widget.ActionButton;
import com.rennorio.drvirus.menu.ImagePicker;
import com.rennorio.drvirus.utils.Assets;
import com.rennorio.drvirus.utils.GameConfig;

class StoreTest extends GameRun {

	@Test
	void moreGamesOpensTheStore() {
		screen(MainMenuScreen.class);
		click("btn.more");
		assertEquals(List.of("market://search?q=pub:Example+Developer"), opened);
	}

	/** Clicks the main menu's header banner and returns the number of the pack it shows. */
	int clickBanner() {
		ImagePicker banner = (ImagePicker) find(a -> a instanceof ImagePicker);
		click(banner);
		// indexOf with true compares by identity, and the pack number starts at 1, so index 0 of
		// bannerAds is pack 1.
		return Assets.bannerAds.indexOf((AtlasRegion) banner.region, true) + 1;
	}

	/** Opens the scores screen as a saved score does (SaveScoreAction sets offerPack). */
	ScoresScreen scoresAfterASave() {
		run(() -> {
			GameConfig.offerPack = true;
			// this seed makes showPackDialog offer the third pack (index 2) rather than an
			// interstitial
			MathUtils.random.setSeed(15);
			game.setScreen(new ScoresScreen(game));
		});
		return screen(ScoresScreen.class);
	}

	@Test
	void bannerAndPackPictureOpenTheirPacksAndCloseHidesThePack() {
		screen(MainMenuScreen.class);
		int pack = clickBanner();
		assertEquals(List.of("market://details?id=com.rennorio.drvirus.pack" + pack), opened);
		// opened is cleared between steps, so each assertion sees only the links from its own
		// click.
		opened.clear();

		ScoresScreen scores = scoresAfterASave();
		// the pack picture fills the middle of the screen
		Vector2 middle = onScreen(scores.overlayStage, 0, 0);
		touch(middle.x, middle.y);
		assertEquals(List.of("market://details?id=com.rennorio.drvirus.pack3"), opened);
		opened.clear();

		ScoresScreen again = scoresAfterASave();
		// The ActionButton is the pack overlay's close button.
		click(find(a -> a instanceof ActionButton));
		// shade, picture and close button
		for (Actor actor : get(() -> again.overlayStage.getActors().toArray()))
			assertFalse(actor.isVisible());
		// Closing opens no link.
		assertEquals(List.of(), opened);
	}

	@Test
	void webStorePagesWhenTheStoreAppCannotOpen() {
		screen(MainMenuScreen.class);
		// a phone with no store app: market addresses fail
		run(() -> Gdx.net = (Net) Proxy.newProxyInstance(Net.class.getClassLoader(),
				new Class<?>[] { Net.class }, (proxy, method, args) -> {
					// Every Net call is treated as a link opening, with the URI as a String in
					// args[0]. Store-app addresses throw, and any other address is added to
					// opened, whose true result is returned.
					if (((String) args[0]).startsWith("market:"))
						throw new GdxRuntimeException("no store app");
					return opened.add((String) args[0]);
				}));
		// Both clicks run against the failing proxy, so each one falls back to its web address,
		// recorded in click order.
		click("btn.more");
		int pack = clickBanner();
		assertEquals(List.of("https://play.google.com/store/apps/developer?id=Example+Developer",
				"https://play.google.com/store/apps/details?id=com.rennorio.drvirus.pack" + pack), opened);
	}
}

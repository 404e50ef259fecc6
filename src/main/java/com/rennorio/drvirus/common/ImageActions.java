/*
 * Turns a click on an ad picture into opening a store page. The picture's index picks a product id
 * from ProductIds, and GameConfig.platform picks which store address is built around that id.
 */
package com.rennorio.drvirus.common;

import com.badlogic.gdx.Gdx;
import com.rennorio.drvirus.util.ProductIds;
import com.rennorio.drvirus.utils.GameConfig;

/**
 * What a click on an ad picture does.
 */
public class ImageActions {

	/**
	 * Opens the store page of the pack shown by the clicked picture.
	 * 
	 * @param index index of the picture, as for ProductIds.get
	 */
	public static void handleClick(int index) {
		// An index outside ProductIds' table throws here, before the try, so no page opens.
		String id = ProductIds.get(index);
		try {
			// Platforms other than android and ios do nothing here.
			switch (GameConfig.platform) {
			case android:
				Gdx.net.openURI("market://details?id=" + id);
				break;
			case ios:
				Gdx.net.openURI("https://itunes.apple.com/us/app/" + id);
				break;
			default:
				break;
			}
		} catch (Exception e) {
			// If openURI throws, the web store page is tried instead.
			Gdx.net.openURI("https://play.google.com/store/apps/details?id=" + id);
		}
	}
}

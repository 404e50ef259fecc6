/*
 * A fixed table that maps a picture index to a store product id; ImageActions reads it on each ad
 * click.
 */
package com.rennorio.drvirus.util;

/**
 * Store product ids of the packs, in the order of the "full" and "banner" pictures of the ad
 * atlas: the picture at an index shows the pack with the id at that index.
 */
public class ProductIds {
	private final static String[] IDS = { "com.rennorio.drvirus.pack1",
			"com.rennorio.drvirus.pack2", "com.rennorio.drvirus.pack3" };

	/**
	 * @param index index of the pack's picture
	 * @return the product id of that pack
	 */
	public static String get(int index) {
		// Only indexes 0 to 2 are valid; any other throws ArrayIndexOutOfBoundsException.
		return IDS[index];
	}
}

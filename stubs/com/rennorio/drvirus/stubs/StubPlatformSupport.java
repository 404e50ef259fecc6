// Stands in for the store's billing (not rebuilt): always ready, and every item is unpaid unless
// a test has set it bought through setPurchased.
package com.rennorio.drvirus.stubs;

import java.util.HashSet;
import java.util.Set;

import com.rennorio.drvirus.platform.PlatformSupport;

public class StubPlatformSupport implements PlatformSupport {
	private final Set<String> purchased = new HashSet<String>();

	@Override
	public boolean isReady() {
		return true;
	}

	@Override
	public boolean isPurchased(String item) {
		return purchased.contains(item);
	}

	/**
	 * Marks an item bought; only tests call this.
	 * 
	 * @param item the product id of the item
	 */
	public void setPurchased(String item) {
		purchased.add(item);
	}
}

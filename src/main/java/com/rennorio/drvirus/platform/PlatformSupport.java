package com.rennorio.drvirus.platform;

/**
 * This interface abstracts support for platform-specific code.
 */
public interface PlatformSupport {
	/**
	 * Determines whether the platform services are ready.
	 * 
	 * @return <code>true</code> if platform services are available
	 */
	public boolean isReady();

	/**
	 * Checks whether an item has been purchased.
	 * 
	 * @param item the item to determine if has been purchased
	 * @return <code>true</code> if the item has been purchased
	 */
	public boolean isPurchased(String item);
}

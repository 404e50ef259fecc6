package com.rennorio.drvirus.platform;

/**
 * This interface abstracts out an ad service.
 */
public interface PlatformAds {
	/**
	 * Show the ad banner.
	 */
	public void showBanner();

	/**
	 * Set the interval between advertisements.
	 * 
	 * @param interval the interval between ads
	 */
	public void setAdInterval(int interval);

	/**
	 * Set whether the ad banner should be visible.
	 * 
	 * @param adsVisible whether the ad banner should be visible.
	 */
	public void setBannerVisible(boolean adsVisible);

	/**
	 * Hides the ad banner.
	 */
	public void hideBanner();

	/**
	 * Show an interstitial ad.
	 */
	public void showInterstitial();

	/**
	 * Submit a score to the online leaderboard.
	 * 
	 * @param score the score to submit
	 */
	public void submitScore(int score);

	/**
	 * Show the online leaderboard.
	 */
	public void showOnlineScores();

}

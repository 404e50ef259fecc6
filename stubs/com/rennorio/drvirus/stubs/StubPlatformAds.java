// Stands in for the ad network and the online leaderboard (not rebuilt): each call only prints
// what was asked, with its arguments.
package com.rennorio.drvirus.stubs;

import com.rennorio.drvirus.platform.PlatformAds;

public class StubPlatformAds implements PlatformAds {

	@Override
	public void showBanner() {
		System.out.println("PlatformAds: showBanner()");
	}

	@Override
	public void setAdInterval(int interval) {
		System.out.println("PlatformAds: setAdInterval(" + interval + ")");
	}

	@Override
	public void setBannerVisible(boolean adsVisible) {
		System.out.println("PlatformAds: setBannerVisible(" + adsVisible + ")");
	}

	@Override
	public void hideBanner() {
		System.out.println("PlatformAds: hideBanner()");
	}

	@Override
	public void showInterstitial() {
		System.out.println("PlatformAds: showInterstitial()");
	}

	@Override
	public void submitScore(int score) {
		System.out.println("PlatformAds: submitScore(" + score + ")");
	}

	@Override
	public void showOnlineScores() {
		System.out.println("PlatformAds: showOnlineScores()");
	}
}

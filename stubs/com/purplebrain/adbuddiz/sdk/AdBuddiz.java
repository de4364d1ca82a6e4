package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;

/**
 * Stand-in for the AdBuddiz ad service, which is not on Maven Central: the app's calls go
 * through and no ad is cached or shown.
 */
public class AdBuddiz {

	public static void cacheAds(Activity activity) {
	}

	public static void showAd(Activity activity) {
	}
}

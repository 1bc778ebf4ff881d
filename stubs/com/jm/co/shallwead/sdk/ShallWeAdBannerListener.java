// Stand-in for ShallWeAd's banner listener.
package com.jm.co.shallwead.sdk;

public interface ShallWeAdBannerListener {

	void onShowBannerResult(boolean result);
}

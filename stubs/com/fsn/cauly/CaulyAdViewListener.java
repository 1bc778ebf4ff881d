// Stand-in for Cauly's banner listener.
package com.fsn.cauly;

public interface CaulyAdViewListener {

	void onReceiveAd(CaulyAdView adView, boolean isChargeableAd);

	void onFailedToReceiveAd(CaulyAdView adView, int errorCode, String errorMessage);

	void onShowLandingScreen(CaulyAdView adView);

	void onCloseLandingScreen(CaulyAdView adView);
}

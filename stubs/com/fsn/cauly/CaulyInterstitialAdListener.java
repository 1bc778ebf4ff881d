// Stand-in for Cauly's interstitial listener.
package com.fsn.cauly;

public interface CaulyInterstitialAdListener {

	void onReceiveInterstitialAd(CaulyInterstitialAd ad, boolean isChargeableAd);

	void onFailedToReceiveInterstitialAd(CaulyInterstitialAd ad, int errorCode, String errorMessage);

	void onClosedInterstitialAd(CaulyInterstitialAd ad);

	void onLeaveInterstitialAd(CaulyInterstitialAd ad);
}

// Stand-in for Cauly's interstitial ad.
package com.fsn.cauly;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class CaulyInterstitialAd {

	private CaulyInterstitialAdListener listener;

	public void setAdInfo(CaulyAdInfo adInfo) {
	}

	public void setInterstialAdListener(CaulyInterstitialAdListener listener) {
		this.listener = listener;
	}

	public void requestInterstitialAd(Activity activity) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null)
					listener.onReceiveInterstitialAd(CaulyInterstitialAd.this, true);
			}
		});
	}

	/**
	 * Only logs; Cauly's show displays the interstitial.
	 */
	public void show() {
		Log.i("Cauly", "show interstitial");
	}

	public void cancel() {
	}
}

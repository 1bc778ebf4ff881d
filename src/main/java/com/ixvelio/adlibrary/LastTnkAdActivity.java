/*
 * Prepares an interstitial ad when created, shows it once it loads, and finishes when it closes or
 * fails to load. The callbacks that act do so only while timeout is false. Back presses are
 * ignored, so the activity ends only through these callbacks.
 */
package com.ixvelio.adlibrary;

import android.app.Activity;
import android.os.Bundle;

import com.tnkfactory.ad.TnkAdListener;
import com.tnkfactory.ad.TnkSession;

public class LastTnkAdActivity extends Activity {
    boolean timeout = false, show = false;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TnkSession.prepareInterstitialAd(this, "__tnk_cpc__", new TnkAdListener() {
			@Override
			public void onLoad() {
				if(!timeout) {
					show = true;
					TnkSession.showInterstitialAd(LastTnkAdActivity.this);
				}
			}

			@Override
			public void onShow() {

			}

			@Override
			public void onClose(int type) {
				if(!timeout)
					finish();
			}

			@Override
			public void onFailure(int errorCode) {
				if(!timeout) {
					show = true;
					finish();
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {}
}

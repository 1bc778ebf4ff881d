/*
 * Holds a single interstitial ad: on creation it prepares and shows the ad on the UI thread and
 * posts a 3-second message that finishes the activity if show is still false.
 */
package com.ixvelio.plugin;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.tnkfactory.ad.TnkAdListener;
import com.tnkfactory.ad.TnkSession;

public class LastTnkAdActivity extends Activity {

	boolean timeout = false;
	boolean show = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		runOnUiThread(new Runnable() {
			@Override
			public void run() {

				Log.d("Unity", "mid_tnk ad call");
				// All listener callbacks are empty, so a load failure or a close does not end the
				// activity; only the delayed handler calls finish.
				TnkSession.prepareInterstitialAd(LastTnkAdActivity.this, "__tnk_cpc__", new TnkAdListener() {
					@Override
					public void onLoad() {
					}

					@Override
					public void onFailure(int errorCode) {
					}

					@Override
					public void onShow() {

					}

					@Override
					public void onClose(int errorCode) {
					}
				});

				TnkSession.showInterstitialAd(LastTnkAdActivity.this);
			}
		});

		// close the activity if the ad has not been shown after 3 seconds
		Handler mVideoAdHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (!show) {

					timeout = true;
					finish();
				}
			}
		};

		mVideoAdHandler.sendEmptyMessageDelayed(0, 3000);

	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
	}

	/**
	 * An empty override means the back key cannot close this screen.
	 */
	@Override
	public void onBackPressed() {

	}
}

// Stand-in for Cauly's banner view.
package com.fsn.cauly;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class CaulyAdView extends View {

	private CaulyAdViewListener listener;

	public CaulyAdView(Context context) {
		super(context);
	}

	public void setAdInfo(CaulyAdInfo adInfo) {
	}

	public void setAdViewListener(CaulyAdViewListener listener) {
		this.listener = listener;
	}

	/**
	 * Posts a chargeable ad received without any request; Cauly fetches one.
	 */
	public void reload() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null)
					listener.onReceiveAd(CaulyAdView.this, true);
			}
		});
	}
}

// Stand-in for ShallWeAd's banner view.
package com.jm.co.shallwead.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class ShallWeAdBanner extends View {

	private ShallWeAdBannerListener listener;

	public ShallWeAdBanner(Context context) {
		super(context);
	}

	public void setBannerListener(ShallWeAdBannerListener bannerListener) {
		listener = bannerListener;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null)
					listener.onShowBannerResult(true);
			}
		});
	}

	public void destroy() {
		listener = null;
	}
}

// Stand-in for Tapjoy's connection, which shows the offer wall.
package com.tapjoy;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class TapjoyConnect {

	private static final TapjoyConnect instance = new TapjoyConnect();

	public static TapjoyConnect getTapjoyConnectInstance() {
		return instance;
	}

	/**
	 * Logs and reports success; Tapjoy shows the offer wall.
	 */
	public void showOffers(final TapjoyOffersNotifier notifier) {
		Log.i("Tapjoy", "showOffers");
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				notifier.getOffersResponse();
			}
		});
	}
}

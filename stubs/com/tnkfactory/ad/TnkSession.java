// Stand-in for TNK's session: user name and interstitial ads.
package com.tnkfactory.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class TnkSession {

	private static String userName;
	private static TnkAdListener listener;

	public static void setUserName(Context context, String name) {
		userName = name;
	}

	public static void prepareInterstitialAd(Activity activity, String logicName) {
		prepareInterstitialAd(activity, logicName, null);
	}

	public static void prepareInterstitialAd(Activity activity, String logicName, final TnkAdListener adListener) {
		listener = adListener;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (adListener != null)
					adListener.onLoad();
			}
		});
	}

	/**
	 * Logs, then posts onShow and onClose(0) to any prepared listener; TNK displays the ad until
	 * the user closes it.
	 */
	public static void showInterstitialAd(Activity activity) {
		Log.i("TNK", "showInterstitialAd " + userName);
		final TnkAdListener adListener = listener;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (adListener != null) {
					adListener.onShow();
					adListener.onClose(0);
				}
			}
		});
	}
}

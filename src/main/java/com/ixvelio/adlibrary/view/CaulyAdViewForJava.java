/*
 * Builds a Cauly banner with no effect and a fixed banner height, then attaches it to the bottom
 * of the caller's RelativeLayout at 50 dp height. One overload installs a listener whose callbacks
 * do nothing and calls reload(). The other installs the caller's listener and does not call
 * reload().
 */
package com.ixvelio.adlibrary.view;

import android.content.Context;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import com.fsn.cauly.CaulyAdInfo;
import com.fsn.cauly.CaulyAdInfoBuilder;
import com.fsn.cauly.CaulyAdView;
import com.fsn.cauly.CaulyAdViewListener;

public class CaulyAdViewForJava
{
	/**
	 * Replaced on every addView call, so it refers only to the latest banner.
	 */
	public static CaulyAdView mAdView;

	public static void addView(Context context, String caulyKey,
			RelativeLayout layout)
	{
		CaulyAdInfo caulyKeyInfo = new CaulyAdInfoBuilder(caulyKey)
				.effect("None").bannerHeight("Fixed").build();

		mAdView = new CaulyAdView(context);
		mAdView.setAdInfo(caulyKeyInfo);

		// Converts 50 dp to pixels by screen density. For example, density 3.0 gives 150 px, and
		// fractional results are truncated.
		int bannerHeight = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 50,
				context.getResources().getDisplayMetrics());

		mAdView.setAdViewListener(new CaulyAdViewListener()
		{
			@Override
			public void onReceiveAd(CaulyAdView adView, boolean isChargeableAd)
			{

			}

			@Override
			public void onFailedToReceiveAd(CaulyAdView adView, int errorCode,
					String errorMessage)
			{
			}

			@Override
			public void onCloseLandingScreen(CaulyAdView adView)
			{

			}

			@Override
			public void onShowLandingScreen(CaulyAdView adView)
			{

			}
		});

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, bannerHeight);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		layout.addView(mAdView, params);
		mAdView.reload();
	}

	/**
	 * Same setup as the first overload, but ad events go to the given listener and reload() is not
	 * called here.
	 */
	public static void addView(Context context, String caulyKey,
			RelativeLayout layout, CaulyAdViewListener listener)
	{
		CaulyAdInfo caulyKeyInfo = new CaulyAdInfoBuilder(caulyKey)
				.effect("None").bannerHeight("Fixed").build();
		mAdView = new CaulyAdView(context);
		mAdView.setAdInfo(caulyKeyInfo);

		mAdView.setAdViewListener(listener);

		int bannerHeight = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 50,
				context.getResources().getDisplayMetrics());

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, bannerHeight);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.addRule(RelativeLayout.CENTER_VERTICAL);

		layout.addView(mAdView, params);
	}

}

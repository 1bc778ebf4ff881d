/*
 * Builds an AdMob smart banner in code, pins it to the bottom of the caller's RelativeLayout at a
 * fixed 50 dp height, and starts loading an ad. The created view is kept in a static field.
 */
package com.ixvelio.adlibrary.view;

import android.content.Context;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdMobAdViewForJava
{
	/**
	 * Each addView call overwrites this, so it holds only the most recently created banner.
	 */
	public static AdView mAdView;

	public static void addView(Context context, String admobKey,
			RelativeLayout layout)
	{
		mAdView = new AdView(context);

		mAdView.setAdUnitId(admobKey);
		mAdView.setAdSize(AdSize.SMART_BANNER);

		mAdView.setAdListener(new AdListener()
		{
			@Override
			public void onAdClosed()
			{

			}

			@Override
			public void onAdFailedToLoad(int errorCode)
			{

			}

			@Override
			public void onAdLeftApplication()
			{

			}

			@Override
			public void onAdOpened()
			{

			}

			@Override
			public void onAdLoaded()
			{

			}
		});

		// Converts 50 dp to pixels by screen density and truncates. For example, density 2.625
		// gives 131.25, which is stored as 131.
		int bannerHeight = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 50,
				context.getResources().getDisplayMetrics());

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, bannerHeight);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		
		layout.addView(mAdView, params);
		
		mAdView.loadAd(new AdRequest.Builder().build());
	}

}

/*
 * Bottom banner container that places a ShallWeAd banner in one RelativeLayout, plus an AdMob
 * smart banner when an AdMob key is stored. Both constructors read the key, then create the two
 * banners in a random order. removeADView destroys whichever banners exist. The Context and
 * Activity overloads of the init methods do the same work with the object they are given.
 */
package com.ixvelio.adlibrary.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ixvelio.adlibrary.db.LibPreferences;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.jm.co.shallwead.sdk.ShallWeAdBanner;
import com.jm.co.shallwead.sdk.ShallWeAdBannerListener;

public class BottomAdViewShallWeAdAdmob extends RelativeLayout
{
	private ShallWeAdBanner mShallWeAd;
	private AdView mAdMobView = null;
	private String mAdmobKey = null;

	public BottomAdViewShallWeAdAdmob(Activity act)
	{
		super(act);
		// Index 1 of the stored bottom-key array is the AdMob ad unit id. An empty string there
		// later skips the AdMob banner entirely.
		mAdmobKey = LibPreferences.getBottomKey(act.getApplicationContext())[1];
		
		// (int)(Math.random()*10) yields 0 to 9, so the values 3 to 9 (about 7 times in 10) add
		// AdMob first. With no layout rules both children sit at the top left, and the one added
		// later is drawn over the earlier one.
		if((int) (Math.random() * 10) > 2)
		{
			initAdMobView(act);
			initShallWeAdView(act);
		}
		else 
		{
			initShallWeAdView(act);
			initAdMobView(act);
		}
		
		
	}

	public BottomAdViewShallWeAdAdmob(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		mAdmobKey = LibPreferences.getBottomKey(context)[1];

		if((int) (Math.random() * 10) > 2)
		{
			initAdMobView(context);
			initShallWeAdView(context);
		}
		else 
		{
			initShallWeAdView(context);
			initAdMobView(context);
		}
	}

	private void initShallWeAdView(Context context)
	{
		mShallWeAd = new ShallWeAdBanner(context);
		addView(mShallWeAd);

		mShallWeAd.setBannerListener(new ShallWeAdBannerListener()
		{

			@Override
			public void onShowBannerResult(boolean pResult)
			{

			}

		});
	}

	private void initAdMobView(Context context)
	{
		// Skipped when the key is empty. mAdMobView then stays null, and removeADView checks for
		// that.
		if (!mAdmobKey.equals(""))
		{
			mAdMobView = new AdView(context);

			mAdMobView.setAdUnitId(mAdmobKey);
			mAdMobView.setAdSize(AdSize.SMART_BANNER);

			mAdMobView.setAdListener(new AdListener()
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

			addView(mAdMobView);

			mAdMobView.loadAd(new AdRequest.Builder().build());
		}
	}

	private void initShallWeAdView(Activity act)
	{
		mShallWeAd = new ShallWeAdBanner(act);
		addView(mShallWeAd);

		mShallWeAd.setBannerListener(new ShallWeAdBannerListener()
		{

			@Override
			public void onShowBannerResult(boolean pResult)
			{

			}

		});
	}

	private void initAdMobView(Activity act)
	{
		if (!mAdmobKey.equals(""))
		{
			mAdMobView = new AdView(act);

			mAdMobView.setAdUnitId(mAdmobKey);
			mAdMobView.setAdSize(AdSize.SMART_BANNER);

			mAdMobView.setAdListener(new AdListener()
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

			addView(mAdMobView);

			mAdMobView.loadAd(new AdRequest.Builder().build());
		}

	}
	
	/**
	 * Destroys each banner that was created and clears its field, so a second call does nothing.
	 */
	public void removeADView()
	{
		if(mShallWeAd!=null)
		{
			mShallWeAd.destroy();
			mShallWeAd=null;
		}
		if(mAdMobView!=null)
		{
			mAdMobView.destroy();
			mAdMobView=null;
		}
	}
}

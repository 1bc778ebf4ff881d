/*
 * Wraps a third-party ShallWeAdBanner in a RelativeLayout. Either constructor creates the banner,
 * adds it as the only child and attaches a listener that ignores the show result. removeADView
 * destroys the banner and removes it; after that the view holds no ad.
 */
package com.ixvelio.adlibrary.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.jm.co.shallwead.sdk.ShallWeAdBanner;
import com.jm.co.shallwead.sdk.ShallWeAdBannerListener;

/**
 * 쉘위애드 광고 View
 *
 */
public class ShallWeAdView extends RelativeLayout{
	private ShallWeAdBanner mShallWeAd = null;

	// =================================================================================================================
	// 생성자
	// =================================================================================================================
	public ShallWeAdView(Context context, AttributeSet attrs){
		super(context, attrs);
		initShallWeAdView(context);
	}

	/**
	 * Java picks the Activity overload of initShallWeAdView here, so the banner is built with the
	 * activity itself.
	 */
	public ShallWeAdView(Activity act){
		super(act);
		initShallWeAdView(act);
	}

	// =================================================================================================================
	// 초기화
	// =================================================================================================================
	private void initShallWeAdView(Context context){
		mShallWeAd = new ShallWeAdBanner(context);
		addView(mShallWeAd);
		mShallWeAd.setBannerListener(new ShallWeAdBannerListener() {
			public void onShowBannerResult(boolean pResult) {

			}
		});

	}

	private void initShallWeAdView(Activity act){
		mShallWeAd = new ShallWeAdBanner(act);
		addView(mShallWeAd);
		mShallWeAd.setBannerListener(new ShallWeAdBannerListener() {
			public void onShowBannerResult(boolean pResult) {

			}
		});

	}

	// =================================================================================================================
	//  광고 삭제
	// =================================================================================================================
	public void removeADView(){
		// After the first removal the field is null, so later calls do nothing.
		if ( mShallWeAd != null ){
			mShallWeAd.destroy();
			removeAllViews();
			mShallWeAd = null;
		}
	}

}

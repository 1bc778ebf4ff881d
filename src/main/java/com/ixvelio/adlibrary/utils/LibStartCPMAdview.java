/*
 * Starts interstitial ad screens: a front ad activity and a middle ad activity fed by code and
 * timer values from LibPreferences, a last-ad activity, and the TNK interstitial. The middle
 * variants are posted 500 ms later on a Handler bound to the caller's thread, so their work runs
 * after the method returns.
 */
package com.ixvelio.adlibrary.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.ixvelio.adlibrary.FrontAdViewActivity;
import com.ixvelio.adlibrary.LastTnkAdActivity;
import com.ixvelio.adlibrary.MiddleAdViewActivity;
import com.ixvelio.adlibrary.db.LibPreferences;
import com.ixvelio.adlibrary.listener.MainHomeAppListListener;
import com.tnkfactory.ad.TnkSession;

public class LibStartCPMAdview {

	/**
	 * 전면 오퍼월 광고보기
	 * 
	 * @param act
	 * @param isData
	 * @param mHomeAppListListener
	 * @return
	 */
	public static boolean startFrontAdview(Activity act, boolean isData, MainHomeAppListListener mHomeAppListListener) {

		String codes = LibPreferences.getCPMCode(act.getApplicationContext());
		long timer = LibPreferences.getCPMTimer(act.getApplicationContext());

		// The literal string "null" marks "no codes"; the listener then gets FrontAdFailed and the
		// method returns false.
		if (codes.equals("null")) {
			if(mHomeAppListListener != null){
				mHomeAppListListener.FrontAdFailed();
			}
			return false;
		} else {
			if(mHomeAppListListener != null){
				mHomeAppListListener.FrontAdDidAppear();
			}

			// The codes, timer and isData flag travel as extras, and request code 4839 routes the
			// result to act.onActivityResult.
			Intent i = new Intent(act.getApplicationContext(), FrontAdViewActivity.class);
			i.putExtra("isData", isData);
			i.putExtra("codes", codes);
			i.putExtra("time", timer);
			i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			act.startActivityForResult(i, 4839);
			
			return true;
		}
	}

	/**
	 * 중간에 셋되서 올수 있도록함
	 * 
	 * @param act
	 * @param isShowMiddleAdView
	 * @return
	 */
	public static boolean startMiddleAdview(final Activity act, final boolean isShowMiddleAdView) {

		// new Handler() binds to the current thread's Looper, so this must be called from a thread
		// that has one, such as the UI thread.
		Handler mHandler = new Handler();
		mHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				String codes = LibPreferences.getLiveCPMCode(act.getApplicationContext());
				long timer = LibPreferences.getLiveCPMTimer(act.getApplicationContext());

				if (codes.equals("null")) {
					Log.d("AA", "null");
				} else {
					// The middle ad opens only when isShowMiddleAdView is false;
					// FLAG_ACTIVITY_NEW_TASK is set because it starts from the posted runnable.
					if (!isShowMiddleAdView) {
						Intent i = new Intent(act.getApplicationContext(), MiddleAdViewActivity.class);
						i.putExtra("codes", codes);
						i.putExtra("time", timer);
						i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						act.startActivity(i);
					}
				}

			}
		}, 500);
		
		// True is returned before the delayed check runs, whether or not an ad is later shown.
		return true;
	}


	/**
	 * TNK 라스트 광고 호출
	 * 
	 * @param act
	 */
	public static void startTnkLastAdview(Activity act) {
		Intent i = new Intent(act, LastTnkAdActivity.class);
		act.startActivity(i);
	}

	/**
	 * TNK 미들 광고 호출
	 * 
	 * @param act
	 */
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.ECLAIR)
	public static void startMiddleTNKAdview(final Activity act) {

		Handler mHandler = new Handler();
		mHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				// The user name is set before the interstitial is prepared and shown, and the
				// placement is "__tnk_cpc__".
				String userName = LibUtils.getTnkUserName(act);

				TnkSession.setUserName(act, userName);
				TnkSession.prepareInterstitialAd(act, "__tnk_cpc__");
				TnkSession.showInterstitialAd(act);
			}
		}, 500);
	}

	public interface CaulyAdListener {
		public void onShow();
	}

	
}

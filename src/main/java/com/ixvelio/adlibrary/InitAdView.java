/*
 * Runs the library's startup on a background thread. It sets up the bottom ad, resets the
 * per-session shown flags, maps the integer domain to a domain code, reads the network operator
 * and saves both, then posts the package details to the intro endpoint. The JSON reply is parsed
 * into alert, CPM, live-CPM and app lists, plus refresh time, banner type and offerwall type.
 * These are stored in preferences before the callback receives the selected alert data and the app
 * list. Request and parse errors go to onFailInitADView. The five-argument overload stores the
 * extra key and then delegates.
 */
package com.ixvelio.adlibrary;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.ixvelio.adlibrary.data.AlertData;
import com.ixvelio.adlibrary.data.AppsData;
import com.ixvelio.adlibrary.data.CPMData;
import com.ixvelio.adlibrary.data.LiveCPMData;
import com.ixvelio.adlibrary.db.LibPreferences;
import com.ixvelio.adlibrary.http.HttpManager;
import com.ixvelio.adlibrary.http.JSONHandler;
import com.ixvelio.adlibrary.http.JsonResponseHandler;
import com.ixvelio.adlibrary.listener.InitAdViewInterface;
import com.ixvelio.adlibrary.utils.LibUtils;

import java.util.ArrayList;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

public class InitAdView {

	private Activity mAct = null;
	/**
	 * Receives each run's result through onSuccessInitADView or onFailInitADView.
	 */
	private InitAdViewInterface mInitAdViewInterface = null;
	
	public InitAdView(Activity act, InitAdViewInterface initAdViewInterface) {
		this.mAct = act;
		mInitAdViewInterface = initAdViewInterface;
	}
	
	/**
	 * 
	 * @param packageName getPackageName() 값을 넣어주어야 함
	 */
	public void startInitAdView ( final String packageName, final int _domain, final String adamKey, final String admobkey) {
		// All the work, including the post, runs off the calling thread.
		Thread thread = new Thread () {
			@Override
			public void run() {
				LibUtils.bottomAdInit(mAct.getApplicationContext(), adamKey, admobkey);
				   
				// Cleared at every start so the front ad and the alert may show again.
				LibPreferences.setIsShowedFrontAdview(mAct.getApplicationContext(), false);
				LibPreferences.setIsShowedAlert(mAct.getApplicationContext(), false);
				LibPreferences.setDomain(mAct.getApplicationContext(), _domain);
				
				String domain = "", operator = "";
				
				// Example: _domain 0 gives A00002, 2 gives A00003, and 1 or any other value gives
				// A00001.
				if(_domain == 0) domain = "A00002";
				else if(_domain == 2) domain = "A00003";
				else domain = "A00001"; 
				
				// If reading the operator fails, the error is swallowed and the operator stays an
				// empty string, both in the saved info and in the request.
				try{
					TelephonyManager tm = (TelephonyManager) mAct.getSystemService(Context.TELEPHONY_SERVICE);
				    operator = tm.getNetworkOperator();
				}catch(Exception e){
					
				}
				
				// Saved before the request, so activities that read getBaseInfo see the same
				// domain and operator sent here.
				LibPreferences.setBaseInfo(mAct, domain, operator); //값들을 저장함.
				
				
				Properties pro = new Properties();
				// A null package name sends null properties instead of a filled set.
				if(packageName == null){
					pro = null;
				}
				else{
					pro.put("Package", packageName);
					pro.put("format", "json");
					pro.put("Domain", domain);
					pro.put("Operator", operator);
					pro.put("OS", "Android");
				}
				
				try {
					HttpManager.doPost (mAct.getApplicationContext(), "http://new.becomead.com/becomead/Intro", pro,mCheckPackageJsonResponseHandler);
				} catch (Exception e) {
					// A throw from doPost is routed through the handler, so the caller still gets
					// the failure callback.
					mCheckPackageJsonResponseHandler.sendFailureMessage(e, e.toString());
				}
			}
		};	
		
		thread.start();
	}
	
	JsonResponseHandler mCheckPackageJsonResponseHandler = new JsonResponseHandler() {

		@Override
		public void onSuccess(JSONObject response) {
			
			try {
				JSONHandler jsonHandler = new JSONHandler(response.toString(), 0);
				
				ArrayList<AlertData> alertDataList = jsonHandler.getAlertList();
				ArrayList<CPMData> CPMDataList = jsonHandler.getCPMList();
				ArrayList<LiveCPMData> liveCPMDataList = jsonHandler.getLiveCPMList();
				ArrayList<AppsData> appsDataList = jsonHandler.getAppsList();
				String refreshTime = jsonHandler.getRefreshTime();
				String bannerAd = jsonHandler.getBannerAd();
				String offerwallAd = jsonHandler.getOfferType();
				
				Log.e("Unity", "banner Ad : " + bannerAd);
				Log.e("Unity", "offerwall Ad : " + offerwallAd);
				
				LibPreferences.setRefreshTime(mAct, refreshTime);
				LibPreferences.setFrontBannerAd(mAct, bannerAd);
				LibPreferences.setOfferWallAd(mAct, offerwallAd);
				
				// A missing or empty app list leaves the stored group code as it was; otherwise
				// the first app's group is stored.
				if(appsDataList == null || appsDataList.size() == 0){
				}
				else{
					LibPreferences.setGroupCode(mAct, appsDataList.get(0).getGroup());
				}
				
				// The CPM and live-CPM selections are made and stored before the callback runs.
				LibUtils.selectCPMPackage(mAct, CPMDataList);
				LibUtils.selectLiveCPMPackage(mAct, liveCPMDataList);
				
				// The callback gets whatever selectAlertData picks from the list, not the raw
				// alert list.
				mInitAdViewInterface.onSuccessInitADView(LibUtils.selectAlertData(mAct, alertDataList), appsDataList);
				
			} catch (JSONException e) {
				// Both catches call onFailure, so any exception here, including one thrown by the
				// success callback, ends in onFailInitADView.
				onFailure(e);
			} 
			catch (Exception e) {
				onFailure(e);
			}
		}

		@Override
		public void onFailure(Throwable e) {
			mInitAdViewInterface.onFailInitADView();
			e.printStackTrace();
		}
	};

	/**
	 * The extra key is stored first, so it is already in preferences when the startup thread
	 * begins.
	 */
	public void startInitAdView(String packageName, int _domain, String adamKey,String admobkey, String caulyKey) {
		LibPreferences.setCaulyKey(this.mAct.getApplicationContext(), caulyKey);
		startInitAdView(packageName, _domain, adamKey, admobkey);
	}
}

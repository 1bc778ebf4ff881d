/*
 * Full-screen ad that either loads an ad page in a web view or, when the intent's "isData" flag is
 * false, shows a static no-network background with a close button. The page address carries the
 * stored domain code and operator, the device id and the intent's "codes" extra. Page script can
 * call onStartMarket to save an install-ready code, open a link and finish with RESULT_OK. The
 * close button either finishes at once or, when there is data, schedules a delayed finish. Both
 * the market path and the close path check mIsClose, so neither acts once a delayed close has
 * started.
 */
package com.ixvelio.adlibrary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import com.ixvelio.adlibrary.db.LibPreferences;
import com.ixvelio.adlibrary.listener.JavaScriptInterface;
import com.ixvelio.adlibrary.utils.LibUtils;
import com.ixvelio.adlibrary.utils.LibWaitWebViewClient;
import com.ixvelio.adlibrary.view.NonLeakingWebView;
import com.ixvelio.adlibrary.view.WebViewSetting;
import com.ixvelio.plugin.R;

import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("NewApi")
public class FrontAdViewActivity extends Activity{

	private NonLeakingWebView mWvFront;
	/**
	 * Set once the delayed close starts, and never cleared; later market calls and close taps are
	 * then ignored.
	 */
	private boolean mIsClose = false;
	
	private ProgressBar mPbFront = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
		
	    int layoutId = getResources().getIdentifier("act_front_adview", "layout", getPackageName());
	    setContentView(layoutId);
	    
	    setWebView();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// The null check covers a web view that was never found; clearing it and dropping the
		// reference release it with the activity.
		if(mWvFront != null){
			mWvFront.clear();
			mWvFront = null;
		}
	}
	
	/**
	 * Back is swallowed, so the activity ends only through the close button, a market launch or
	 * the close timer.
	 */
	@Override
	public void onBackPressed() {}
	
	private void setWebView(){

		String[] baseinfo = LibPreferences.getBaseInfo(getApplicationContext());
		// The base info is read as an array with the domain code at index 0 and the operator at
		// index 1, as InitAdView stores them.
		String domain = baseinfo[0], operator = baseinfo[1];
		String udid = LibUtils.getUuid(getApplicationContext());
        String param;
		
        int layoutId = getResources().getIdentifier("wv_front_adview", "id", getPackageName());
		mWvFront = (NonLeakingWebView) findViewById(layoutId);
		
        layoutId = getResources().getIdentifier("pb_front_adview", "id", getPackageName());
		mPbFront = (ProgressBar) findViewById(layoutId);
		
        layoutId = getResources().getIdentifier("btn_close", "id", getPackageName());
        Button btnClose = (Button) findViewById(layoutId);
        btnClose.setVisibility(View.GONE);
        btnClose.setOnClickListener(mClick);
		
		// The client gets the progress bar, a 10000 ms wait and the close button, which starts
		// hidden here.
		mWvFront.setWebViewClient(new LibWaitWebViewClient(this, mPbFront, 10000L, btnClose));
		mWvFront.addJavascriptInterface(mOnScript, "becomead");
		
		WebViewSetting.settingFrontAdViewWebView(this, mWvFront);
		// The bridge's own web view reference is set only after the view has been configured.
		mOnScript.setWebView(mWvFront);
		
		if(getIntent().getBooleanExtra("isData", false)){
			// Example: domain A00001, operator 45005, udid U and codes X give
			// "?Domain=A00001&Operator=45005&Udid=U&Packages=X"; the values are inserted without
			// URL encoding.
			param = String.format("?Domain=%1$s&Operator=%2$s&Udid=%3$s&Packages=%4$s", 
			domain, operator, udid, getIntent().getStringExtra("codes"));
			mWvFront.loadUrl("https://new.becomead.com/becomead/CPM"+param);
		}
		else{
			// Without data no page loads, so the spinner is hidden and the close button is shown
			// at once.
			mPbFront.setVisibility(View.GONE);
			btnClose.setVisibility(View.VISIBLE);
			
			mWvFront.setBackgroundColor(Color.TRANSPARENT);
	    	mWvFront.setBackgroundResource(R.drawable.lib_puing_no_internet_puing_android); 
		}
	}
	
	public JavaScriptInterface mOnScript = new JavaScriptInterface() {

		WebView mWebView = null;
		
		@Override
		public void setWebView(WebView wv) {
			mWebView = wv;
		}
		
		@Override
		@JavascriptInterface
		public void onStartMarket(String url, String code, String sttype) {
			// Ignored once a close is pending, so tapping an ad during the countdown does not open
			// the link.
			if(!mIsClose){
				LibPreferences.setInstallReadyCode(getApplicationContext(), code, sttype);
				
				LibUtils.startLink(getApplicationContext(), url);
				Intent i = new Intent();
			 	setResult(RESULT_OK, i);
				finish();
			}
		}
		
		@Override
		public void onLoad() {}
	};
	
	View.OnClickListener mClick = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			if(!mIsClose){
				// With data the finish waits for the intent's "time" seconds; without data the
				// activity closes immediately.
				if(getIntent().getBooleanExtra("isData", false)){
					startTimerFinish();	//data 여부에 따라 보내는 값을 조금 달리 해야한다. 
				}
				else 
					finish();
			}
		}
	};

	private void startTimerFinish(){
		// Set before the timer is scheduled, so taps and market calls during the wait are ignored.
		mIsClose = true;
		
		final Timer timer = new Timer();
		TimerTask myTask = new TimerTask() {

			@Override
			public void run() {
				// The timer cancels itself inside its only task, so its thread ends after this
				// single run.
				timer.cancel();
				Intent i = new Intent();
			 	setResult(RESULT_OK, i);
				
				// This finish runs on the timer thread, not on the UI thread.
				finish();
			}
		};
		
		// "time" is in seconds: a value of 3 gives 1000*3 = 3000 ms, and a missing extra gives 0,
		// so the activity finishes almost at once.
		timer.schedule(myTask, 1000 * getIntent().getLongExtra("time", 0));
	}
}

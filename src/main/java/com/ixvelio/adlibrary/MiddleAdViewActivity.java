/*
 * Mid-session ad popup. Its layout is chosen by the stored domain index, its root slides in with
 * an animation, and a web view loads the live ad page with the same query fields as the front ad.
 * Page script may call onStartMarket to save an install-ready code, open a link and finish. The
 * close button schedules a one-shot timer that finishes with RESULT_OK after the intent's "time"
 * seconds. mIsClose is set on the first tap and blocks further taps and market launches during
 * that wait.
 */
package com.ixvelio.adlibrary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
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
public class MiddleAdViewActivity extends Activity{

	private NonLeakingWebView mWbAdview;
	private boolean mIsClose = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    //layout init
	    int domain = LibPreferences.getDomain(getApplicationContext());
	    
	    int layoutId;
	    // Domain indexes 0 and 2 each have their own layout; 1 and any other value use the third.
	    if(domain == 0) {
	    	layoutId = getResources().getIdentifier("layout_middle_adview", "layout", getPackageName());
	    	setContentView(layoutId);
		}
	    else if(domain == 2) {
	    	layoutId = getResources().getIdentifier("quiz_king_layout_middle_adview", "layout", getPackageName());
	    	setContentView(layoutId);
		}
	    else{
	    	layoutId = getResources().getIdentifier("day_layout_middle_adview", "layout", getPackageName());
	    	setContentView(layoutId);
	    }
	    
		//애니메이션
	    layoutId = getResources().getIdentifier("lay_root", "id", getPackageName());
    	View viewAni = findViewById(layoutId);
    	viewAni.startAnimation(AnimationUtils.loadAnimation(this, R.anim.puing_middle_downup_ani));
		
    	//button
    	layoutId = getResources().getIdentifier("btn_cloase", "id", getPackageName());
	    Button btnCloase = (Button)findViewById(layoutId);
	    btnCloase.setOnClickListener(mOnClick);
	    
	    setWebView();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		mWbAdview.destroy();
	}
	
	/**
	 * Back is ignored, so the popup closes only through the close timer or a market launch.
	 */
	@Override
	public void onBackPressed() {}
	
	private void setWebView(){

		String[] baseinfo = LibPreferences.getBaseInfo(getApplicationContext());
		String domain = baseinfo[0], operator = baseinfo[1];
		String udid = LibUtils.getUuid(getApplicationContext());
        // Same format as the front ad; a missing "codes" extra becomes the text "null" in the
        // Packages field.
        String param = String.format("?Domain=%1$s&Operator=%2$s&Udid=%3$s&Packages=%4$s", 
        							domain, operator, udid, getIntent().getStringExtra("codes"));
        
        int layoutId = getResources().getIdentifier("wb_adview", "id", getPackageName());
		mWbAdview = (NonLeakingWebView) findViewById(layoutId);
		
        layoutId = getResources().getIdentifier("pb_middle_adview", "id", getPackageName());
		ProgressBar pbMiddle = (ProgressBar) findViewById(layoutId);

		mWbAdview.addJavascriptInterface(mOnScript, "becomead");
		// Unlike the front ad, this client gets only the web view and the progress bar, with no
		// wait time and no close button.
		mWbAdview.setWebViewClient(new LibWaitWebViewClient(mWbAdview, pbMiddle));
		
		WebViewSetting.settingMiddleAdViewWebView(this, mWbAdview);
		mOnScript.setWebView(mWbAdview);
		
		mWbAdview.loadUrl("https://new.becomead.com/becomead/Live"+param);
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
			// Skipped once a close is pending.
			if(!mIsClose){
				LibPreferences.setInstallReadyCode(getApplicationContext(), code, sttype);
				
				LibUtils.startLink(getApplicationContext(), url);
				// Finishes without calling setResult, so the caller sees the default result,
				// unlike the timed close.
				finish();
			}
		}
		
		@Override
		public void onLoad() {}
	};
	
	View.OnClickListener mOnClick = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// The early return makes the close one-shot: a second tap during the wait does
			// nothing.
			if (mIsClose) return;
			mIsClose = true;
			final Timer timer = new Timer();
			TimerTask myTask = new TimerTask() {

				@Override
				public void run() {
					// Cancelling inside the task ends the timer thread after its only run.
					timer.cancel();
					Intent i = new Intent();
				 	setResult(RESULT_OK, i);
					
					finish();
				}
			};
			
			// Example: time 2 gives 2000 ms; a missing extra gives 0, so the popup closes almost
			// at once.
			timer.schedule(myTask, 1000 * getIntent().getLongExtra("time", 0));
		}
	};
}

/*
 * Lays an Android ad overlay on top of the Unity player and gives the Unity side a set of public
 * methods to drive it: show or hide ads, bring banner containers forward, show interstitials,
 * dialogs, toasts and alarms, and read the advertising ID. onCreate must run first, because it
 * sets mContext, which every LibPreferences call uses. InitAd must run before the ad methods do
 * anything, because it inflates the overlay and, when the launch intent carries extras, fills the
 * ad view fields through mainAdInit. The flag mNotAdView, reloaded from LibPreferences in InitAd
 * and onResume and set by purchasedAdFree, is checked before ads are shown or forwarded. Dialog
 * button presses are reported back to Unity with UnitySendMessage.
 */
package com.ixvelio.plugin;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ixvelio.adlibrary.data.AlertData;
import com.ixvelio.adlibrary.data.AppsData;
import com.ixvelio.adlibrary.db.LibPreferences;
import com.ixvelio.adlibrary.listener.MainHomeAppListListener;
import com.ixvelio.adlibrary.utils.LibStartCPMAdview;
import com.ixvelio.adlibrary.utils.LibTimeAlarm;
import com.ixvelio.adlibrary.view.CaulyAdViewForJava;
import com.ixvelio.adlibrary.view.MainHomeAppListView;
import com.fsn.cauly.CaulyAdInfo;
import com.fsn.cauly.CaulyAdInfoBuilder;
import com.fsn.cauly.CaulyAdView;
import com.fsn.cauly.CaulyAdViewListener;
import com.fsn.cauly.CaulyInterstitialAd;
import com.fsn.cauly.CaulyInterstitialAdListener;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Logger;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements CaulyAdViewListener because mainAdInit passes this activity as the listener for the
 * Cauly banner, so the banner's receive and fail callbacks below set that banner's visibility.
 */
@SuppressLint({ "InflateParams", "SimpleDateFormat" }) public class MainUnityPlayerBaseActivity extends UnityPlayerActivity implements CaulyAdViewListener 
{

	//넘어오는 데이터
	private ArrayList<AppsData> AppsList;
	// Read from the launch intent's "AlertData" extra in InitAd and handed on to
	// mLayoutAdMain.initView.
	private AlertData alertData;

	//메인화면 엑티비티 변수
	private RelativeLayout lay_main_content;	//메인 레이아웃 
	
	// Found by id in the inflated overlay inside mainAdInit, so it stays null until InitAd has run
	// with intent extras present, which is why callers check it for null.
	private MainHomeAppListView mLayoutAdMain;		//플레이스토어 광고 

	// The general banner container; it is hidden when the ad-free flag is set.
	private RelativeLayout lay_banner_ad;		// 배너광고 

	// The container that receives the Cauly banner view in mainAdInit and is raised by upperCauly.
	private RelativeLayout lay_banner_ad_cauly;

	// Raised above its sibling views by upperAdam.
	private RelativeLayout lay_banner_ad_adam;		// 애드엠 배너
	
	// Raised above its sibling views by upperAdmob.
	private RelativeLayout lay_banner_ad_admob;

	// 유저가 광고제거 상품을 구매했는지 판단하는 값 
	private boolean mNotAdView = false;
	
	// analytics
	public static int GENERAL_TRACKER = 0;
	// Tracker 변수를 담당하는 이넘값입니다.
	public enum TrackerName {
		/**
		 * addIAPTracker uses this constant. getTracker builds a separate Tracker for each
		 * constant, but every one is created from the same manifest property_id.
		 */
		APP_TRACKER,
		GLOBAL_TRACKER,
		ECOMMERCE_TRACKER
	}   
	// Cache of trackers keyed by enum. It is only read and written inside the synchronized
	// getTracker, so concurrent callers cannot create two trackers for one key.
	HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();
	
	// Set in onCreate and used as the context for preferences, analytics, the advertising ID and
	// alarms, so none of those methods may run before onCreate.
	Context mContext;
	
    /**
     *  트래커를 받아옵니다 : 해당 enum에서, 로깅 범위가 다른 트래커를 애널리틱스에서 동시에 들고있을수있습니다.
     *  없으면 매니페스트 메타데이터의 property_id 로 새로 만듭니다.
     *
     * @param context
     * @param trackerId
     * @return
     */
    public synchronized Tracker getTracker(Context context, TrackerName trackerId) {

        // Creates the tracker lazily on first request; later calls with the same key skip this
        // block and return the cached instance.
        if (!mTrackers.containsKey(trackerId)) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
        	// Limits the analytics library's own logging to errors.
        	analytics.getLogger().setLogLevel(Logger.LogLevel.ERROR);
        	
        	PackageManager pack = context.getPackageManager(); 
        	ApplicationInfo app = null; 
			try {
				// GET_META_DATA is needed so that ApplicationInfo.metaData is filled with the
				// manifest's meta-data entries; without the flag that bundle is not loaded.
				app = pack.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
				Log.i("Unity", "error = " + e.toString());
			} 
        	
        	// The property_id read below comes from a meta-data entry in the app manifest.
        	Bundle bundle = app.metaData;

        	String property_id = bundle.getString("property_id");

         	Log.e("Unity", property_id);
            
            // Advertising ID collection is enabled on each new tracker before it is cached, so
            // every cached tracker carries this setting.
            Tracker t = analytics.newTracker(property_id);
            t.enableAdvertisingIdCollection(true);
            mTrackers.put(trackerId, t);
        }
        
        // Returns either the tracker just created or the one cached by an earlier call.
        return mTrackers.get(trackerId);
    }
    
    Handler mHandlerBackPressed = new Handler() 
	   { 
	       @Override 
	       public void handleMessage(Message msg) 
	       { 
	       }
	   };
	   
	Handler mCloseHandler = new Handler() 
	   { 
	       @Override 
	       public void handleMessage(Message msg) 
	       { 
	       }
	   };
	   
	/*******************************************************************
	 * 
	 * 
	 * Activity LifeCycle and View Initialize
	 * 
	 * 
	 ********************************************************************/
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{  
		super.onCreate(savedInstanceState);  
		
		// Assigned right after super.onCreate, before any Unity-side call can use it.
		mContext = this; 
	}
  
	// Entry point that builds the overlay. All work runs inside runOnUiThread, which runs the
	// block at once when already on the UI thread and otherwise posts it there, because views may
	// only be touched on that thread.
	public void InitAd()
	{
		/******************************************************

		  * View add
		 
		  ******************************************************/
		
		runOnUiThread(new Runnable()  
		{  
			@Override  
			public void run()  
			{  

		
				Log.e("Unity", "adfafasdfasfasfasf");

				//안드로이드 뷰 추가(기존 유니티 뷰보다 더 상위)
				LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				
				// getIdentifier resolves the layout by name at run time and returns 0 when no
				// resource of that name exists.
				int theID = getResources().getIdentifier("activity_main",	"layout", getPackageName());
		   		mView = layoutInflater.inflate(theID, null);
		   		// addContentView adds the overlay on top of the existing Unity content, filling
		   		// the whole window.
		   		addContentView(mView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
				
				/******************************************************

				  * Get Intent Variables
				 
				  ******************************************************/
		    	Bundle bundle = getIntent().getExtras();
		    	
		    	// Read before mainAdInit because mainAdInit decides from this flag whether to hide
		    	// the ad views or set them up.
		    	mNotAdView = LibPreferences.getNotAdview(mContext);
		    	
		    	// With no extras, mainAdInit is skipped, so all ad container fields stay null and
		    	// the visibility and bring-to-front methods do nothing.
		    	if(bundle != null)
		    	{
					/******************************************************

		 			* Get Apps Data + AlertData
		 		 
		 		 	******************************************************/
		    		
		    		AppsList = bundle.getParcelableArrayList("AppsList");		//각종 플레이스토어 광고 리스트
		    		alertData = bundle.getParcelable("AlertData");

			    	// isOnlyApps is passed as false here, and initView receives it unchanged.
			    	mainAdInit(AppsList,alertData,false);
			    	
		    	}
		    	
		    	// Called whether or not extras were present, so the hook runs once per InitAd
		    	// call.
		    	onTnkTapjoySetting();
		    	
			} 
		});  
	}
	
	// When ads are enabled, back handling is delegated to the app list view and nothing happens if
	// that view was never set up. When ad-free, the activity simply finishes.
	public void backPressed()
	{
		runOnUiThread(new Runnable()  
		    {  
		        @Override  
		        public void run()  
		        {  
		        	if(!mNotAdView)
		    		{
		    			if (mLayoutAdMain != null) 
		    			{
		    				mLayoutAdMain.getLifeCycleInterface().onBackPressed(MainUnityPlayerBaseActivity.this);
		    			}
		    		}
		    		else
		    		{
		    			finish();
		    		}
		        }
		    });
		
	}

	
	/*
	 * View addContentView
	 */
	View mView;
	
	/**
	 * onStop
	 * 액티비티가 화면에서 사라질때 종료
    */
	@Override 
	protected void onStop() 
	{
	    super.onStop(); 
	    
	    // Removes pending messages with what value 0 from mCloseHandler so that none are delivered
	    // after the activity has stopped.
	    mCloseHandler.removeMessages(0);
	} 

	/**
	 * OnDestroy
    */
	@Override
	public void onDestroy() 
	{
		// The app list view is given its destroy callback before super.onDestroy tears down the
		// activity.
		if (mLayoutAdMain != null) 
    	{    		
    		mLayoutAdMain.getLifeCycleInterface().onDestroy(this);

    	}
		
		super.onDestroy();
	  
	}

	
	@Override
	public void onResume() 
	{
		super.onResume();
		
		Log.e("Unity", "onResume");
		
    	/*
		 * Unity
		 */
		
		LibPreferences.setIsForegroundState(mContext, true);

    	// Re-reading the flag on every resume picks up an ad-free state that was saved to
    	// preferences while the activity was paused.
    	mNotAdView = LibPreferences.getNotAdview(mContext);
	}

	@Override
	protected void onPause() {
		super.onPause();
		
		Log.e("Unity", "onPause");

		// Pairs with the true value written in onResume, so preferences reflect whether this
		// activity is in the foreground.
		LibPreferences.setIsForegroundState(mContext, false);
	}
	
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) 
    {
        super.onActivityResult(requestCode, resultCode, data);

		// Results are forwarded to the app list view only while ads are enabled and that view
		// exists.
		if(!mNotAdView)
		{
	        if (mLayoutAdMain != null) 
	        {    		
	            mLayoutAdMain.getLifeCycleInterface().onActivityResult(requestCode, resultCode, data);
	            
	        }
		}

    }
    
    public void onTnkTapjoySetting()
    {
    	
    }

    // Needs mView to be inflated already; InitAd calls it only after addContentView. It looks up
    // each container by name, attaches the Cauly banner, and then either hides the ad views or
    // wires up and initializes the app list view.
    private void mainAdInit(ArrayList<AppsData> _AppsList, AlertData alertData, boolean isOnlyApps)
	{  
		int theID = getResources().getIdentifier("lay_main_content",	"id", getPackageName());
    	lay_main_content = (RelativeLayout) mView.findViewById(theID);
		
		// Main Ad View	
		theID = getResources().getIdentifier("layout_ad_main", "id",getPackageName());
		mLayoutAdMain = (MainHomeAppListView) mView.findViewById(theID);
		
		theID = getResources().getIdentifier("layout_adview", "id",getPackageName());
		lay_banner_ad = (RelativeLayout) mView.findViewById(theID);
		

		theID = getResources().getIdentifier("layout_adview_cauly", "id",getPackageName());
		lay_banner_ad_cauly = (RelativeLayout) mView.findViewById(theID);
		
		
		//뷰 (애드엠 배너)
		theID = getResources().getIdentifier("layout_adview_adam", "id",getPackageName());
		lay_banner_ad_adam = (RelativeLayout) mView.findViewById(theID);
		
		theID = getResources().getIdentifier("layout_adview_admob", "id",getPackageName());
		lay_banner_ad_admob = (RelativeLayout) mView.findViewById(theID);

		String strCaulyKey =  LibPreferences.getCaulyKey(mContext);
		
		Log.e("Unity", "CaulyKey : " + strCaulyKey);
				
		// The banner is attached whatever the ad-free flag says, using the key stored in
		// preferences. The showMiddleAd_Cauly method instead reads its key from the manifest.
		CaulyAdViewForJava.addView(mContext, strCaulyKey, lay_banner_ad_cauly, this);
		
		//제거 광고 옵션이면 제거 
		if(mNotAdView)
		{
			Log.e("Unity", "not ad " + "true");

			// Ad-free path: both the app list and the general banner are set to GONE, so they take
			// no layout space.
			mLayoutAdMain.setVisibility(View.GONE);	
			lay_banner_ad.setVisibility(View.GONE);
		}
		else
		{
			Log.e("Unity", "not ad " + "false");

			if (mLayoutAdMain != null) 
			{
				// The front-ad callbacks are handled as no-ops here.
				mLayoutAdMain.SetMainHomeAppListListener(new MainHomeAppListListener()  {

					@Override
					public void FrontAdWillAppear() 
					{
					}

					@Override
					public void FrontAdDidAppear() 
					{					
					}

					@Override
					public void FrontAdFailed() 
					{
					}
				});

				// Hands the main content layout, the app list from the intent, and the alert data
				// to the view, which builds its content from them.
				mLayoutAdMain.initView(this,lay_main_content, _AppsList, alertData, isOnlyApps, getPackageName());

				// Called after initView, so the receiver is set up on a view that has already been
				// initialized.
				mLayoutAdMain.setInstallConfirmReceiver();
			}

		}
		
		
	}	 
	
	
    public void purchasedAdFree()
	{
		// The flag is saved first so that later onResume or InitAd reads also return true, then
		// updated in memory, and only then are the views hidden.
		LibPreferences.setNotAdview(mContext, true);
    	mNotAdView = true;
    	
    	hideAd();
	}
    
    // Hides only the app list and the general banner; the Cauly, Adam and AdMob containers are
    // left as they are.
    private void hideAd()
    {
    	runOnUiThread(new Runnable()  
	    {  
	        @Override  
	        public void run()  
	        {  
	        	if (mLayoutAdMain != null) mLayoutAdMain.setVisibility(View.GONE);
	        	if (lay_banner_ad != null) lay_banner_ad.setVisibility(View.GONE);
	        	
	        }
	    });
    }
    
    // A value of 0 shows the app list and any other value hides it, for example 1 leads to GONE.
    // When ad-free, it is hidden whatever value is passed.
    public void setbottomAdVisible(int isVisible) {
    	 runOnUiThread(new Runnable()  
	    {  
	        @Override  
	        public void run()  
	        {  
	        	if(mNotAdView)
	    		{
	            	if (mLayoutAdMain != null) mLayoutAdMain.setVisibility(View.GONE);

	    		}
	    		else
	    		{
		        	// Nothing happens when InitAd has not set up the view.
		        	if (mLayoutAdMain != null) {
		        		if (isVisible == 0) {
		        			Log.d("Unity", "bottomAd visible");

		        			mLayoutAdMain.setVisibility(View.VISIBLE);
		        		}
		        		else {
		        			Log.d("Unity", "bottomAd invisible");

		        			mLayoutAdMain.setVisibility(View.GONE);
		        		}
		        	}
	    		}
	        }
	    });
    }
	
	// Same rule as setbottomAdVisible, but for the general banner: 0 means VISIBLE, any other
	// value means GONE, and the ad-free flag forces GONE.
	public void setBannerAdVisible(int isVisible) {
    	 runOnUiThread(new Runnable()  
	    {  
	        @Override  
	        public void run()  
	        {  
	        	if(mNotAdView)
				{
					if (lay_banner_ad != null) lay_banner_ad.setVisibility(View.GONE);

				}
				else
				{
					if (lay_banner_ad != null ) 
					{
						if (isVisible == 0) 
						{
							Log.d("Unity", "banner visible");

							lay_banner_ad.setVisibility(View.VISIBLE);
						}
						else
						{
							Log.d("Unity", "banner invisible");

							lay_banner_ad.setVisibility(View.GONE);
						}
					}				
				}
	        }
	    });
	}
	
	// bringToFront only reorders the container among its parent's children, so the last of the
	// three upper methods called decides which banner is drawn on top.
	public void upperAdmob()
	{  
		runOnUiThread(new Runnable()  
	    {  
	        @Override  
	        public void run()  
	        {  
	        	
	        	Log.e("Unity", "upper admob");


	        	if (lay_banner_ad_admob != null) 
	        	{
					lay_banner_ad_admob.bringToFront();
	        	}
	        }
	    });
 
	}  
	
	// Same pattern as upperAdmob, for the Adam container.
	public void upperAdam()
	{  
		runOnUiThread(new Runnable()  
	    {  
	        @Override  
	        public void run()  
	        {  
	        	Log.e("Unity", "upper adam");

	        	if (lay_banner_ad_adam != null) 
	        	{
					lay_banner_ad_adam.bringToFront();
	        	}
	        }
	    });
		
	} 
	
	// Same pattern as upperAdmob, for the Cauly container.
	public void upperCauly()
	{  
		runOnUiThread(new Runnable()  
	    {  
	        @Override  
	        public void run()  
	        {  
	        	Log.e("Unity", "upper cauly");

	        	if (lay_banner_ad_cauly != null) 
	        	{
					lay_banner_ad_cauly.bringToFront();
	        	}
	        }
	    });
		
	} 
    
	
	// Read in onReceiveInterstitialAd to choose between show and cancel. It starts false, is set
	// to true after the first request is made, and is not set back to false anywhere in this
	// class.
	private boolean showInterstitial = false;
	//Cauly 광고
	public void showMiddleAd_Cauly()
	{
		// When ad-free, the manifest lookup and the ad request are both skipped.
		if(mNotAdView)
		{
			// No AD

		}
		else
		{
			// show middle ad
			PackageManager pack = getPackageManager(); 
			ApplicationInfo app = null; 
			try {
				app = pack.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
				Log.i("Unity", "error = " + e.toString());
			} 
			Bundle bundle = app.metaData;

			// Declared final so the Runnable below can capture it. The value is the "cauly_key"
			// meta-data entry, read on the calling thread.
			final String appcode = bundle.getString("cauly_key");
			
			Log.e("Unity", "cauly code : " + appcode);

			runOnUiThread(new Runnable()  
		    {  
		        @Override  
		        public void run()  
		        {  
		    		Log.e("Unity", "show caulyInterstitailAd");

		    		// A new interstitial object and a new listener are built on each call, so
		    		// nothing is reused between requests.
		    		CaulyAdInfo adInfo = new CaulyAdInfoBuilder(appcode).build();
					CaulyInterstitialAd interstial = new CaulyInterstitialAd();
					interstial.setAdInfo(adInfo);
					interstial.setInterstialAdListener(new CaulyInterstitialAdListener() {
						@Override
						public void onReceiveInterstitialAd(CaulyInterstitialAd ad, boolean isChargeableAd) {
							// isChargeableAd only decides which log line is written; both cases
							// then go through the same show-or-cancel branch.
							if (!isChargeableAd) {
								Log.e("Unity", "free interstitial AD received.");
							}
							else {
								Log.e("Unity", "normal interstitial AD received.");
							}
							if (showInterstitial) {
								ad.show();
							} else {
								ad.cancel();
							}
						}

						@Override
						public void onLeaveInterstitialAd(CaulyInterstitialAd ad) {

						}

						@Override
						public void onFailedToReceiveInterstitialAd(CaulyInterstitialAd ad, int errorCode, String errorMessage) {
							Log.e("Unity", "failed to receive interstitial AD.");

							}

						@Override
						public void onClosedInterstitialAd(CaulyInterstitialAd ad) {
							Log.e("Unity", "interstitial AD closed.");

							}
						});
					interstial.requestInterstitialAd(MainUnityPlayerBaseActivity.this);
					// Set right after the request is made, on the UI thread, so the flag is
					// already true by the time the receive callback checks it.
					showInterstitial = true;
		        }
		    });

		}
	}
	

    // The ad-free flag is checked inside the Runnable, so its value at the moment the block runs
    // is what counts.
    public void showMiddleAd()
	{  
		runOnUiThread(new Runnable()  
	    {  
	        @Override  
	        public void run()  
	        {  
	        	
	        	// 광고 제거 구입 시 실행하지 않음 
	    		if(!mNotAdView)
	    		{
	    			Log.d("Unity", "mid ad call");

	    			LibStartCPMAdview.startMiddleAdview(MainUnityPlayerBaseActivity.this, false);
					
	    		}
	        }
	    });
	}  

    // Same pattern as showMiddleAd, starting the TNK middle ad view instead.
    public void showMiddleAd_TNK_NonIncentive()
    {
		runOnUiThread(new Runnable()  
	    {  
	        @Override  
	        public void run()  
	        {  
	    		if(!mNotAdView)
	    		{
	    			LibStartCPMAdview.startMiddleTNKAdview(MainUnityPlayerBaseActivity.this);
	    		}
	        }
	    });
    }
    
    public void showMiddleAd_TNK_Incentive()
    {
    	
    }
    
	//구글 광고 아이디를 받는 함수 (받지 못하면 "DummyAdid")

    public String getAdid() throws IllegalStateException, GooglePlayServicesRepairableException {
    	// adInfo stays null if either caught exception occurs, which leads to the fallback string
    	// below.
    	AdvertisingIdClient.Info adInfo = null;
        try {
            // Runs on the caller's thread and is not wrapped in runOnUiThread. The Play services
            // library throws IllegalStateException when this is called on the main thread, and
            // this method declares that exception.
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(mContext);
        } catch (IOException e) {
        } catch (GooglePlayServicesNotAvailableException e) {
        }
        // An IOException or a missing Play services install ends here with a null adInfo.
        // GooglePlayServicesRepairableException is not caught and reaches the caller.
        if (adInfo != null) {
        	
            return adInfo.getId();
        }

        	// Fixed fallback returned when no advertising ID info could be obtained.
        	return "DummyAdid";
    }
      
    
	/*******************************************************************
	 * 
	 * 
	 * Callback Methods
	 * 
	 * 
	 ********************************************************************/
    
	
	public void GetTnkPoint()
	{
		
	}
	

	public void addIAPTracker()
	{
		runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				// Goes through the synchronized cache, so repeated purchases reuse one APP_TRACKER
				// instance.
				Tracker t = getTracker(mContext, TrackerName.APP_TRACKER);
				t.send(new HitBuilders.EventBuilder()
						.setCategory("InApp")
						.setAction("Give_Point")
						.setLabel("포인트 지급완료")
					.build());
			}
		});

	}
	
	//알람 등록
	public void startNotiAlarm(int addSec, String title, String notiString)
	{
		// addSec is multiplied by 1000L so the math is done in long and cannot overflow int. For
		// example, addSec 3600 puts the alarm 3,600,000 ms after now. The launch activity's class
		// name is passed so the library has a target activity to open.
		new LibTimeAlarm().setAlarm(mContext, title, notiString, getApplicationInfo().icon, System.currentTimeMillis() + addSec * 1000L,
				getPackageName(), getPackageManager().getLaunchIntentForPackage(getPackageName()).getComponent().getClassName());
	}
	 
	//알람 제거
	public void cancelNotiAlarm()
	{
		// Delegates to the library's cancelAlarm using mContext.
		new LibTimeAlarm().cancelAlarm(mContext);
	}

	@Override
	public void onCloseLandingScreen(CaulyAdView adView) {
		
	}


	@Override
	public void onFailedToReceiveAd(CaulyAdView adView, int errorCode, String errorMessage) {
			
		// Hides a banner that failed to load; INVISIBLE keeps its layout space, unlike GONE.
		adView.setVisibility(View.INVISIBLE);		
		
	}


	@Override
	public void onReceiveAd(CaulyAdView adView, boolean isChargeableAd) {
		
		// Makes the banner visible again once an ad arrives, which undoes an earlier failure's
		// INVISIBLE.
		adView.setVisibility(View.VISIBLE);		
		
	}


	@Override
	public void onShowLandingScreen(CaulyAdView adView) {
			
	}
    
    /*******************************************************************
     * 
     * Common Method
     * 
     * 
     ********************************************************************/

	//단순 말풍선 알림창 
    public void showSimpleToast(final String message)
    {
    	runOnUiThread(new Runnable()  
	    {  
	        @Override  
	        public void run()  
	        {  
	        	// LENGTH_SHORT toast shown against this activity, on the UI thread.
	        	Toast.makeText(MainUnityPlayerBaseActivity.this, message, Toast.LENGTH_SHORT).show();
	        }
	    });

    }
  
    
    //단순 Dialogue
    public void showSimpleDialogue(final String title, final String message, final String buttonTitle)
    {
    	runOnUiThread(new Runnable()  
	    {  
	        @Override  
	        public void run()  
	        {  
		     
			    // 2. Instantiate an AlertDialog.Builder with its constructor
			    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainUnityPlayerBaseActivity.this); 
			      
			    // 3. set a title for the AlertDialog
			    alertDialogBuilder.setTitle(title);
		
			     // 4. Set the message
			     alertDialogBuilder
			        .setMessage(message)
			        .setCancelable(false)
			        .setPositiveButton(buttonTitle,
					  new DialogInterface.OnClickListener() {
					        public void onClick(DialogInterface dialog,int id) {

								// Reports the button press to the Unity GameObject
								// "Become21Plugin" by calling its onSimpleDialogue method with an
								// empty argument. Because the dialog is not cancelable, back
								// presses and outside touches cannot close it, so it is closed
								// through this button.
								UnityPlayer.UnitySendMessage("Become21Plugin", "onSimpleDialogue", "");
					        }
					  });
			      
			     // 5. Create an alert dialog with the AlertDialog.Builder
			     //    instance
			     AlertDialog alertDialog = alertDialogBuilder.create();
			      
			     // 6. show the alert dialog
			     alertDialog.show();
	        }
	    });
    	
    }
    
  //두 버튼 Dialogue
    public void showDoubleDialogue(final String title, final String message, final String buttonTitle1, final String buttonTitle2)
    {
    	runOnUiThread(new Runnable()  
	    {  
	        @Override  
	        public void run()  
	        {  
			     // 2. Instantiate an AlertDialog.Builder with its constructor
			    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainUnityPlayerBaseActivity.this); 
			      
			    // 3. set a title for the AlertDialog
			    alertDialogBuilder.setTitle(title);
		
			     // 4. Set the message
			     alertDialogBuilder
			        .setMessage(message)
			        .setCancelable(false)
			        .setPositiveButton(buttonTitle1,
					  new DialogInterface.OnClickListener() {
					        public void onClick(DialogInterface dialog,int id) {

								// The positive button reports onDoubleDialogue_OK to the same
								// Unity GameObject.
								UnityPlayer.UnitySendMessage("Become21Plugin", "onDoubleDialogue_OK", "");
					        }
					  })
			        .setNegativeButton(buttonTitle2,
					  new DialogInterface.OnClickListener() {
					        public void onClick(DialogInterface dialog,int id) {
								// The negative button reports onDoubleDialogue_Cancel, so Unity
								// can tell which of the two buttons closed the non-cancelable
								// dialog.
								UnityPlayer.UnitySendMessage("Become21Plugin", "onDoubleDialogue_Cancel", "");
					        }
					  });
			      
			     // 5. Create an alert dialog with the AlertDialog.Builder
			     //    instance
			     AlertDialog alertDialog = alertDialogBuilder.create();
			      
			     // 6. show the alert dialog
			     alertDialog.show();
	        }
	    });
    	
    }
    

	public String getFrontBannerAd()
	{
		// Returns the value stored by LibPreferences without changing it.
		return LibPreferences.getFrontBannerAd(this);
	}


	public String getOfferWallAd()
	{
		// Returns the value stored by LibPreferences without changing it.
		return LibPreferences.getOfferWallAd(this);
	}
    
}

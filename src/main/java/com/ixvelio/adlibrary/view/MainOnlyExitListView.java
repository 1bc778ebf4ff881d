/*
 * Runs an invisible host view for a one-time front ad, a one-time alert ad, an exit dialog and an
 * apps wall, all driven by the owning activity. The activity calls initView(Activity, list, alert)
 * and forwards its lifecycle events through getLifeCycleInterface(). initView filters the
 * installed apps, saves their codes and base info, then schedules the front ad; if no front ad can
 * be shown, the alert ad follows. A back press opens the exit dialog, whose button opens
 * AppsWallActivity and whose web content calls onScript to open market links.
 * setInstallConfirmReceiver keeps the installed list current until onDestroy tears everything
 * down.
 */
package com.ixvelio.adlibrary.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ixvelio.adlibrary.AppsWallActivity;
import com.ixvelio.adlibrary.InstallConfirmReceiver;
import com.ixvelio.adlibrary.data.AlertData;
import com.ixvelio.adlibrary.data.AppsData;
import com.ixvelio.adlibrary.db.LibPreferences;
import com.ixvelio.adlibrary.dialog.LibDialogFactory;
import com.ixvelio.adlibrary.listener.InstallConfirmReceiverInterface;
import com.ixvelio.adlibrary.listener.JavaScriptInterface;
import com.ixvelio.adlibrary.listener.LifeCycleInterface;
import com.ixvelio.adlibrary.utils.LibStartCPMAdview;
import com.ixvelio.adlibrary.utils.LibUtils;
import com.ixvelio.plugin.R;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class MainOnlyExitListView extends RelativeLayout {

	/**
	 * Set by every constructor through initView(Context); used for preferences, toasts and
	 * registering the receiver.
	 */
	private Context mContext = null;
	/**
	 * Stays null until initView(Activity, ...) runs; onClick and both timer tasks dereference it.
	 */
	private Activity mAct =null;
	private InstallConfirmReceiver mResiver = null;
	private NonLeakingWebView mWvHomeList, mWvAppList = null;
	private Dialog mExitDialog = null;
	/**
	 * Installed subset of mAppsDataList as reported by LibUtils.selectAppsPackage; the receiver
	 * callback replaces it wholesale, and saveInstalledCode persists its codes.
	 */
	private ArrayList<AppsData> mInstalledAppsDataList = new ArrayList<AppsData>();
	private ArrayList<AppsData> mAppsDataList = new ArrayList<AppsData>();

	private String mDomain = null;
	private String mOperator = null;
	private String mUdid = null;
	private String mGroup = null;
	private boolean mIsCanShowCPM = false;
	private AlertData mAlertData = null;
	
	
	// 화면 클릭 리스너 
	OnClickListener mOnClick = new OnClickListener() {
		
		
		@Override
		public void onClick(View v) {
			
			// Only when both inputs are null is the user told the library is not ready; if either
			// one is present, handling continues.
			if( mAppsDataList == null && mAlertData == null ){
				Toast.makeText(mContext, R.string.lib_alert_not_init, Toast.LENGTH_SHORT).show();
				return;
			}
			
			int idx = v.getId();
			if ( idx == R.id.btn_otherapp ){
				// The button acts only once onBackPressed has created a dialog, and that dialog is
				// closed before the wall opens over it.
				if (mExitDialog != null){
					if( mExitDialog.isShowing() ){
						mExitDialog.dismiss();	
					}
					Intent i = new Intent(mContext, AppsWallActivity.class);					
					i.putExtra("AppsList", mAppsDataList);					
					mAct.startActivity(i);	
				}
				
			}
		}
	};



	// AplicationExit 이벤트를 위한 리스너 객체
	LifeCycleInterface onLifeCycleInterface = new LifeCycleInterface() {

		@Override
		public void onCreate(Activity act) {


		}

		@Override
		public void onResume(Activity act) {


		}

		@Override
		public void onDestroy(Activity act) {

			// Web views and the dialog are released before the receiver, so nothing stays attached
			// to the finished activity.
			if (mWvHomeList != null) mWvHomeList.destroy();
			if (mWvAppList != null) mWvAppList.destroy();
			if (mExitDialog != null) mExitDialog.dismiss();
			unregisteInstallConfirmReceiver();
		}

		@Override
		public void onBackPressed(Activity act) {
			
			// Each back press builds a new dialog and replaces mExitDialog. Domain, operator,
			// group and udid are still null if initView took its no-data branch.
			mExitDialog = LibDialogFactory.showExitDialog(act, mOnClick, onScript, LibUtils.addParamPackage(mInstalledAppsDataList), mDomain, mOperator, mGroup, mUdid);
			
		}

		@Override
		public void onPause(Activity act) {


		}

		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			// Only an OK result for request code 4839 triggers the alert ad, and that ad still
			// appears at most once because of its preference flag.
			if( resultCode == Activity.RESULT_OK && requestCode == 4839){
				showAlertAdView();
			}
		}

	};
	
	
	
	public JavaScriptInterface onScript = new JavaScriptInterface() {
		
		// Assigned by setWebView; onStartMarket dereferences it, so setWebView must be called
		// before any script call.
		WebView mWebView = null;

		@Override
		public void setWebView(WebView wv) {
			this.mWebView = wv;

		}

		@Override
		@JavascriptInterface
		public void onStartMarket(String url, String code, String sttype) {

			// Only a call from the exit dialog's own web view closes that dialog; calls from other
			// web views leave it open.
			if( mWebView.getId() == R.id.wv_exit_adview ){
				if (mExitDialog != null && mExitDialog.isShowing()){
					mExitDialog.dismiss();						
				}
			} 			
				   
			// The ready code and type are written to preferences before the link opens.
			LibPreferences.setInstallReadyCode(mContext, code, sttype);  		
			LibUtils.startLink(mContext, url);// => market 링크

		}

		@Override
		@JavascriptInterface
		public void onLoad(){}

	};
	
	
	
	public MainOnlyExitListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	public MainOnlyExitListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}
	
	public MainOnlyExitListView(Context context, View contentView) {
		super(context);
		initView(context);
	}

	@Override
	protected void onDraw(Canvas canvas) {

		super.onDraw(canvas);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	private void initView(Context context) {

		mContext = context;
		
	}
	
	/**
	 * When both arguments are null, only showFrontAdView(false) runs, with no filtering, saved
	 * codes or base info. Otherwise every field is filled first, then showFrontAdView(true) runs.
	 */
	public void initView(Activity act, ArrayList<AppsData> _AppsList, AlertData alertData) {

		mAct = act;
		mAlertData = alertData;
		mAppsDataList = _AppsList;
		
		if( _AppsList == null && alertData == null ){
			showFrontAdView(false);
		}else{

			mInstalledAppsDataList = LibUtils.selectAppsPackage(act, _AppsList);
			saveInstalledCode();

			// Index 0 supplies the domain and index 1 the operator.
			String[] baseinfo = LibPreferences.getBaseInfo(mContext);
			mDomain = baseinfo[0];
			mOperator = baseinfo[1];
			mUdid = LibUtils.getUuid(mContext);
			mGroup = LibPreferences.getGroupCode(mContext);
			showFrontAdView(true);

		}

	}
	
	/**
	 * Builds the receiver from the current lists, so initView should run first. Its onAddApp
	 * callback replaces the installed list and saves the codes again.
	 */
	public void setInstallConfirmReceiver(){
		
		mResiver = new InstallConfirmReceiver(mAppsDataList, mInstalledAppsDataList,  new InstallConfirmReceiverInterface() {

			@Override
			public void onAddApp(ArrayList<AppsData> _AppsList) {
				mInstalledAppsDataList = _AppsList;
				saveInstalledCode();
			}
		});

		// 설치 확인용 리시버를 등록합니다 => 사용자 설치
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_PACKAGE_ADDED);
		// Package-added broadcasts carry package: URIs, so without this scheme the filter would
		// match nothing.
		filter.addDataScheme("package");
		mContext.registerReceiver(mResiver, filter);
	}

	private void saveInstalledCode(){
		StringBuffer sBuffer = new StringBuffer();
		// Codes "A" and "B" build "A,B,", and the trailing comma is cut to give "A,B". An empty
		// list writes nothing, so the previously saved value stays.
		for (AppsData data : mInstalledAppsDataList) {
			sBuffer.append(data.getCode()).append(",");
		}
		if(sBuffer.toString().length() != 0 ){
			LibPreferences.setInstalledPkgCode(mContext, sBuffer.toString().substring(0,sBuffer.toString().length()-1) );
		}

	}
	
	public void unregisteInstallConfirmReceiver(){
		// Nothing is unregistered if setInstallConfirmReceiver never ran or this already ran.
		if(mResiver != null){
			mContext.unregisterReceiver(mResiver);
			mResiver = null;
		}
	}
	
	public LifeCycleInterface getLifeCycleInterface(){
		
		return onLifeCycleInterface;
	}
	
	/**
	 * A 50 ms Timer reads the shown flag off the UI thread, then starts the front ad on the UI
	 * thread. A false result from startFrontAdview falls through to the alert ad.
	 */
	private void showFrontAdView(final boolean isData){
		
		
		final Timer timer = new Timer();
		TimerTask myTask = new TimerTask() {
			
			@Override
			public void run() {
				// Cancelling inside the single task ends the Timer's thread once this run
				// finishes.
				timer.cancel();
				
				boolean IsShowedFrontAdview = LibPreferences.getIsShowedFrontAdview(mAct.getApplicationContext());
				if( !IsShowedFrontAdview ) // 최초실행 확인 
				{	
					// The flag is set before the ad is attempted, so the front ad is tried at most
					// once across launches, even if showing it fails.
					LibPreferences.setIsShowedFrontAdview(mAct, true);					
					mAct.runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							
							mIsCanShowCPM = LibStartCPMAdview.startFrontAdview(mAct, isData, null);
							if( mIsCanShowCPM == false ) showAlertAdView();
								
							
						}
					});
					
				}				
				
			}
		};

		timer.schedule(myTask, 50);
	}
	
	
	
	
	/**
	 * Uses the same once-only pattern as the front ad, with a 1000 ms delay and its own preference
	 * flag.
	 */
	private void showAlertAdView(){
		
		
		final Timer timer = new Timer();
		TimerTask myTask = new TimerTask() {
			
			@Override
			public void run() {
				timer.cancel();
				
				// 알림 광고는 한 번만 표시
				boolean IsShowedAlertAdview = LibPreferences.getIsShowedAlert(mAct.getApplicationContext());
				if( !IsShowedAlertAdview )
				{
					LibPreferences.setIsShowedAlert(mAct.getApplicationContext(), true);
					mAct.runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							
							LibDialogFactory.noticeAlertAdView(mAct, mAlertData);
							
						}
					});
					
				}				
				
			}
		};

		timer.schedule(myTask, 1000);
	}

}

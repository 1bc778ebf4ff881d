/*
 * Shows a list of apps handed over by the launching intent. The layout is looked up by name at
 * runtime, the parcelable list is read from the "AppsList" extra, and the list view gets that list
 * along with an install-confirmation receiver.
 */
package com.ixvelio.adlibrary;

import android.app.Activity;
import android.os.Bundle;

import com.ixvelio.adlibrary.data.AppsData;
import com.ixvelio.adlibrary.view.MainHomeAppListView;
import com.ixvelio.plugin.R;

import java.util.ArrayList;

public class AppsWallActivity extends Activity {

	private MainHomeAppListView mLayoutAdMain;//광고메인리스트
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Resolving the layout by name takes it from the running package's resources rather than
		// from a compiled R constant.
		int layoutId = getResources().getIdentifier("act_only_apps", "layout", getPackageName());
		setContentView(layoutId);
		
		ArrayList<AppsData> AppsList = getIntent().getExtras().getParcelableArrayList("AppsList");
		mainAdInit(AppsList);
	}
	
	private void mainAdInit(ArrayList<AppsData> _AppsList){
		mLayoutAdMain = (MainHomeAppListView)findViewById(R.id.layout_ad_main);
		
		mLayoutAdMain.initView(this, null,_AppsList,null, true, getPackageName());
		mLayoutAdMain.setInstallConfirmReceiver();
	}
}

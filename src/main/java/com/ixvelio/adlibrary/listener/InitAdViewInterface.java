/*
 * Callback for ad view setup: success delivers the selected alert and the apps list, and failure
 * carries no detail.
 */
package com.ixvelio.adlibrary.listener;

import com.ixvelio.adlibrary.data.AlertData;
import com.ixvelio.adlibrary.data.AppsData;

import java.util.ArrayList;

public interface InitAdViewInterface {
	
	public void onSuccessInitADView(AlertData alertData, ArrayList<AppsData> appsList);
	public void onFailInitADView();
	
}

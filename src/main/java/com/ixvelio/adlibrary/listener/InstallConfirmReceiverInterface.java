/*
 * Receives the whole installed-apps list each time the receiver adds a newly installed advertised
 * app.
 */
package com.ixvelio.adlibrary.listener;

import com.ixvelio.adlibrary.data.AppsData;

import java.util.ArrayList;

public interface InstallConfirmReceiverInterface {
	
	public void onAddApp(ArrayList<AppsData> installedList);
	
}

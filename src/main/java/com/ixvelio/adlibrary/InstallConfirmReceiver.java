/*
 * Reacts to package-added broadcasts. When the new package matches an advertised app that is not
 * yet in the installed list, it appends that app to the installed list and reports an "Install"
 * event using the code pair stored in preferences. It then hands the updated list to the listener.
 * Both lists are held by reference, so the caller's own lists see the change.
 */
package com.ixvelio.adlibrary;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixvelio.adlibrary.data.AppsData;
import com.ixvelio.adlibrary.db.LibPreferences;
import com.ixvelio.adlibrary.http.Statistics;
import com.ixvelio.adlibrary.listener.InstallConfirmReceiverInterface;

import java.util.ArrayList;

/** 광고한 앱이 설치되면 설치 목록에 넣고 설치를 보고한다. */
public class InstallConfirmReceiver extends BroadcastReceiver {

	private ArrayList<AppsData> mAppsDataList;
	/**
	 * Must be non-null whenever the advertised list is, since onReceive reads it without a check.
	 */
	private ArrayList<AppsData> mInstalledAppsDataList;
	private InstallConfirmReceiverInterface mInterface;

	public InstallConfirmReceiver(ArrayList<AppsData> appsDataList, ArrayList<AppsData> installedAppsDataList,
			InstallConfirmReceiverInterface installInterface) {
		mAppsDataList = appsDataList;
		mInstalledAppsDataList = installedAppsDataList;
		mInterface = installInterface;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (!Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction()) || mAppsDataList == null) {
			return;
		}
		// For a package-added broadcast the data is a package: URI, and its scheme-specific part
		// is the bare package name.
		String packageName = intent.getData().getSchemeSpecificPart();
		AppsData added = find(mAppsDataList, packageName);
		// Skipping apps already in the installed list stops a reinstall or a repeated broadcast
		// from being reported twice.
		if (added == null || find(mInstalledAppsDataList, packageName) != null) {
			return;
		}
		mInstalledAppsDataList.add(added);
		String[] ready = LibPreferences.getInstallReadyCode(context);
		// ready[0] is sent as the code and ready[1] as the type.
		Statistics.doStatistics(context, ready[0], "Install", ready[1]);
		mInterface.onAddApp(mInstalledAppsDataList);
	}

	/**
	 * Linear scan returning the first entry whose package name equals packageName, or null if none
	 * does.
	 */
	private static AppsData find(ArrayList<AppsData> list, String packageName) {
		for (AppsData data : list) {
			if (packageName.equals(data.getPackageName())) {
				return data;
			}
		}
		return null;
	}
}

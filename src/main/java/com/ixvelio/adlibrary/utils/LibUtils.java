/*
 * Static helpers that pick which ads apply to this device and save the choice in LibPreferences.
 * Install checks go through PackageManager. CPM selection keeps apps not yet installed, the apps
 * selection keeps installed ones, and alert selection skips codes already stored as shown. Other
 * helpers read the advertising ID off the main thread, derive a stable UUID from the Android ID,
 * join ad codes for request parameters and open links.
 */
package com.ixvelio.adlibrary.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.ixvelio.adlibrary.data.AlertData;
import com.ixvelio.adlibrary.data.AppsData;
import com.ixvelio.adlibrary.data.CPMData;
import com.ixvelio.adlibrary.data.LiveCPMData;
import com.ixvelio.adlibrary.db.LibPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class LibUtils {

	public interface InitAdIdListener {
		void onComplete(String adId);
	}

	/** 광고 ID는 메인 스레드에서 조회할 수 없어 별도 스레드에서 읽고, 결과(실패 시 null)는 메인 스레드로 보낸다. */
	public static void initAdId(final Context context, final InitAdIdListener listener) {
		new Thread() {
			@Override
			public void run() {
				String adId = null;
				try {
					// Any exception, such as Play services being unavailable, is logged and leaves
					// adId null.
					adId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
				} catch (Exception e) {
					Log.e("LibUtils", "advertising id : " + e);
				}
				final String result = adId;
				// Posting through a main-Looper Handler delivers the result on the main thread
				// whichever thread called initAdId.
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						listener.onComplete(result);
					}
				});
			}
		}.start();
	}

	public static void bottomAdInit(Context context, String adamKey, String admobKey) {
		LibPreferences.setBottomKey(context, adamKey == null ? "" : adamKey, admobKey == null ? "" : admobKey);
	}

	public static void selectCPMPackage(Context context, ArrayList<CPMData> list) {
		selectCPM(context, list, false);
	}

	public static void selectLiveCPMPackage(Context context, ArrayList<LiveCPMData> list) {
		selectCPM(context, list, true);
	}

	/** 설치되지 않은 앱의 광고만 고른다. 없으면 코드로 "null"을 저장한다. */
	private static void selectCPM(Context context, ArrayList<? extends CPMData> list, boolean live) {
		ArrayList<String> codes = new ArrayList<String>();
		CPMData first = null;
		if (list != null) {
			for (CPMData data : list) {
				if (!isInstalled(context, data.getPackageName())) {
					codes.add(data.getCode());
					if (first == null) {
						first = data;
					}
				}
			}
		}
		// first is null exactly when codes is empty, so "null" stands in only when nothing
		// qualifies.
		String code = first == null ? "null" : TextUtils.join(",", codes);
		if (live) {
			LibPreferences.setLiveCPMCode(context, code);
		} else {
			LibPreferences.setCPMCode(context, code);
		}
		if (first == null) {
			return;
		}
		if (live) {
			LibPreferences.setLiveCPMPackageCode(context, first.getPackageName(), first.getCode());
			LibPreferences.setLiveCPMTimer(context, first.getTimer());
		} else {
			LibPreferences.setCPMPackageCode(context, first.getPackageName(), first.getCode());
			LibPreferences.setCPMTimer(context, first.getTimer());
		}
	}

	/** 아직 보여주지 않은 첫 알림 */
	public static AlertData selectAlertData(Context context, ArrayList<AlertData> list) {
		if (list == null) {
			return null;
		}
		// The stored codes are treated as already shown; blank entries are dropped so they never
		// match an alert.
		List<String> shown = new ArrayList<String>(Arrays.asList(LibPreferences.getAlertCode(context)));
		shown.removeAll(Collections.singleton(""));
		// Returns the first alert in list order whose code is not among them, or null when all
		// have been shown.
		for (AlertData data : list) {
			if (!shown.contains(data.getCode())) {
				return data;
			}
		}
		return null;
	}

	/** 광고한 앱 중 설치된 앱 */
	public static ArrayList<AppsData> selectAppsPackage(Context context, ArrayList<AppsData> list) {
		// Keeps the input order and returns an empty list, never null, even for a null input.
		ArrayList<AppsData> installed = new ArrayList<AppsData>();
		if (list != null) {
			for (AppsData data : list) {
				if (isInstalled(context, data.getPackageName())) {
					installed.add(data);
				}
			}
		}
		return installed;
	}

	/**
	 * list must be non-null; [AP01, AP02] gives "AP01,AP02", and an empty list gives an empty
	 * string.
	 */
	public static String addParamPackage(ArrayList<AppsData> list) {
		ArrayList<String> codes = new ArrayList<String>();
		for (AppsData data : list) {
			codes.add(data.getCode());
		}
		return TextUtils.join(",", codes);
	}

	public static String getUuid(Context context) {
		String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		// nameUUIDFromBytes builds a name-based UUID, so the same Android ID always yields the
		// same value; String.valueOf turns a null ID into "null" rather than throwing.
		return UUID.nameUUIDFromBytes(String.valueOf(androidId).getBytes()).toString();
	}

	public static void startLink(Context context, String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// NEW_TASK lets this start an activity from a non-activity context such as the
		// application.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static String getTnkUserName(Context context) {
		// Returns the same value as getUuid.
		return getUuid(context);
	}

	private static boolean isInstalled(Context context, String packageName) {
		try {
			// getPackageInfo throws NameNotFoundException for a package that is not installed, and
			// that exception is the not-installed signal.
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}

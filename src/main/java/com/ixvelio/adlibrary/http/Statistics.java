/*
 * Reports one ad event to the statistics endpoint on a new thread, so callers on the UI thread
 * never block in HttpManager.doPost. The form carries code, action, type, the two stored base-info
 * values and the device UUID from LibUtils.
 */
package com.ixvelio.adlibrary.http;

import android.content.Context;
import android.util.Log;

import com.ixvelio.adlibrary.db.LibPreferences;
import com.ixvelio.adlibrary.utils.LibUtils;

import java.util.Properties;

import org.json.JSONObject;

public class Statistics {

	/** 광고 이벤트 하나를 별도 스레드에서 보고한다. 실패는 로그만 남긴다. */
	public static void doStatistics(final Context context, final String code, final String action, final String type) {
		new Thread() {
			@Override
			public void run() {
				String[] baseInfo = LibPreferences.getBaseInfo(context);
				Properties pro = new Properties();
				// Properties는 null 값을 받지 않는다.
				pro.put("Code", code == null ? "" : code);
				// Action has no null guard like code and type, so callers must pass a non-null
				// action.
				pro.put("Action", action);
				pro.put("Type", type == null ? "" : type);
				// Both base-info values must be non-null, because Properties, like Hashtable,
				// throws on a null value.
				pro.put("Domain", baseInfo[0]);
				pro.put("Operator", baseInfo[1]);
				pro.put("Udid", LibUtils.getUuid(context));
				// The handler is created on this Looper-less thread, so its callbacks run directly
				// here; success is ignored and failure is only logged.
				HttpManager.doPost(context, "http://new.becomead.com/becomead/Statistics", pro, new JsonResponseHandler() {
					@Override
					public void onSuccess(JSONObject response) {}

					@Override
					public void onFailure(Throwable e) {
						Log.e("Statistics", action + " " + code + " : " + e);
					}
				});
			}
		}.start();
	}
}

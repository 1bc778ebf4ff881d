package com.ixvelio.utilslibrary;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;

public class LibKakaoLink extends LibAppLink {

	private LibKakaoLink(Context context) {
		super(context, "kakaolink://sendurl");
	}

	public static LibKakaoLink getLink(Context context) {
		return new LibKakaoLink(context);
	}

	public void openKakaoAppLink(Activity act, String url, String message, String appId, String appVer,
			String appName, String encoding, ArrayList<Map<String, String>> metaInfoArray) {
		// The order of the pairs here sets the order of the query parameters.
		openLink(act, encoding, "msg", message, "url", url, "appid", appId, "appver", appVer, "appname", appName,
				"metainfo", new JSONArray(metaInfoArray).toString());
	}
}

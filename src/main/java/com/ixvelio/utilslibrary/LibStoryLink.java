package com.ixvelio.utilslibrary;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

public class LibStoryLink extends LibAppLink {

	private LibStoryLink(Context context) {
		super(context, "storylink://posting");
	}

	public static LibStoryLink getLink(Context context) {
		return new LibStoryLink(context);
	}

	public void openKakaoLink(Activity act, String post, String appId, String appVer, String appName,
			String encoding, Map<String, Object> urlInfoAndroid) {
		// Arguments after encoding alternate name then value; the map becomes one JSON text under
		// urlinfo.
		openLink(act, encoding, "post", post, "appid", appId, "appver", appVer, "appname", appName,
				"urlinfo", new JSONObject(urlInfoAndroid).toString());
	}
}

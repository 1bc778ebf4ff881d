package com.ixvelio.utilslibrary;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class LibFacebook {

	/** 페이스북 앱으로 url을 공유한다. 앱이 없으면 false. */
	public static boolean facebookLink(Context context, String url) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, url);
		intent.setPackage("com.facebook.katana");
		return startIfHandled(context, intent);
	}

	/** 페이스북 앱이 있으면 앱으로, 없으면 브라우저로 페이지를 연다. */
	public static void facebookPage(Context context, String pageId, String pageName) {
		if (!startIfHandled(context, new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + pageId)))) {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/" + pageName)));
		}
	}

	private static boolean startIfHandled(Context context, Intent intent) {
		// Checking with PackageManager first avoids the ActivityNotFoundException that
		// startActivity throws for an unhandled intent.
		if (!LibAppLink.isHandled(context, intent)) {
			return false;
		}
		context.startActivity(intent);
		return true;
	}
}

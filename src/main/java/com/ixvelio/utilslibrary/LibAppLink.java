/*
 * Base for opening scheme links to other apps. Each subclass fixes the base link, and
 * isAvailableIntent asks PackageManager whether any activity handles a VIEW of it. openLink
 * appends URL-encoded query parameters and starts a VIEW intent.
 */
package com.ixvelio.utilslibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** 앱 링크(scheme)를 여는 공통 부분 */
abstract class LibAppLink {

	private Context mContext;
	private String mLink;

	LibAppLink(Context context, String link) {
		mContext = context;
		mLink = link;
	}

	/** 링크를 처리할 앱이 설치되어 있는지 */
	public boolean isAvailableIntent() {
		return isHandled(mContext, new Intent(Intent.ACTION_VIEW, Uri.parse(mLink)));
	}

	static boolean isHandled(Context context, Intent intent) {
		// True when at least one activity resolves the intent; LibFacebook also uses this check.
		return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
	}

	/** params: 이름, 값, 이름, 값 ... 값은 encoding으로 URL 인코딩한다. */
	void openLink(Activity act, String encoding, String... params) {
		StringBuilder link = new StringBuilder(mLink);
		try {
			for (int i = 0; i < params.length; i += 2) {
				link.append(i == 0 ? '?' : '&').append(params[i]).append('=')
						.append(URLEncoder.encode(params[i + 1], encoding));
			}
		} catch (UnsupportedEncodingException e) {
			// An unknown encoding name surfaces as an unchecked IllegalArgumentException.
			throw new IllegalArgumentException(e);
		}
		act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.toString())));
	}
}

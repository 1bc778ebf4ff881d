// Stand-in for Twitter's sign-in client, which asks the Twitter app to authorize.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {

	private static final int AUTHORIZE_REQUEST_CODE = 2401;

	private Callback<TwitterSession> callback;

	public void authorize(Activity activity, Callback<TwitterSession> callback) {
		this.callback = callback;
		// Asks only the Twitter app; the real client falls back to web sign-in when that app is
		// absent.
		Intent intent = new Intent("com.twitter.android.AUTHORIZE");
		intent.setPackage("com.twitter.android");
		activity.startActivityForResult(intent, AUTHORIZE_REQUEST_CODE);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != AUTHORIZE_REQUEST_CODE || callback == null)
			return;
		Callback<TwitterSession> cb = callback;
		callback = null;
		if (resultCode == Activity.RESULT_OK)
			cb.success(new Result<TwitterSession>(new TwitterSession()));
		else
			cb.failure(new TwitterException("authorize failed: result " + resultCode));
	}
}

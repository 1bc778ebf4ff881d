// Stand-in for Twitter's tweet composer, which builds the share intent for the Twitter app.
package com.twitter.sdk.android.tweetcomposer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.net.URL;

public class TweetComposer {

	public static class Builder {

		private String text = "";
		private Uri image;
		private URL url;

		public Builder(Context context) {
		}

		public Builder text(String text) {
			this.text = text;
			return this;
		}

		public Builder image(Uri image) {
			this.image = image;
			return this;
		}

		public Builder url(URL url) {
			this.url = url;
			return this;
		}

		public Intent createIntent() {
			String all = url == null ? text : text + " " + url;
			Intent intent = new Intent(Intent.ACTION_SEND);
			// Always targets the Twitter app; the real builder falls back to a web tweet intent
			// without it.
			intent.setPackage("com.twitter.android");
			intent.putExtra(Intent.EXTRA_TEXT, all);
			if (image != null) {
				intent.putExtra(Intent.EXTRA_STREAM, image);
				intent.setType("image/*");
			} else {
				intent.setType("text/plain");
			}
			return intent;
		}
	}
}

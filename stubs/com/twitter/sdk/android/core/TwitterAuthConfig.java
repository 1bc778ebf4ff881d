// Stand-in for Twitter's app credentials (consumer key and secret).
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {

	public TwitterAuthConfig(String consumerKey, String consumerSecret) {
	}
}

// Stand-in for Twitter's error.
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {

	public TwitterException(String message) {
		super(message);
	}
}

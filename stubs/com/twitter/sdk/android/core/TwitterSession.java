// Stand-in for Twitter's signed-in user session.
package com.twitter.sdk.android.core;

public class TwitterSession {
}

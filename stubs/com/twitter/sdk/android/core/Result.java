// Stand-in for Twitter's result of a call.
package com.twitter.sdk.android.core;

public class Result<T> {

	public final T data;

	public Result(T data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "Result{data=" + data + "}";
	}
}

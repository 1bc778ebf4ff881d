/*
 * Base callback that runs onSuccess or onFailure on the thread that created it. It posts through a
 * Handler bound to that thread's Looper. When the creating thread has no Looper, the callback runs
 * at once on whatever thread sends the result.
 */
package com.ixvelio.adlibrary.http;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/** 결과는 이 핸들러를 만든 스레드의 Looper로 전달한다. 그 스레드에 Looper가 없으면 바로 호출한다. */
public abstract class JsonResponseHandler {

	/**
	 * Captured once at construction, so where the handler is created decides where its callbacks
	 * run.
	 */
	private final Handler mHandler = Looper.myLooper() == null ? null : new Handler(Looper.myLooper());

	public abstract void onSuccess(JSONObject response);

	public abstract void onFailure(Throwable e);

	public void sendSuccessMessage(final JSONObject response) {
		sendMessage(new Runnable() {
			@Override
			public void run() {
				onSuccess(response);
			}
		});
	}

	public void sendFailureMessage(final Throwable e, String message) {
		sendMessage(new Runnable() {
			@Override
			public void run() {
				onFailure(e);
			}
		});
	}

	private void sendMessage(Runnable result) {
		if (mHandler == null) {
			result.run();
		} else {
			mHandler.post(result);
		}
	}
}

/*
 * WebViewClient that ties a progress bar, and optionally a close button, to page loading. The bar
 * shows when a page starts and hides when it finishes or fails. With the four-argument
 * constructor, a close button is also revealed after the given delay on the activity's main
 * looper, or earlier if loading fails.
 */
package com.ixvelio.adlibrary.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

/** 로딩 중에는 프로그레스바를 보인다. 닫기 버튼이 있으면 로딩 실패 시 또는 주어진 시간 뒤에 보인다. */
public class LibWaitWebViewClient extends WebViewClient {

	private ProgressBar mProgressBar;
	private Button mBtnClose = null;

	public LibWaitWebViewClient(ProgressBar progressBar) {
		mProgressBar = progressBar;
	}

	public LibWaitWebViewClient(WebView webView, ProgressBar progressBar) {
		this(progressBar);
	}

	public LibWaitWebViewClient(Activity act, ProgressBar progressBar, long timeMillis, Button btnClose) {
		this(progressBar);
		mBtnClose = btnClose;
		// The delayed reveal runs whatever the load result, so the button is visible after
		// timeMillis at the latest.
		new Handler(act.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				showCloseButton();
			}
		}, timeMillis);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		mProgressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		mProgressBar.setVisibility(View.GONE);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		mProgressBar.setVisibility(View.GONE);
		showCloseButton();
	}

	private void showCloseButton() {
		// Needed because the two shorter constructors leave the button null.
		if (mBtnClose != null) {
			mBtnClose.setVisibility(View.VISIBLE);
		}
	}
}

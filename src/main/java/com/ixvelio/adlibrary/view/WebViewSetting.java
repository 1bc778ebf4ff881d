/*
 * Configures WebViews for each ad screen. Every variant enables JavaScript. The exit and middle
 * variants also make the background transparent, and the front variant enables the wide viewport.
 */
package com.ixvelio.adlibrary.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;

public class WebViewSetting {

	public static NonLeakingWebView settingMainWebView(Activity act, NonLeakingWebView wv) {
		// Returns the same instance it was given, so the call can be chained.
		enableScript(wv);
		return wv;
	}

	public static void settingExitWebView(Activity act, NonLeakingWebView wv) {
		enableScript(wv);
		wv.setBackgroundColor(Color.TRANSPARENT);
	}

	public static void settingFrontAdViewWebView(Activity act, NonLeakingWebView wv) {
		enableScript(wv);
		wv.getSettings().setUseWideViewPort(true);
	}

	/** 종료 다이얼로그처럼 배경이 투명하다. */
	public static void settingMiddleAdViewWebView(Activity act, NonLeakingWebView wv) {
		settingExitWebView(act, wv);
	}

	// 광고 페이지는 "becomead" 브리지를 스크립트로 부른다.
	@SuppressLint("SetJavaScriptEnabled")
	private static void enableScript(NonLeakingWebView wv) {
		wv.getSettings().setJavaScriptEnabled(true);
	}
}

package com.ixvelio.adlibrary.listener;

import android.webkit.WebView;

/** 광고 페이지가 "becomead" 이름으로 부르는 브리지 */
public interface JavaScriptInterface {
	
	public void setWebView(WebView wv);
	public void onStartMarket(String url, String code, String sttype);
	public void onLoad();
	
}

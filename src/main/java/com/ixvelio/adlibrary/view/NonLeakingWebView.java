/*
 * WebView subclass whose clear method stops loading, detaches the view from its parent and then
 * destroys it, in that order. A view that is already detached has a null parent and skips the
 * removal step.
 */
package com.ixvelio.adlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;

public class NonLeakingWebView extends WebView {

	public NonLeakingWebView(Context context) {
		super(context);
	}

	public NonLeakingWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** 화면에서 떼어내고 해제한다. 이후에는 쓸 수 없다. */
	public void clear() {
		stopLoading();
		ViewGroup parent = (ViewGroup) getParent();
		if (parent != null) {
			parent.removeView(this);
		}
		destroy();
	}
}

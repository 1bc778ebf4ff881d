// Stand-in for Cauly's ad settings (app code, effect, banner height).
package com.fsn.cauly;

public class CaulyAdInfo {

	final String appCode;
	final String effect;
	final String bannerHeight;

	CaulyAdInfo(String appCode, String effect, String bannerHeight) {
		this.appCode = appCode;
		this.effect = effect;
		this.bannerHeight = bannerHeight;
	}
}

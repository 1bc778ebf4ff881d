// Stand-in for Cauly's builder of ad settings.
package com.fsn.cauly;

public class CaulyAdInfoBuilder {

	public CaulyAdInfoBuilder(String appCode) {
	}

	public CaulyAdInfoBuilder effect(String effect) {
		return this;
	}

	public CaulyAdInfoBuilder bannerHeight(String bannerHeight) {
		return this;
	}

	public CaulyAdInfo build() {
		return new CaulyAdInfo();
	}
}

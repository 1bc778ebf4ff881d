// Stand-in for TNK's interstitial ad listener.
package com.tnkfactory.ad;

public interface TnkAdListener {

	void onLoad();

	void onFailure(int errorCode);

	void onShow();

	void onClose(int type);
}

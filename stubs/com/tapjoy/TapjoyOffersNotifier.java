// Stand-in for Tapjoy's offer wall listener.
package com.tapjoy;

public interface TapjoyOffersNotifier {

	void getOffersResponse();

	void getOffersResponseFailed(String error);
}

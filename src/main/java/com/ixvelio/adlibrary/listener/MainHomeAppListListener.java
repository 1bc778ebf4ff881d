/*
 * Callbacks for a front ad about to appear, having appeared, or failing.
 */
package com.ixvelio.adlibrary.listener;

public interface MainHomeAppListListener {
	
	public void FrontAdWillAppear();
	public void FrontAdDidAppear();
	public void FrontAdFailed();
	
}

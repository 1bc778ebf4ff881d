package com.ixvelio.adlibrary.listener;

/**
 * Callbacks LibLink fires after it starts each share or store link.
 */
public interface LinkInterface {
	
	public void onKaKaoLink();
	public void onKaKaoLinkImg();
	public void onKaKaoStoryLink();
	public void onKaKaoStoryLinkImg();
	public void onGooglePlayLink();
	
}

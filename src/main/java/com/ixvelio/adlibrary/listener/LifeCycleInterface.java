/*
 * Its methods mirror the Activity callbacks of the same names, so a host activity can forward its
 * lifecycle, back presses and activity results to an ad view.
 */
package com.ixvelio.adlibrary.listener;

import android.app.Activity;
import android.content.Intent;

public interface LifeCycleInterface {
	
	public void onCreate(Activity act);
	public void onResume(Activity act);
	public void onPause(Activity act);
	public void onDestroy(Activity act);
	public void onBackPressed(Activity act);
	public void onActivityResult(int requestCode, int resultCode, Intent data);
	
}

// Stand-in for Unity's main activity, which shows the player view.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity {

	protected UnityPlayer mUnityPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		UnityPlayer.currentActivity = this;
		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);
	}
}

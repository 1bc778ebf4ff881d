// Stand-in for Unity's player view and its message bridge to the game.
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

	public static Activity currentActivity;

	public UnityPlayer(Context context) {
		super(context);
	}

	public static void UnitySendMessage(String object, String method, String message) {
		Log.i("Unity", "UnitySendMessage " + object + " " + method + " " + message);
	}
}

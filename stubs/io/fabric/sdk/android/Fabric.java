// Stand-in for Fabric, which starts the kits an app uses.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

	public static void with(Context context, Kit... appKits) {
	}
}

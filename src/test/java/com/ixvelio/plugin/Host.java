package com.ixvelio.plugin;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import adserver.AdServer;

import static org.robolectric.Shadows.shadowOf;

/** Shared by the tests and the start: the ad-server stand-in behind the proxy settings, and the main looper driven until a result shows. */
public final class Host {

	public static final String SAMPLE = "stubs/adserver/intro.json";

	/** Starts the ad-server stand-in with the answer file and points the JVM's HTTP proxy at it. */
	public static AdServer serve(String answerFile) {
		AdServer server = AdServer.start(0, answerFile);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		return server;
	}

	/** Runs the main looper, moving its clock on, until the condition holds (10 s at most). */
	public static void await(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Launches the manifest's launcher entry and returns the intent that it starts next. */
	public static Intent launch() throws ClassNotFoundException {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Class<? extends Activity> cls = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
		final Activity intro = Robolectric.buildActivity(cls, launcher).setup().get();
		final Intent[] next = new Intent[1];
		await(() -> (next[0] = shadowOf(intro).getNextStartedActivity()) != null);
		return next[0];
	}

	/** MainActivity as Unity starts it, with InitAd called. */
	public static MainActivity unity(Intent intent) {
		MainActivity act = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		act.InitAd();
		return act;
	}
}

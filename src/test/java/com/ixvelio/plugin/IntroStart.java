/*
 * Runs the start-up against the local ad server and prints what happens instead of asserting it.
 * The answer file comes from the answer system property, or Host.SAMPLE when that is unset. The
 * AppsList and AlertData extras of the intent from Host.launch are printed. Host.unity then brings
 * up MainActivity from that intent, and the URL its home-list WebView last loaded is printed.
 * Finally it waits for MainActivity to start another activity or show an alert dialog, prints
 * whichever came, and stops the server.
 */
package com.ixvelio.plugin;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;

import com.ixvelio.adlibrary.data.AlertData;
import com.ixvelio.adlibrary.data.AppsData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

import adserver.AdServer;

import static org.robolectric.Shadows.shadowOf;

/** The program's start, not a test (mvn test leaves it out): see the README. -Danswer=FILE names the Intro answer. */
@RunWith(RobolectricTestRunner.class)
public class IntroStart {

	@Test
	public void start() throws Exception {
		AdServer server = Host.serve(System.getProperty("answer", Host.SAMPLE));
		Intent intent = Host.launch();
		// Either extra can be absent (IntroTest expects both to be null after a malformed answer),
		// so apps is null-checked and a missing alert prints as none.
		ArrayList<AppsData> apps = intent.getParcelableArrayListExtra("AppsList");
		AlertData alert = intent.getParcelableExtra("AlertData");
		System.out.println("started: " + intent.getComponent().getClassName());
		if (apps != null)
			for (AppsData app : apps)
				System.out.println("  AppsList: " + app.getCode() + " " + app.getGroup() + " " + app.getPackageName());
		System.out.println("  AlertData: " + (alert == null ? "none" : alert.getCode() + " " + alert.getTitle() + " / " + alert.getContent()));

		final MainActivity main = Host.unity(intent);
		System.out.println("home list: " + shadowOf((WebView) main.findViewById(R.id.wv_home_list)).getLastLoadedUrl());
		// A one-slot array lets the lambda keep the intent it found, because a lambda can only
		// capture effectively final locals.
		final Intent[] opened = new Intent[1];
		try {
			// getNextStartedActivity takes the intent off the shadow's record, so it is saved in
			// opened[0] during the wait rather than asked for again afterwards.
			Host.await(() -> (opened[0] = shadowOf(main).getNextStartedActivity()) != null
					|| ShadowAlertDialog.getLatestAlertDialog() != null);
		} catch (AssertionError timedOut) {
			System.out.println("opened: nothing");
		}
		// The dialog is read again after the wait. A started activity wins the printout even when
		// a dialog also exists.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (opened[0] != null)
			System.out.println("opened: " + opened[0].getComponent().getShortClassName() + " codes=" + opened[0].getStringExtra("codes")
					+ " time=" + opened[0].getLongExtra("time", 0) + " isData=" + opened[0].getBooleanExtra("isData", false));
		else if (dialog != null)
			System.out.println("opened: alert dialog \"" + shadowOf(dialog).getTitle() + "\" / " + shadowOf(dialog).getMessage());
		server.stop();
	}
}

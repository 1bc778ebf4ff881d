/*
 * Checks, against the local ad server, that the intent from Host.launch targets MainActivity and
 * carries the start data. The sample answer gives two AppsList entries, the second for
 * com.example.app2, and an AlertData coded AL01. That still holds when the app's manifest
 * meta-data is cleared. A truncated JSON answer still reaches MainActivity, but with neither
 * extra. The @After stop needs every test to have assigned server first.
 */
package com.ixvelio.plugin;

import android.app.Application;
import android.content.Intent;

import com.ixvelio.adlibrary.data.AlertData;
import com.ixvelio.adlibrary.data.AppsData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import adserver.AdServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {

	private AdServer server;

	@After
	public void stop() {
		server.stop();
	}

	@Test
	public void introStartsMainActivityWithTheStartData() throws Exception {
		server = Host.serve(Host.SAMPLE);
		Intent main = Host.launch();
		assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
		ArrayList<AppsData> apps = main.getParcelableArrayListExtra("AppsList");
		assertEquals("com.example.app2", apps.get(1).getPackageName());
		assertEquals("AL01", ((AlertData) main.getParcelableExtra("AlertData")).getCode());
	}

	@Test
	public void aManifestWithoutMetaDataStillStarts() throws Exception {
		server = Host.serve(Host.SAMPLE);
		Application app = RuntimeEnvironment.getApplication();
		// Sets the meta-data Bundle to null through the package manager shadow, so launching must
		// cope with a missing meta-data Bundle.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = null;
		Intent main = Host.launch();
		assertEquals(2, main.getParcelableArrayListExtra("AppsList").size());
	}

	@Test
	public void aMalformedAnswerStartsMainActivityWithNoData() throws Exception {
		File answer = File.createTempFile("intro", ".json");
		// An array that is never closed, so the Intro answer cannot be parsed.
		Files.write(answer.toPath(), "{\"alert\": [".getBytes("UTF-8"));
		server = Host.serve(answer.getPath());
		Intent main = Host.launch();
		assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
		assertNull(main.getParcelableArrayListExtra("AppsList"));
		assertNull(main.getParcelableExtra("AlertData"));

		MainActivity act = Host.unity(main);
		// With no alert data, the other-app button in the back-press dialog must show only the
		// lib_alert_not_init toast and start nothing.
		act.backPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_otherapp).performClick();
		assertEquals(act.getString(R.string.lib_alert_not_init), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(act).getNextStartedActivity());
	}
}

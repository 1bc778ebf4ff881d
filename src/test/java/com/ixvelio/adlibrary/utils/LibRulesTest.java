/*
 * Robolectric tests of the selection rules in LibUtils, the alert-code and refresh-time
 * bookkeeping in LibPreferences, JSONHandler parsing and HttpManager error delivery. Setup
 * registers com.example.installed with the shadow package manager, so the rules that look at
 * installed packages have exactly one package to react to. The HTTP test runs a local HttpServer
 * and checks two cases, a 500 status and a 200 status with a non-JSON body. Both must reach
 * onFailure, and only after the main looper is idled.
 */
package com.ixvelio.adlibrary.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.ixvelio.adlibrary.data.AlertData;
import com.ixvelio.adlibrary.data.AppsData;
import com.ixvelio.adlibrary.data.CPMData;
import com.ixvelio.adlibrary.data.LiveCPMData;
import com.ixvelio.adlibrary.db.LibPreferences;
import com.ixvelio.adlibrary.http.HttpManager;
import com.ixvelio.adlibrary.http.JSONHandler;
import com.ixvelio.adlibrary.http.JsonResponseHandler;
import com.ixvelio.plugin.Host;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LibRulesTest {

	private Context c;

	@Before
	public void start() {
		c = RuntimeEnvironment.getApplication();
		PackageInfo pi = new PackageInfo();
		pi.packageName = "com.example.installed";
		shadowOf(c.getPackageManager()).installPackage(pi);
	}

	@Test
	public void refreshTimeAndAlertCodes() {
		LibPreferences.addAlertCode(c, "A1");
		LibPreferences.addAlertCode(c, "A2");
		// Repeating the same refresh time keeps the stored alert codes. Only the change to t2
		// resets them, after which getAlertCode yields one empty string rather than an empty
		// array.
		LibPreferences.setRefreshTime(c, "t1");
		LibPreferences.setRefreshTime(c, "t1");
		assertArrayEquals(new String[] { "A1", "A2" }, LibPreferences.getAlertCode(c));
		LibPreferences.setRefreshTime(c, "t2");
		assertArrayEquals(new String[] { "" }, LibPreferences.getAlertCode(c));
	}

	@Test
	public void selectCPM() {
		// C1's package is installed, so it is dropped. The remaining codes are joined with commas
		// as C2,C3, and the first remaining entry, C2, supplies the stored package/code pair and
		// the timer value 2.
		LibUtils.selectCPMPackage(c, new ArrayList<CPMData>(Arrays.asList(new CPMData("C1", "com.example.installed", 1),
				new CPMData("C2", "com.example.b", 2), new CPMData("C3", "com.example.c", 3))));
		assertEquals("C2,C3", LibPreferences.getCPMCode(c));
		assertArrayEquals(new String[] { "com.example.b", "C2" }, LibPreferences.getCPMPackageCode(c));
		assertEquals(2, LibPreferences.getCPMTimer(c));
		LibUtils.selectLiveCPMPackage(c, new ArrayList<LiveCPMData>(Arrays.asList(new LiveCPMData("L1", "com.example.l", 4))));
		assertEquals("L1", LibPreferences.getLiveCPMCode(c));
		assertArrayEquals(new String[] { "com.example.l", "L1" }, LibPreferences.getLiveCPMPackageCode(c));
		assertEquals(4, LibPreferences.getLiveCPMTimer(c));

		// When every candidate is installed, or the list is null, the stored code reads back as
		// the string "null".
		LibUtils.selectCPMPackage(c, new ArrayList<CPMData>(Arrays.asList(new CPMData("C1", "com.example.installed", 1))));
		assertEquals("null", LibPreferences.getCPMCode(c));
		LibUtils.selectLiveCPMPackage(c, null);
		assertEquals("null", LibPreferences.getLiveCPMCode(c));
	}

	@Test
	public void selectAlertAndApps() {
		AlertData a1 = new AlertData("A1", "t", "c", "u", "F", "B");
		AlertData a2 = new AlertData("A2", "t", "c", "u", "F", "B");
		ArrayList<AlertData> alerts = new ArrayList<AlertData>(Arrays.asList(a1, a2));
		// selectAlertData returns the first alert whose code is not yet recorded, and null once
		// all codes are recorded. assertSame shows that it returns the list element itself.
		assertSame(a1, LibUtils.selectAlertData(c, alerts));
		LibPreferences.addAlertCode(c, "A1");
		assertSame(a2, LibUtils.selectAlertData(c, alerts));
		LibPreferences.addAlertCode(c, "A2");
		assertNull(LibUtils.selectAlertData(c, alerts));

		AppsData in = new AppsData("P1", "G", "com.example.installed");
		// selectAppsPackage keeps only the apps whose package is installed, which is the reverse
		// of the CPM rule. A null list yields an empty list rather than null.
		assertEquals(Arrays.asList(in), LibUtils.selectAppsPackage(c, new ArrayList<AppsData>(Arrays.asList(in, new AppsData("P2", "G", "com.example.x")))));
		assertTrue(LibUtils.selectAppsPackage(c, null).isEmpty());
	}

	@Test
	public void jsonHandler() throws Exception {
		// The sample answer file is read as UTF-8, relative to the working directory.
		JSONHandler h = new JSONHandler(new String(Files.readAllBytes(Paths.get(Host.SAMPLE)), "UTF-8"), 0);
		assertEquals("20261216 Cauly TNK", h.getRefreshTime() + " " + h.getBannerAd() + " " + h.getOfferType());
		assertEquals("AL01", h.getAlertList().get(0).getCode());
		assertEquals("com.example.cpm", h.getCPMList().get(0).getPackageName());
		assertEquals(2, h.getLiveCPMList().get(0).getTimer());
		assertEquals("G01", h.getAppsList().get(1).getGroup());
		// Both truncated JSON and an object that carries only refreshTime must throw
		// JSONException; fail(bad) names the input that was accepted.
		for (String bad : new String[] { "{", "{\"refreshTime\":\"1\"}" }) {
			try {
				new JSONHandler(bad, 0);
				fail(bad);
			} catch (JSONException expected) {
			}
		}
	}

	@Test
	public void httpErrorsGoToOnFailure() throws Exception {
		// Port 0 lets the system choose a free port, which is read back through getAddress to
		// build the URL.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			boolean error = ex.getRequestURI().getPath().equals("/error");
			byte[] body = (error ? "{}" : "<html></html>").getBytes();
			ex.sendResponseHeaders(error ? 500 : 200, body.length);
			ex.getResponseBody().write(body);
			ex.close();
		});
		server.start();
		try {
			for (String page : new String[] { "error", "html" }) {
				// A one-element array lets the anonymous handler store the throwable where the
				// loop can read it.
				Throwable[] failed = new Throwable[1];
				HttpManager.doPost(c, "http://127.0.0.1:" + server.getAddress().getPort() + "/" + page, null, new JsonResponseHandler() {
					public void onSuccess(JSONObject response) {
						fail(page);
					}

					public void onFailure(Throwable e) {
						failed[0] = e;
					}
				});
				// Right after doPost returns, the callback has not run yet; it arrives only once
				// the main looper is idled.
				assertNull(page, failed[0]);
				ShadowLooper.idleMainLooper();
				assertNotNull(page, failed[0]);
			}
		} finally {
			server.stop(0);
		}
	}
}

/*
 * Robolectric tests for InitAdView. A run against the sample server must answer on the main looper
 * with the sample's alert and two apps, and must store the ad keys. A truncated JSON answer or an
 * unreachable server must call the failure path, whose alert finishes the activity once it is
 * confirmed. Each run also stores base info that depends on the domain argument.
 */
package com.ixvelio.adlibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.ixvelio.adlibrary.data.AlertData;
import com.ixvelio.adlibrary.data.AppsData;
import com.ixvelio.adlibrary.db.LibPreferences;
import com.ixvelio.adlibrary.dialog.LibDialogFactory;
import com.ixvelio.adlibrary.listener.InitAdViewInterface;
import com.ixvelio.plugin.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;

import adserver.AdServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InitAdViewTest {

	private Activity act;
	private AdServer server;
	/**
	 * volatile because a callback may set it on another thread while Host.await polls it.
	 */
	private volatile Object answer;

	@Before
	public void start() {
		act = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void stop() {
		if (server != null)
			server.stop();
	}

	/**
	 * Resets answer, starts initialisation and waits for a callback. The result is an array of
	 * alert, apps list and calling Looper on success, or "fail" on failure.
	 */
	private Object init(int domain) {
		answer = null;
		new InitAdView(act, new InitAdViewInterface() {
			public void onSuccessInitADView(AlertData alertData, ArrayList<AppsData> appsList) {
				answer = new Object[] { alertData, appsList, Looper.myLooper() };
			}

			public void onFailInitADView() {
				LibDialogFactory.dontInitAdViewAlert(act, "서버 오류", "확인");
				answer = "fail";
			}
		}).startInitAdView(act.getPackageName(), domain, "adam", "admob", "cauly");
		Host.await(() -> answer != null);
		return answer;
	}

	@Test
	public void initStoresKeysAndAnswersTheSample() {
		server = Host.serve(Host.SAMPLE);
		Object[] ok = (Object[]) init(2);
		assertEquals("AL01", ((AlertData) ok[0]).getCode());
		assertEquals(2, ((ArrayList<?>) ok[1]).size());
		// Shows the success callback was delivered on the main looper.
		assertSame(Looper.getMainLooper(), ok[2]);
		assertEquals("cauly", LibPreferences.getCaulyKey(act));
		assertArrayEquals(new String[] { "adam", "admob" }, LibPreferences.getBottomKey(act));
		// Domain 2 gives base domain A00003; domains 1 and 0 below give A00001 and A00002.
		assertEquals("A00003", LibPreferences.getBaseInfo(act)[0]);
	}

	@Test
	public void badAnswerOrNoServerFailsAndTheAlertFinishes() throws Exception {
		File bad = File.createTempFile("intro", ".json");
		bad.deleteOnExit();
		// A body cut off after its first key cannot parse as JSON, so the failure path must run.
		Files.write(bad.toPath(), "{\"refreshTime\": ".getBytes());
		server = Host.serve(bad.getPath());
		assertEquals("fail", init(1));
		assertEquals("A00001", LibPreferences.getBaseInfo(act)[0]);
		server.stop();
		server = null;

		// A port whose socket was just closed has nothing listening; setting it as http.proxyPort
		// makes the next request fail to connect.
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		assertEquals("fail", init(0));
		assertEquals("A00002", LibPreferences.getBaseInfo(act)[0]);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("서버 오류", shadowOf(d).getMessage());
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the tasks posted by the confirm click so that the finish reaches the activity.
		ShadowLooper.idleMainLooper();
		assertTrue(act.isFinishing());
	}
}

/*
 * Robolectric tests for the alert dialog that LibDialogFactory.noticeAlertAdView builds, and for
 * how a shown alert code affects LibUtils.selectAlertData. Each test gets a fresh MainActivity and
 * an AdServer that Host.serve starts and points the JVM HTTP proxy at; the server is stopped after
 * the test. The show helper builds an AlertData, shows it and returns the latest dialog. The
 * confirm helper clicks the positive button and returns the next started activity. The
 * awaitStatistics helper polls the server's recorded requests for the matching statistics POST.
 */
package com.ixvelio.adlibrary.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.ixvelio.adlibrary.data.AlertData;
import com.ixvelio.adlibrary.db.LibPreferences;
import com.ixvelio.adlibrary.utils.LibUtils;
import com.ixvelio.plugin.Host;
import com.ixvelio.plugin.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;

import adserver.AdServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LibDialogFactoryTest {

	private static final String URL = "market://details?id=com.example.puzzle";
	private AdServer server;
	private Activity act;

	@Before
	public void start() {
		server = Host.serve(Host.SAMPLE);
		act = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@After
	public void stop() {
		server.stop();
	}

	private AlertDialog show(String code, String type, String linkType) {
		LibDialogFactory.noticeAlertAdView(act, new AlertData(code, "새 게임", "설치하세요", URL, type, linkType));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private Intent confirm(AlertDialog dialog) {
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idles the main looper so that anything the click posted has run before the started
		// activity is read.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(act).getNextStartedActivity();
	}

	private void awaitStatistics(String code, String action) {
		// Matches on substrings of each recorded request, so the order of parameters is not
		// checked; Host.await idles the looper for up to 10 s until one request matches.
		Host.await(() -> server.requests().stream().anyMatch(r -> r.startsWith("POST /becomead/Statistics")
				&& r.contains("Code=" + code) && r.contains("Action=" + action) && r.contains("Type=AL")));
	}

	@Test
	public void alertShowsItsTextReportsAndConfirmOpensTheLinkByType() {
		AlertDialog a = show("AL01", "F", "A");
		assertEquals("새 게임", shadowOf(a).getTitle());
		assertEquals("설치하세요", shadowOf(a).getMessage());
		assertTrue(shadowOf(a).isCancelable());
		assertEquals("닫기", a.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
		awaitStatistics("AL01", "View");
		Intent link = confirm(a);
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals(URL, link.getDataString());
		// Link type A both opens the URL and stores AL01 with type AL as install-ready. The link
		// type B case that follows opens its URL but leaves this pair unchanged.
		assertArrayEquals(new String[] { "AL01", "AL" }, LibPreferences.getInstallReadyCode(act));
		awaitStatistics("AL01", "Click");
		assertEquals(URL, confirm(show("AL02", "F", "B")).getDataString());
		assertArrayEquals(new String[] { "AL01", "AL" }, LibPreferences.getInstallReadyCode(act));
		// Link type C makes the dialog non-cancelable, and confirming it starts no activity; type
		// N with link B is also non-cancelable.
		AlertDialog c = show("AL03", "F", "C");
		assertFalse(shadowOf(c).isCancelable());
		assertNull(confirm(c));
		assertFalse(shadowOf(show("AL04", "N", "B")).isCancelable());
	}

	@Test
	public void shownCodeIsSkippedUntilTheRefreshTimeChanges() {
		LibPreferences.setRefreshTime(act, "20261216");
		ArrayList<AlertData> list = new ArrayList<>(Arrays.asList(new AlertData("AL01", "", "", URL, "F", "B"),
				new AlertData("AL02", "", "", URL, "F", "B")));
		// Showing AL01 records it, so it is skipped. Setting the same refresh time again keeps it
		// skipped, while a different value clears the shown codes and AL01 is chosen first again.
		show("AL01", "F", "B");
		assertEquals("AL02", LibUtils.selectAlertData(act, list).getCode());
		LibPreferences.setRefreshTime(act, "20261216");
		assertEquals("AL02", LibUtils.selectAlertData(act, list).getCode());
		LibPreferences.setRefreshTime(act, "20261217");
		assertEquals("AL01", LibUtils.selectAlertData(act, list).getCode());
	}
}

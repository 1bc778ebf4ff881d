/*
 * End-to-end Robolectric tests of how MainActivity.InitAd lays the library's ads over the
 * UnityPlayer. Host starts from the launcher activity, and an AdServer answers from the sample
 * file. Which packages the install helper registers decides the path. With com.example.app1
 * installed, a front ad with code CP01 starts. With com.example.cpm installed, the alert dialog
 * appears instead. Other tests cover the back-press exit page and its buttons, the ad-free
 * setting, and how a package install is saved, shown in the home list URL and reported.
 */
package com.ixvelio.plugin;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.fsn.cauly.CaulyAdView;
import com.ixvelio.adlibrary.AppsWallActivity;
import com.ixvelio.adlibrary.FrontAdViewActivity;
import com.ixvelio.adlibrary.db.LibPreferences;
import com.ixvelio.adlibrary.utils.LibUtils;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import adserver.AdServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdViewsTest {

	private AdServer server;
	private Application app;

	@Before
	public void start() {
		server = Host.serve(Host.SAMPLE);
		app = RuntimeEnvironment.getApplication();
	}

	@After
	public void stop() {
		server.stop();
	}

	private void install(String pkg) {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = pkg;
		shadowOf(app.getPackageManager()).installPackage(info);
	}

	/**
	 * Converts dp to pixels at the test display density, rounded; for example, 50 dp at density
	 * 1.5 gives 75 px.
	 */
	private int dp(int dp) {
		return Math.round(dp * app.getResources().getDisplayMetrics().density);
	}

	private String url(MainActivity main) {
		return shadowOf((WebView) main.findViewById(R.id.wv_home_list)).getLastLoadedUrl();
	}

	/**
	 * Pops started-for-result intents, discarding any others, until one with request code 4839
	 * appears; returns null once the queue is empty.
	 */
	private IntentForResult front(MainActivity main) {
		IntentForResult i;
		while ((i = shadowOf(main).getNextStartedActivityForResult()) != null)
			if (i.requestCode == 4839)
				return i;
		return null;
	}

	@Test
	public void initAdLaysTheAdsOverUnityLoadsTheHomeListAndShowsTheFrontAdOnce() throws Exception {
		install("com.example.app1");
		Intent intent = Host.launch();
		MainActivity main = Host.unity(intent);
		ViewGroup content = main.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof UnityPlayer);
		// The library's layout is added as the second child after the UnityPlayer, so it is drawn
		// on top of it.
		assertSame(content.getChildAt(1), main.findViewById(R.id.lay_main_content).getParent());
		assertTrue(((ViewGroup) main.findViewById(R.id.layout_adview_cauly)).getChildAt(0) instanceof CaulyAdView);
		// Idles so that layout has run before sizes are read. The banner must be 50 dp tall, and
		// the list must end where the banner starts.
		shadowOf(Looper.getMainLooper()).idle();
		View list = main.findViewById(R.id.layout_ad_main), banner = main.findViewById(R.id.layout_adview);
		assertEquals(dp(50), banner.getHeight());
		assertEquals(banner.getTop(), list.getBottom());
		assertTrue(list.getTop() > 0 && list.getHeight() > 0);
		assertEquals(View.GONE, main.findViewById(R.id.pb_app_list).getVisibility());
		assertTrue(url(main).startsWith("https://new.adserver.example/ads/Main?Domain=A00002&Operator="));
		// The home list URL ends with the group, the device UUID and the codes of installed
		// advertised packages; with app1 installed, that is AP01.
		assertTrue(url(main).endsWith("&Group=G01&Udid=" + LibUtils.getUuid(app) + "&Packages=AP01&Ver=1.1"));
		IntentForResult[] front = new IntentForResult[1];
		Host.await(() -> (front[0] = front(main)) != null);
		assertEquals(FrontAdViewActivity.class.getName(), front[0].intent.getComponent().getClassName());
		assertTrue(front[0].intent.getBooleanExtra("isData", false));
		assertEquals("CP01", front[0].intent.getStringExtra("codes"));
		assertEquals(3, front[0].intent.getLongExtra("time", 0));
		// A second MainActivity built from the same intent starts no front ad, even after a second
		// of looper time, so the front ad is not shown again.
		MainActivity again = Host.unity(intent);
		shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
		assertNull(front(again));
	}

	@Test
	public void initAdWithoutCpmShowsTheAlertDialog() throws Exception {
		install("com.example.cpm");
		MainActivity main = Host.unity(Host.launch());
		Host.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("새 게임 출시", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		// With com.example.cpm installed, the alert is shown and no front ad is started.
		assertNull(front(main));
	}

	@Test
	public void backShowsTheExitPageWhoseButtonsOpenTheAppsWallOrExit() throws Exception {
		MainActivity main = Host.unity(Host.launch());
		main.backPressed();
		Dialog exit = ShadowDialog.getLatestDialog();
		shadowOf(Looper.getMainLooper()).idle();
		// The container of the exit buttons must measure 300 dp wide after layout.
		assertEquals(dp(300), ((View) exit.findViewById(R.id.btn_exit).getParent()).getWidth());
		// The exit page URL is the home list URL with the host and path replaced and every query
		// parameter kept.
		assertEquals(url(main).replace("https://new.adserver.example/ads/Main", "https://adserver.example/ads/Other"),
				shadowOf((WebView) exit.findViewById(R.id.wv_exit_adview)).getLastLoadedUrl());
		exit.findViewById(R.id.btn_otherapp).performClick();
		assertFalse(exit.isShowing());
		Intent wall = shadowOf(main).getNextStartedActivity();
		assertEquals(AppsWallActivity.class.getName(), wall.getComponent().getClassName());
		assertEquals(2, wall.getParcelableArrayListExtra("AppsList").size());
		// A second back press builds a new dialog; its exit button closes it and finishes the
		// activity.
		main.backPressed();
		exit = ShadowDialog.getLatestDialog();
		exit.findViewById(R.id.btn_exit).performClick();
		assertFalse(exit.isShowing());
		assertTrue(main.isFinishing());
	}

	@Test
	public void adFreeHidesTheListAndBackFinishes() throws Exception {
		Intent intent = Host.launch();
		// The ad-free flag is set after launch but before InitAd runs on this MainActivity. The
		// list is therefore gone, and back finishes without any dialog.
		LibPreferences.setNotAdview(app, true);
		MainActivity main = Host.unity(intent);
		assertEquals(View.GONE, main.findViewById(R.id.layout_ad_main).getVisibility());
		main.backPressed();
		assertNull(ShadowDialog.getLatestDialog());
		assertTrue(main.isFinishing());
	}

	@Test
	public void installOfAnAdvertisedAppIsSavedReloadedAndReported() throws Exception {
		install("com.example.app1");
		MainActivity main = Host.unity(Host.launch());
		// AP02/HM is stored as install-ready before the PACKAGE_ADDED broadcast for app2. The
		// broadcast appends AP02 to the installed codes, reloads the home list with AP01,AP02 and
		// reports an Install statistic.
		LibPreferences.setInstallReadyCode(app, "AP02", "HM");
		install("com.example.app2");
		app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.app2")));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("AP01,AP02", LibPreferences.getInstalledPkgCode(app));
		assertTrue(url(main).endsWith("&Packages=AP01,AP02&Ver=1.1"));
		Host.await(() -> server.requests().stream().anyMatch(r -> r.startsWith("POST /becomead/Statistics")
				&& r.contains("Action=Install") && r.contains("Code=AP02") && r.contains("Type=HM")));
		// After the codes are cleared, installing com.example.other leaves them empty.
		LibPreferences.setInstalledPkgCode(app, "");
		install("com.example.other");
		app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.other")));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("", LibPreferences.getInstalledPkgCode(app));
	}
}

/*
 * Robolectric tests for the ad screens, run against a local ad server that is started from a
 * sample before each test and stopped after it. The front ad must show an offline picture without
 * data, and load the CPM page when it has data. The apps wall must load the apps page and switch
 * to the home page on back. The onStartMarket hook must store the install-ready code, open the
 * market link with NEW_TASK and close its screen. Each domain must get its own background colour.
 */
package com.ixvelio.adlibrary;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;

import com.ixvelio.adlibrary.data.AppsData;
import com.ixvelio.adlibrary.db.LibPreferences;
import com.ixvelio.adlibrary.dialog.LibDialogFactory;
import com.ixvelio.adlibrary.utils.LibUtils;
import com.ixvelio.adlibrary.view.MainHomeAppListView;
import com.ixvelio.plugin.Host;
import com.ixvelio.plugin.MainActivity;
import com.ixvelio.plugin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import adserver.AdServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdScreensTest {

	/**
	 * Every onStartMarket call here uses this link, so assertOpened compares against it.
	 */
	private static final String MARKET = "market://details?id=com.example.app2";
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

	private <T extends Activity> T start(Class<T> cls, Intent intent) {
		// setup drives the activity through create, start, resume and visible before it is
		// returned.
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/**
	 * Null when that WebView has never loaded a URL.
	 */
	private String url(Activity act, int id) {
		return shadowOf((WebView) act.findViewById(id)).getLastLoadedUrl();
	}

	/**
	 * Checks the stored code pair, read back as {code, sttype}, and the next started activity.
	 * Reading that activity takes it off the queue, so each call sees the following start.
	 */
	private void assertOpened(String code, String sttype) {
		assertArrayEquals(new String[] { code, sttype }, LibPreferences.getInstallReadyCode(app));
		Intent last = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, last.getAction());
		assertEquals(MARKET, last.getDataString());
		assertTrue((last.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void frontAdWithoutDataShowsTheNoInternetPictureAndCloses() {
		// An intent with no extras is the no-data case.
		FrontAdViewActivity front = start(FrontAdViewActivity.class, new Intent());
		View close = front.findViewById(R.id.btn_close);
		assertEquals(View.VISIBLE, close.getVisibility());
		assertNull(url(front, R.id.wv_front_adview));
		assertEquals(R.drawable.lib_puing_no_internet_puing_android,
				shadowOf(front.findViewById(R.id.wv_front_adview).getBackground()).getCreatedFromResId());
		close.performClick();
		assertTrue(front.isFinishing());
	}

	@Test
	public void frontAdLoadsTheCpmPageAndItsCloseLeadsToTheAlert() throws Exception {
		MainActivity main = Host.unity(Host.launch());
		IntentForResult[] sent = new IntentForResult[1];
		// Polls until the plugin starts an activity for result with request code 4839. That intent
		// is then replayed, with a "time" extra of 0L, into a real FrontAdViewActivity.
		Host.await(() -> (sent[0] = shadowOf(main).getNextStartedActivityForResult()) != null && sent[0].requestCode == 4839);
		FrontAdViewActivity front = start(FrontAdViewActivity.class, sent[0].intent.putExtra("time", 0L));
		String[] base = LibPreferences.getBaseInfo(app);
		// The CPM page is queried with the stored base info, the device UUID and the single code
		// CP01.
		assertEquals("https://new.becomead.com/becomead/CPM?Domain=" + base[0] + "&Operator=" + base[1] + "&Udid="
				+ LibUtils.getUuid(app) + "&Packages=CP01", url(front, R.id.wv_front_adview));
		front.findViewById(R.id.btn_close).performClick();
		Host.await(front::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(front).getResultCode());
		// No alert yet; it appears only after the front screen's result reaches the main activity
		// below.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		shadowOf(main).receiveResult(sent[0].intent, Activity.RESULT_OK, null);
		Host.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
	}

	@Test
	public void appsWallLoadsTheAppsPageAndBackGoesHome() {
		// Installing only com.example.app1 makes AP01 the single installed app, so Packages lists
		// AP01 and not AP02.
		PackageInfo info = new PackageInfo();
		info.packageName = "com.example.app1";
		info.applicationInfo = new ApplicationInfo();
		shadowOf(app.getPackageManager()).installPackage(info);
		LibPreferences.setBaseInfo(app, "A00002", "45005");
		LibPreferences.setGroupCode(app, "G01");
		ArrayList<AppsData> apps = new ArrayList<>(Arrays.asList(new AppsData("AP01", "G01", "com.example.app1"),
				new AppsData("AP02", "G01", "com.example.app2")));
		AppsWallActivity wall = start(AppsWallActivity.class, new Intent().putExtra("AppsList", apps));
		// The apps page and the home page share this query.
		String query = "?Domain=A00002&Operator=45005&Group=G01&Udid=" + LibUtils.getUuid(app) + "&Packages=AP01&Ver=1.1";
		assertEquals("https://new.adserver.example/ads/Apps" + query, url(wall, R.id.wv_app_list));
		// The home page stays unloaded until back is pressed.
		assertNull(url(wall, R.id.wv_home_list));
		((MainHomeAppListView) wall.findViewById(R.id.layout_ad_main)).getLifeCycleInterface().onBackPressed(wall);
		assertEquals("https://new.adserver.example/ads/Main" + query, url(wall, R.id.wv_home_list));
	}

	@Test
	public void startMarketStoresTheCodeOpensTheLinkAndClosesTheCaller() throws Exception {
		MainActivity main = Host.unity(Host.launch());
		// The back press opens the exit dialog, and the hook invoked next must dismiss it.
		main.backPressed();
		Dialog exit = ShadowDialog.getLatestDialog();
		((MainHomeAppListView) main.findViewById(R.id.layout_ad_main)).onScript.onStartMarket(MARKET, "AP02", "EX");
		assertFalse(exit.isShowing());
		assertOpened("AP02", "EX");
		// With isData set, the front screen takes its data path.
		FrontAdViewActivity front = start(FrontAdViewActivity.class, new Intent().putExtra("isData", true));
		front.mOnScript.onStartMarket(MARKET, "CP01", "CPM");
		assertOpened("CP01", "CPM");
		assertTrue(front.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(front).getResultCode());
		MiddleAdViewActivity middle = start(MiddleAdViewActivity.class, new Intent());
		middle.mOnScript.onStartMarket(MARKET, "LC01", "LIVE");
		assertOpened("LC01", "LIVE");
		assertTrue(middle.isFinishing());
	}

	@Test
	public void eachDomainInflatesItsOwnLayouts() {
		// Expected root backgrounds for domain indexes 0, 1 and 2.
		int[] colours = { 0xFF1E4D8C, 0xFF8C2A1E, 0xFF5A2E8C };
		for (int domain = 0; domain < 3; domain++) {
			LibPreferences.setDomain(app, domain);
			MainHomeAppListView home = new MainHomeAppListView(app, (View) null);
			MiddleAdViewActivity middle = start(MiddleAdViewActivity.class, new Intent());
			// The home view's script hook is reused as the exit dialog's hook.
			Dialog exit = LibDialogFactory.showExitDialog(middle, null, home.onScript, null, null, null, null, null);
			// The exit layout's root sits two levels above its WebView.
			View exitRoot = (View) exit.findViewById(R.id.wv_exit_adview).getParent().getParent();
			for (View root : new View[] { home.getChildAt(0), exitRoot, middle.findViewById(R.id.lay_root) })
				assertEquals(colours[domain], ((ColorDrawable) root.getBackground()).getColor());
		}
	}
}

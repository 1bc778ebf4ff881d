/*
 * Robolectric tests for the library's banner and exit-list views, hosted in a MainActivity. The
 * CaulyAdView test checks that a banner added without a listener is shown again once the looper
 * runs. A banner added with the activity as its listener stays hidden until reload. The banner
 * test checks that BottomAdViewShallWeAdAdmob adds an AdView once a bottom key is stored. The
 * exit-list test follows MainOnlyExitListView through the front ad, the back-press exit dialog and
 * the apps wall, then repeats the back press with an uninitialised view.
 */
package com.ixvelio.adlibrary.view;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.fsn.cauly.CaulyAdView;
import com.google.android.gms.ads.AdView;
import com.ixvelio.adlibrary.AppsWallActivity;
import com.ixvelio.adlibrary.FrontAdViewActivity;
import com.ixvelio.adlibrary.data.AlertData;
import com.ixvelio.adlibrary.data.AppsData;
import com.ixvelio.adlibrary.db.LibPreferences;
import com.ixvelio.plugin.Host;
import com.ixvelio.plugin.MainActivity;
import com.ixvelio.plugin.R;
import com.jm.co.shallwead.sdk.ShallWeAdBanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LibraryViewsTest {

	private MainActivity act;

	@Before
	public void start() {
		act = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void caulyBanner() {
		RelativeLayout lay = new RelativeLayout(act);
		CaulyAdViewForJava.addView(act, "key", lay);
		CaulyAdView plain = (CaulyAdView) lay.getChildAt(0);
		// The listener is attached only after addView, yet the banner added by the three-argument
		// form still turns visible once the looper is idled.
		plain.setAdViewListener(act);
		plain.setVisibility(View.INVISIBLE);
		ShadowLooper.idleMainLooper();
		assertEquals(View.VISIBLE, plain.getVisibility());

		CaulyAdViewForJava.addView(act, "key", lay, act);
		CaulyAdView own = (CaulyAdView) lay.getChildAt(1);
		own.setVisibility(View.INVISIBLE);
		ShadowLooper.idleMainLooper();
		// Passing the activity as the listener to addView keeps the banner hidden until reload is
		// called.
		assertEquals(View.INVISIBLE, own.getVisibility());
		own.reload();
		ShadowLooper.idleMainLooper();
		assertEquals(View.VISIBLE, own.getVisibility());
	}

	@Test
	public void admobAndShallWeAdBanners() {
		RelativeLayout lay = new RelativeLayout(act);
		AdMobAdViewForJava.addView(act, "ca-app-pub-1", lay);
		assertEquals("ca-app-pub-1", ((AdView) lay.getChildAt(0)).getAdUnitId());

		BottomAdViewShallWeAdAdmob bottom = new BottomAdViewShallWeAdAdmob(act);
		assertEquals(1, bottom.getChildCount());
		assertTrue(bottom.getChildAt(0) instanceof ShallWeAdBanner);
		// With a key stored, a newly built view holds two children. The test does not fix their
		// order, so the AdView is picked out by type.
		LibPreferences.setBottomKey(act, "", "ca-app-pub-2");
		bottom = new BottomAdViewShallWeAdAdmob(act);
		assertEquals(2, bottom.getChildCount());
		AdView ad = (AdView) (bottom.getChildAt(0) instanceof AdView ? bottom.getChildAt(0) : bottom.getChildAt(1));
		assertEquals("ca-app-pub-2", ad.getAdUnitId());

		ShallWeAdView sw = new ShallWeAdView(act);
		assertTrue(sw.getChildAt(0) instanceof ShallWeAdBanner);
		sw.removeADView();
		assertEquals(0, sw.getChildCount());
	}

	@Test
	public void exitListView() {
		// With a CPM code stored, initView starts FrontAdViewActivity for result, which Host.await
		// polls for.
		LibPreferences.setCPMCode(act, "CP01");
		ArrayList<AppsData> apps = new ArrayList<AppsData>(Arrays.asList(new AppsData("AP01", "G01", "com.example.app1")));
		MainOnlyExitListView view = new MainOnlyExitListView(act, (View) null);
		view.initView(act, apps, new AlertData("AL01", "t", "c", "market://x", "F", "B"));
		view.setInstallConfirmReceiver();
		ShadowActivity.IntentForResult[] front = new ShadowActivity.IntentForResult[1];
		Host.await(() -> (front[0] = shadowOf(act).getNextStartedActivityForResult()) != null);
		assertEquals(4839, front[0].requestCode);
		assertEquals(FrontAdViewActivity.class.getName(), front[0].intent.getComponent().getClassName());
		// Pops one more started intent so that the next read returns the intent started by the
		// other-apps button.
		shadowOf(act).getNextStartedActivity();

		view.getLifeCycleInterface().onBackPressed(act);
		Dialog exit = ShadowDialog.getLatestDialog();
		assertTrue(shadowOf((WebView) exit.findViewById(R.id.wv_exit_adview)).getLastLoadedUrl().contains("/Other?"));
		// The other-apps button closes the dialog and starts AppsWallActivity with the same apps
		// list under the AppsList extra.
		exit.findViewById(R.id.btn_otherapp).performClick();
		Intent wall = shadowOf(act).getNextStartedActivity();
		assertEquals(AppsWallActivity.class.getName(), wall.getComponent().getClassName());
		assertEquals(apps, wall.getParcelableArrayListExtra("AppsList"));
		assertFalse(exit.isShowing());
		view.unregisteInstallConfirmReceiver();
		view.getLifeCycleInterface().onDestroy(act);

		// With null apps and a null alert, the same button shows the lib_alert_not_init toast and
		// starts nothing.
		MainOnlyExitListView empty = new MainOnlyExitListView(act, (View) null);
		empty.initView(act, null, null);
		empty.getLifeCycleInterface().onBackPressed(act);
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_otherapp).performClick();
		assertEquals(act.getString(R.string.lib_alert_not_init), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(act).getNextStartedActivity());
	}
}

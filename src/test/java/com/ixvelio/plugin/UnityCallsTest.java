/*
 * Exercises the calls MainActivity offers Unity: middle ads, ad-free purchase, banner layout
 * control, the advertising id, the purchase tracker, toasts, dialogs and interstitials. Tests that
 * need start data serve an answer file and reach MainActivity through Host.launch and Host.unity;
 * the others build a bare MainActivity. Results are read from started intents, view state,
 * LibPreferences and log lines. The ad classes log under their own tags (Cauly, TNK, Tapjoy) and
 * the plugin's messages log under Unity. Main-looper work is awaited with Host.await, or run with
 * idle before a check that nothing happened.
 */
package com.ixvelio.plugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;

import com.ixvelio.adlibrary.MiddleAdViewActivity;
import com.ixvelio.adlibrary.db.LibPreferences;
import com.ixvelio.adlibrary.utils.LibStartCPMAdview;
import com.ixvelio.adlibrary.utils.LibUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import adserver.AdServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UnityCallsTest {

	private AdServer server;

	@After
	public void stop() {
		// Only tests that call unity start a server, so the others leave it null.
		if (server != null)
			server.stop();
	}

	private MainActivity unity(String answer) throws Exception {
		server = Host.serve(answer);
		return Host.unity(Host.launch());
	}

	/**
	 * Drains started intents until one targets cls, dropping any before it. Intents with no
	 * component are skipped. Returns null once the record is empty.
	 */
	private static Intent started(Activity act, Class<?> cls) {
		for (Intent i; (i = shadowOf(act).getNextStartedActivity()) != null; )
			if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName()))
				return i;
		return null;
	}

	/**
	 * Repeats started until a match appears or Host.await gives up. Intents dropped on failed
	 * tries are gone for later calls.
	 */
	private static Intent awaitStarted(Activity act, Class<?> cls) {
		Intent[] found = new Intent[1];
		Host.await(() -> (found[0] = started(act, cls)) != null);
		return found[0];
	}

	private static boolean logged(String tag, String msg) {
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(msg));
	}

	/**
	 * Runs main-looper work due within one second, so callbacks posted by a call get their chance
	 * before a check that something did not happen.
	 */
	private static void idle() {
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
	}

	@Test
	public void middleAdShowsTheLivePageAndClosesAfterTheTimer() throws Exception {
		MainActivity act = unity(Host.SAMPLE);
		act.showMiddleAd();
		// The middle ad is started with FLAG_ACTIVITY_NEW_TASK, the codes LC01 and a time of 2
		// from the sample answer.
		Intent mid = awaitStarted(act, MiddleAdViewActivity.class);
		assertTrue((mid.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		assertEquals("LC01", mid.getStringExtra("codes"));
		assertEquals(2, mid.getLongExtra("time", -1));

		// The screen is built from the intent found above, with time forced to 0.
		Activity screen = Robolectric.buildActivity(MiddleAdViewActivity.class, mid.putExtra("time", 0L)).setup().get();
		String url = shadowOf((WebView) screen.findViewById(R.id.wb_adview)).getLastLoadedUrl();
		// The live page URL must end with the Packages parameter holding the codes extra, LC01.
		assertTrue(url, url.startsWith("https://new.becomead.com/becomead/Live?") && url.endsWith("&Packages=LC01"));
		Animation rise = shadowOf((View) screen.findViewById(R.id.lay_root)).getAnimations().get(0);
		// The root layout's first animation is a TranslateAnimation lasting 500 ms.
		assertTrue(rise instanceof TranslateAnimation && rise.getDuration() == 500);
		screen.findViewById(R.id.btn_cloase).performClick();
		// Finishing is awaited rather than checked at once, and the screen must then hold
		// RESULT_OK.
		Host.await(screen::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

		// After the ad-free purchase, showMiddleAd starts no middle screen even once the looper
		// has run.
		act.purchasedAdFree();
		act.showMiddleAd();
		idle();
		assertNull(started(act, MiddleAdViewActivity.class));
	}

	@Test
	public void storedAdNamesAndLiveAdFollowTheServer() throws Exception {
		File answer = File.createTempFile("intro", ".json");
		answer.deleteOnExit();
		String sample = new String(Files.readAllBytes(Paths.get(Host.SAMPLE)), StandardCharsets.UTF_8);
		// Renames the Cauly and TNK entries to AdMob and Tapjoy and empties liveCpm. The
		// non-greedy .*? stops at the first ], so only that array is replaced.
		Files.write(answer.toPath(), sample.replace("\"Cauly\"", "\"AdMob\"").replace("\"TNK\"", "\"Tapjoy\"")
				.replaceAll("\"liveCpm\": \\[.*?\\]", "\"liveCpm\": []").getBytes(StandardCharsets.UTF_8));
		MainActivity act = unity(answer.getPath());
		assertEquals("AdMob", act.getFrontBannerAd());
		assertEquals("Tapjoy", act.getOfferWallAd());
		// With no live CPM entries, showMiddleAd starts no middle screen.
		act.showMiddleAd();
		idle();
		assertNull(started(act, MiddleAdViewActivity.class));
	}

	@Test
	public void caulyInterstitialShownUnlessAdFree() {
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
		c.get().showMiddleAd_Cauly();
		// The interstitial is answered on the main looper, so the Unity log line is awaited before
		// checking that show was called.
		Host.await(() -> logged("Unity", "normal interstitial AD received."));
		assertTrue(logged("Cauly", "show interstitial"));

		LibPreferences.setNotAdview(c.get(), true);
		// The flag is set, then the activity is paused and resumed before the second call.
		// Clearing the log leaves only that call's lines to check.
		c.pause().resume();
		ShadowLog.clear();
		c.get().showMiddleAd_Cauly();
		idle();
		assertFalse(logged("Unity", "normal interstitial AD received."));
	}

	@Test
	public void adFreePurchaseAndBannerControl() throws Exception {
		MainActivity act = unity(Host.SAMPLE);
		View main = act.findViewById(R.id.layout_ad_main), banner = act.findViewById(R.id.layout_adview);
		// 1 hides and 0 shows both the bottom ad layout and the banner layout.
		act.setbottomAdVisible(1);
		act.setBannerAdVisible(1);
		assertEquals(View.GONE, main.getVisibility());
		assertEquals(View.GONE, banner.getVisibility());
		act.setbottomAdVisible(0);
		act.setBannerAdVisible(0);
		assertEquals(View.VISIBLE, main.getVisibility());
		assertEquals(View.VISIBLE, banner.getVisibility());

		ViewGroup group = (ViewGroup) banner;
		// Each upper call must move its own banner container to child index 2 of layout_adview.
		act.upperCauly();
		assertEquals(R.id.layout_adview_cauly, group.getChildAt(2).getId());
		act.upperAdam();
		assertEquals(R.id.layout_adview_adam, group.getChildAt(2).getId());
		act.upperAdmob();
		assertEquals(R.id.layout_adview_admob, group.getChildAt(2).getId());

		// After purchasedAdFree, LibPreferences holds the no-ads flag and a 0 no longer shows
		// either layout.
		act.purchasedAdFree();
		act.setbottomAdVisible(0);
		act.setBannerAdVisible(0);
		assertTrue(LibPreferences.getNotAdview(act));
		assertEquals(View.GONE, main.getVisibility());
		assertEquals(View.GONE, banner.getVisibility());

		assertTrue(LibPreferences.getIsForegroundState(act));
		// The foreground flag lives in LibPreferences, so pausing a second MainActivity clears it
		// for act too.
		Robolectric.buildActivity(MainActivity.class).setup().pause();
		assertFalse(LibPreferences.getIsForegroundState(act));

		// started with no extras, so InitAd looked up no ad views
		MainActivity bare = Robolectric.buildActivity(MainActivity.class).setup().get();
		bare.InitAd();
		// purchasedAdFree and the visibility calls must not throw on this activity, and the no-ads
		// flag must still be stored.
		bare.purchasedAdFree();
		bare.setbottomAdVisible(0);
		bare.setBannerAdVisible(0);
		assertTrue(LibPreferences.getNotAdview(bare));
	}

	@Test
	public void advertisingIdFallsBackOffTheMainThread() throws Exception {
		MainActivity act = Robolectric.buildActivity(MainActivity.class).setup().get();
		String[] id = new String[1];
		// getAdid runs on a worker thread. Any exception is kept as text so a failed assertion
		// shows it, and DummyAdid is the value expected there.
		Thread t = new Thread(() -> {
			try {
				id[0] = act.getAdid();
			} catch (Exception e) {
				id[0] = e.toString();
			}
		});
		t.start();
		t.join();
		assertEquals("DummyAdid", id[0]);
	}

	@Test
	public void iapTrackerBuiltFromPropertyId() {
		Robolectric.buildActivity(MainActivity.class).setup().get().addIAPTracker();
		idle();
		// The tracker setup must log the UA-00000000-1 property id under Unity once the looper
		// runs.
		assertTrue(logged("Unity", "UA-00000000-1"));
	}

	@Test
	public void toastAndDialogsAnswerUnity() {
		MainActivity act = Robolectric.buildActivity(MainActivity.class).setup().get();
		act.showSimpleToast("저장했습니다");
		assertEquals("저장했습니다", ShadowToast.getTextOfLatestToast());

		act.showSimpleDialogue("알림", "내용", "확인");
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("알림", shadowOf(d).getTitle().toString());
		assertEquals("내용", shadowOf(d).getMessage().toString());
		// The looper is idled before the log check so that whatever the click posted has run.
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(logged("Unity", "UnitySendMessage Become21Plugin onSimpleDialogue "));

		// Two dialogs are opened, one answered positive and one negative. Each button must send
		// its own method: _OK or _Cancel.
		act.showDoubleDialogue("알림", "내용", "확인", "취소");
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		act.showDoubleDialogue("알림", "내용", "확인", "취소");
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(logged("Unity", "UnitySendMessage Become21Plugin onDoubleDialogue_OK "));
		assertTrue(logged("Unity", "UnitySendMessage Become21Plugin onDoubleDialogue_Cancel "));
	}

	@Test
	public void tnkInterstitialUnlessAdFree() {
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
		// The TNK log line must carry the name that LibUtils.getTnkUserName gives for this
		// activity.
		String shown = "showInterstitialAd " + LibUtils.getTnkUserName(c.get());
		c.get().showMiddleAd_TNK_NonIncentive();
		Host.await(() -> logged("TNK", shown));

		LibPreferences.setNotAdview(c.get(), true);
		c.pause().resume();
		ShadowLog.clear();
		c.get().showMiddleAd_TNK_NonIncentive();
		idle();
		// No TNK line appears at all after the ad-free flag is set, yet the Tapjoy offer wall
		// still opens.
		assertTrue(ShadowLog.getLogsForTag("TNK").isEmpty());

		c.get().showAdTapjoy();
		idle();
		assertTrue(logged("Tapjoy", "showOffers"));
	}

	@Test
	public void lastTnkScreensClose() {
		MainActivity act = Robolectric.buildActivity(MainActivity.class).setup().get();
		// startTnkLastAdview must start the library's LastTnkAdActivity. Built from that intent,
		// the screen finishes by itself and logs under TNK.
		LibStartCPMAdview.startTnkLastAdview(act);
		Intent last = awaitStarted(act, com.ixvelio.adlibrary.LastTnkAdActivity.class);
		ShadowLog.clear();
		Activity lib = Robolectric.buildActivity(com.ixvelio.adlibrary.LastTnkAdActivity.class, last).setup().get();
		Host.await(lib::isFinishing);
		assertFalse(ShadowLog.getLogsForTag("TNK").isEmpty());

		// The plugin's own LastTnkAdActivity is not finishing after a one-second idle; it finishes
		// only later, under Host.await.
		Activity plugin = Robolectric.buildActivity(LastTnkAdActivity.class).setup().get();
		idle();
		assertFalse(plugin.isFinishing());
		Host.await(plugin::isFinishing);
	}
}

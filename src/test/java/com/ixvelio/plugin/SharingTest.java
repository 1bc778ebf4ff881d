/*
 * Drives MainActivity's sharing calls under Robolectric and checks the intents they start, the
 * toasts they show and the UnitySendMessage lines logged under the Unity tag. Before each test a
 * fresh MainActivity is set up. A media provider is also registered that records the last inserted
 * ContentValues and answers id 1, so screenshot shares can be checked for their DCIM/Camera path
 * and content URI. A target app counts as present only after handle or the package manager shadow
 * registers a matching activity. Before that, the share calls toast and start nothing, while the
 * Facebook page call falls back to a web address.
 */
package com.ixvelio.plugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.ixvelio.adlibrary.utils.LibLink;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SharingTest {

	/**
	 * The store address that shares append when no link is passed. The tests expect it in story
	 * posts, tweets and the Facebook share text.
	 */
	private static final String PLAY = "https://play.google.com/store/apps/details?id=com.ixvelio.plugin";
	private MainActivity act;
	/**
	 * The last ContentValues the media provider received. It stays null until an image share
	 * inserts one, and the test resets it by hand between shares.
	 */
	private ContentValues inserted;

	@Before
	public void start() {
		act = Robolectric.buildActivity(MainActivity.class).setup().get();
		// an older device's media store, which still takes the _data column
		ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
			public boolean onCreate() { return true; }
			public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
			public String getType(Uri u) { return null; }
			// Every insert answers id 1, which is why EXTRA_STREAM is expected to be
			// EXTERNAL_CONTENT_URI with id 1 appended.
			public Uri insert(Uri u, ContentValues v) { inserted = v; return ContentUris.withAppendedId(u, 1); }
			public int delete(Uri u, String s, String[] a) { return 0; }
			public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
		});
	}

	/**
	 * Registers an activity named pkg + ".Main" in package pkg as a handler for intent, so the app
	 * finds something that resolves that kind of intent.
	 */
	private void handle(Intent intent, String pkg) {
		ResolveInfo ri = new ResolveInfo();
		ri.activityInfo = new ActivityInfo();
		ri.activityInfo.packageName = pkg;
		ri.activityInfo.name = pkg + ".Main";
		shadowOf(act.getPackageManager()).addResolveInfoForIntent(intent, ri);
	}

	/**
	 * Takes the next started intent off the shadow's record, so each one is returned only once; it
	 * gives null when none is left.
	 */
	private Intent next() {
		return shadowOf(act).getNextStartedActivity();
	}

	/**
	 * The log line must match exactly, trailing space included, so only a call to that method with
	 * an empty message counts.
	 */
	private boolean sent(String method) {
		return ShadowLog.getLogsForTag("Unity").stream().anyMatch(l -> l.msg.equals("UnitySendMessage Become21Plugin " + method + " "));
	}

	private String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/**
	 * Compares the _data column with external storage plus DCIM/Camera/name. It throws a
	 * NullPointerException if nothing was inserted since the last reset.
	 */
	private void assertInsertedShot(String name) {
		assertEquals(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/" + name).getPath(),
				inserted.getAsString(MediaStore.Images.Media.DATA));
	}

	@Test
	public void kakaoAndPlayLinks() {
		// No storylink or kakaolink handler exists yet, so both calls must toast their error,
		// start nothing and send no Unity callback.
		act.KaKaoStoryLink("App", "T", "D", "Play", "http://img/x.png");
		assertEquals(act.getString(R.string.lib_alert_story_error), toast());
		LibLink.sendKakaoLink(act, act.mLinkInterface, "App", "UTF-8", "Hi");
		assertEquals(act.getString(R.string.lib_alert_kakao_error), toast());
		assertNull(next());
		assertFalse(sent("onKaKaoStoryLink") || sent("onKaKaoLink"));

		handle(new Intent(Intent.ACTION_VIEW, Uri.parse("storylink://posting")), "com.kakao.story");
		handle(new Intent(Intent.ACTION_VIEW, Uri.parse("kakaolink://sendurl")), "com.kakao.talk");
		act.KaKaoStoryLink("App", "T", "D", "Play", "http://img/x.png");
		Uri story = next().getData();
		assertEquals("storylink://posting", story.getScheme() + "://" + story.getHost());
		// The post parameter is the text argument, a newline, then PLAY, for example "Play\n"
		// followed by the store address.
		assertEquals("Play\n" + PLAY, story.getQueryParameter("post"));
		assertTrue(sent("onKaKaoStoryLink"));
		// The form with a sixth argument carries that package in the appid query parameter.
		act.KaKaoStoryLink("App", "T", "D", "Play", "http://img/x.png", "com.other.game");
		assertEquals("com.other.game", next().getData().getQueryParameter("appid"));
		LibLink.sendKakaoLink(act, act.mLinkInterface, "App", "UTF-8", "Hi");
		Uri talk = next().getData();
		assertEquals("kakaolink", talk.getScheme());
		assertEquals("Hi", talk.getQueryParameter("msg"));
		assertTrue(sent("onKaKaoLink"));

		// Image shares insert the file into the media store and send its content URI by
		// ACTION_SEND, with the intent's package set to the target app.
		act.sendKakaoStoryImg("shot.png");
		Intent img = next();
		assertEquals(Intent.ACTION_SEND + " com.kakao.story", img.getAction() + " " + img.getPackage());
		assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), img.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(sent("onKaKaoStoryLinkImg"));
		assertInsertedShot("shot.png");
		// Cleared so the next check proves that sendKakaoTalkImg made its own insert.
		inserted = null;
		act.sendKakaoTalkImg("shot.png");
		img = next();
		assertEquals(Intent.ACTION_SEND + " com.kakao.talk", img.getAction() + " " + img.getPackage());
		assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), img.getParcelableExtra(Intent.EXTRA_STREAM));
		assertInsertedShot("shot.png");
		assertTrue(sent("onKaKaoLinkImg"));
		act.GoogleLink();
		assertEquals("market://details?id=com.ixvelio.plugin", next().getDataString());
	}

	/**
	 * Runs a Twitter share and walks its two steps. The first is a for-result intent to
	 * com.twitter.android, which is answered with RESULT_OK. The second is the composer, started
	 * with request code 100, whose intent is returned. The method fails if either step is missing.
	 */
	private Intent compose(Runnable share) {
		share.run();
		Intent auth = shadowOf(act).getNextStartedActivityForResult().intent;
		assertEquals("com.twitter.android", auth.getPackage());
		shadowOf(act).receiveResult(auth, Activity.RESULT_OK, null);
		ShadowActivity.IntentForResult composer = shadowOf(act).getNextStartedActivityForResult();
		assertEquals(100, composer.requestCode);
		return composer.intent;
	}

	@Test
	public void twitterShare() {
		// With no launcher activity for com.twitter.android, the call shows the not-installed
		// toast and starts nothing.
		act.sendTwitter("Hi");
		assertEquals("트위터가 설치되어 있지 않습니다", toast());
		assertNull(next());

		// A launcher activity for the Twitter package is what lets the share go ahead.
		ComponentName tw = new ComponentName("com.twitter.android", "com.twitter.android.Main");
		ShadowPackageManager pm = shadowOf(act.getPackageManager());
		pm.addActivityIfNotPresent(tw);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		pm.addIntentFilterForActivity(tw, launcher);
		Intent c = compose(() -> act.sendTwitter("Hi"));
		// With no link argument the text is the message, a space, then PLAY.
		assertEquals("Hi " + PLAY, c.getStringExtra(Intent.EXTRA_TEXT));
		// The plain share attaches the app's graphic_image drawable as an android.resource URI.
		assertEquals(Uri.parse("android.resource://com.ixvelio.plugin/" + R.drawable.graphic_image), c.getParcelableExtra(Intent.EXTRA_STREAM));
		// A cancelled composer must send nothing to Unity; only RESULT_OK on the composer's intent
		// sends twitterSendSucceed.
		shadowOf(act).receiveResult(c, Activity.RESULT_CANCELED, null);
		assertFalse(sent("twitterSendSucceed"));
		shadowOf(act).receiveResult(c, Activity.RESULT_OK, null);
		assertTrue(sent("twitterSendSucceed"));

		c = compose(() -> act.sendTwitter("Hi", "https://example.com/game"));
		assertEquals("Hi https://example.com/game", c.getStringExtra(Intent.EXTRA_TEXT));
		// An empty link still opens the composer. The image goes through the media store, as the
		// Kakao image shares do.
		c = compose(() -> act.sendTwitterWithImage("Hi", "", "shot.jpg"));
		assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), c.getParcelableExtra(Intent.EXTRA_STREAM));
		assertInsertedShot("shot.jpg");
		// The icon share takes a drawable name and attaches that drawable's android.resource URI.
		c = compose(() -> act.sendTwitterWithIcon("Hi", "", "app_icon"));
		assertEquals(Uri.parse("android.resource://com.ixvelio.plugin/" + R.drawable.app_icon), c.getParcelableExtra(Intent.EXTRA_STREAM));

		// a market link that is no URL: signed in, but no composer opens
		for (Runnable share : new Runnable[] { () -> act.sendTwitter("Hi", "not a link"),
				() -> act.sendTwitterWithImage("Hi", "not a link", "shot.jpg"), () -> act.sendTwitterWithIcon("Hi", "not a link", "app_icon") }) {
			share.run();
			shadowOf(act).receiveResult(shadowOf(act).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
			assertNull(shadowOf(act).getNextStartedActivityForResult());
		}
	}

	@Test
	public void facebook() {
		// With no Facebook handler the share shows a toast and the page call opens the
		// samplestudio web page.
		act.sendFacebook();
		assertEquals("페이스북이 설치되어있지 않습니다.", toast());
		act.sendFacebookPage();
		assertEquals("https://www.facebook.com/samplestudio", next().getDataString());

		handle(new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.facebook.katana"), "com.facebook.katana");
		handle(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/100000000000001")), "com.facebook.katana");
		act.sendFacebook();
		Intent share = next();
		assertEquals("com.facebook.katana", share.getPackage());
		// The Facebook share's text is PLAY alone.
		assertEquals(PLAY, share.getStringExtra(Intent.EXTRA_TEXT));
		assertTrue(sent("onFaceBookLink"));
		act.sendFacebookPage();
		assertEquals("fb://page/100000000000001", next().getDataString());

		shadowOf(act.getPackageManager()).getInternalMutablePackageInfo(act.getPackageName()).applicationInfo.metaData = null;
		act.sendFacebookPage();
		assertEquals("fb://page/100000000000001", next().getDataString());
	}

	@Test
	public void reviewDialog() {
		act.sendAppReview("Rate us", "com.example.game");
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Rate us", shadowOf(d).getMessage());
		// The looper is idled after each click so that anything the click posted has run before
		// the checks. Negative must open nothing and send no onReviewSended.
		d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertNull(next());
		assertFalse(sent("onReviewSended"));
		act.sendAppReview("Rate us", "com.example.game");
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		// Positive opens market details for the package passed in, not for this app's package.
		assertEquals("market://details?id=com.example.game", next().getDataString());
		assertTrue(sent("onReviewSended"));
	}
}

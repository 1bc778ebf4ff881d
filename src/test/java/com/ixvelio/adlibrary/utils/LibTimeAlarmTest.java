/*
 * Robolectric tests for the notification alarm that MainActivity.startNotiAlarm schedules through
 * AlarmManager and that LibTimeAlarm receives. Setup keeps the activity controller for pause and
 * resume, records the current time, and schedules a 60-second alarm whose title and text are also
 * stored through LibPreferences. Trigger times are compared with that recorded time within a
 * one-second tolerance. The tests cover cancelling an alarm, a later alarm with new text,
 * notifying depending on foreground state, and re-arming after boot.
 */
package com.ixvelio.adlibrary.utils;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import com.ixvelio.adlibrary.data.LibNotiData;
import com.ixvelio.adlibrary.db.LibPreferences;
import com.ixvelio.plugin.MainActivity;
import com.ixvelio.plugin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Collections;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LibTimeAlarmTest {

	private ActivityController<MainActivity> c;
	private MainActivity act;
	private AlarmManager am;
	private long now;

	@Before
	public void start() {
		c = Robolectric.buildActivity(MainActivity.class).setup();
		act = c.get();
		am = (AlarmManager) act.getSystemService(Context.ALARM_SERVICE);
		now = System.currentTimeMillis();
		act.startNotiAlarm(60, "출석 보상", "보상을 받으세요");
	}

	private ShadowAlarmManager.ScheduledAlarm alarm() {
		return shadowOf(am).peekNextScheduledAlarm();
	}

	private void boot() {
		act.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void alarmSetStoredAndCancelled() {
		// A 60-second delay gives now + 60000 ms; the 1000 ms tolerance absorbs the time spent
		// between reading now and scheduling.
		assertEquals(now + 60000, alarm().getTriggerAtMs(), 1000);
		LibNotiData d = LibPreferences.getNotiInfo(act);
		assertEquals("출석 보상", d.getTitle());
		assertEquals("보상을 받으세요", d.getMessage());
		assertEquals(R.drawable.app_icon, d.getIcon());
		assertEquals("com.ixvelio.plugin.IntroActivity", d.getActivityName());
		act.cancelNotiAlarm();
		assertNull(alarm());
		// Cancelling clears both the pending alarm and the stored trigger time, which then reads
		// back as 0.
		assertEquals(0, LibPreferences.getNotiInfo(act).getTriggerAtMillis());
	}

	@Test
	public void aLaterAlarmCarriesItsOwnText() {
		// The 30 s alarm becomes the next one scheduled, and its saved intent carries its own
		// title extra.
		act.startNotiAlarm(30, "B", "b");
		assertEquals(now + 30000, alarm().getTriggerAtMs(), 1000);
		assertEquals("B", shadowOf(alarm().operation).getSavedIntent().getStringExtra(LibTimeAlarm.TITLE));
		act.cancelNotiAlarm();
		act.startNotiAlarm(90, "C", "c");
		assertEquals("C", shadowOf(alarm().operation).getSavedIntent().getStringExtra(LibTimeAlarm.TITLE));
	}

	@Test
	public void alarmNotifiesOnlyWhenNotInFront() {
		Intent fired = shadowOf(alarm().operation).getSavedIntent();
		NotificationManager nm = (NotificationManager) act.getSystemService(Context.NOTIFICATION_SERVICE);
		Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		// Registers media info for the default notification sound with the shadow MediaPlayer, so
		// a player opened on that URI can be prepared.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(act, sound), new ShadowMediaPlayer.MediaInfo());
		// With this package listed as the running process and the activity resumed, the receiver
		// posts no notification.
		running(act.getPackageName());
		new LibTimeAlarm().onReceive(act, fired);
		assertTrue(shadowOf(nm).getAllNotifications().isEmpty());

		// After a pause, the same intent posts notification 4839 with the stored title and text.
		c.pause();
		new LibTimeAlarm().onReceive(act, fired);
		Notification n = shadowOf(nm).getNotification(4839);
		assertEquals("출석 보상", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("보상을 받으세요", n.extras.getString(Notification.EXTRA_TEXT));

		nm.cancelAll();
		c.resume();
		// With the activity resumed but only another process listed, a notification is posted too.
		// In these three cases it is held back only when both conditions hold.
		running("com.other.app");
		new LibTimeAlarm().onReceive(act, fired);
		assertNotNull(shadowOf(nm).getNotification(4839));
	}

	private void running(String name) {
		ActivityManager.RunningAppProcessInfo proc = new ActivityManager.RunningAppProcessInfo();
		proc.processName = name;
		shadowOf((ActivityManager) act.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(proc));
	}

	@Test
	public void bootReArmsTheStoredAlarm() {
		// The alarm is cancelled in AlarmManager directly, so the stored info stays in place. The
		// boot broadcast must then re-arm it at the same trigger time. After cancelNotiAlarm
		// clears the stored info, a boot broadcast schedules nothing.
		long at = alarm().getTriggerAtMs();
		am.cancel(alarm().operation);
		boot();
		assertEquals(at, alarm().getTriggerAtMs());

		act.cancelNotiAlarm();
		boot();
		assertNull(alarm());
	}
}

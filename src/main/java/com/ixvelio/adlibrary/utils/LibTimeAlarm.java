/*
 * Schedules one notification alarm and shows it when the alarm fires, saving the alarm's details
 * in LibPreferences so a boot broadcast can arm it again. setAlarm saves the data and schedules a
 * broadcast back to this receiver. onReceive then either re-arms from the saved data on boot or
 * handles the alarm. The alarm vibrates, plays the notification sound and posts a notification
 * launching the given activity, unless the app's process is running and marked foreground.
 * generateNotification ends with cancelAlarm, which clears the saved data so the next boot does
 * not re-arm a spent alarm.
 */
package com.ixvelio.adlibrary.utils;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.PowerManager;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.ixvelio.adlibrary.data.LibNotiData;
import com.ixvelio.adlibrary.db.LibPreferences;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LibTimeAlarm extends BroadcastReceiver {
	/**
	 * Extra keys written by setAlarm and read back by generateNotification.
	 */
	public static final String TITLE = "title";
	public static final String MESSAGE = "message";
	public static final String ICON = "icon";
	public static final String PACKAGE_NAME = "packagename";
	public static final String ACTIVITY_NAME = "actname";
	
	/**
	 * Held from wakeScreen until the timer task releases it about 3 seconds later.
	 */
	private PowerManager.WakeLock sCpuWakeLock = null;
	
	@Override
	public void onReceive(Context context, Intent intent) {
		// 부팅완료시 알람등록되도록
		if (intent.getAction() != null && intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
			
			LibNotiData data = LibPreferences.getNotiInfo(context);
			// A trigger time of 0 is treated as no saved alarm; AlarmManager fires at once a
			// wakeup alarm whose time has already passed.
			if(data.getTriggerAtMillis() != 0){
				setAlarm(context, data.getTitle(), data.getMessage(), data.getIcon(), data.getTriggerAtMillis(), data.getPackageName(), data.getActivityName());
			}
			
		}
		// 알람 수신 시 처리
		else if (intent != null && intent.getStringExtra("package").equals(context.getPackageName())) {
			
			// If the process is not running the alarm always notifies; if it is running, it
			// notifies only when the stored foreground flag is false.
			if(!isRunningProcess(context, context.getPackageName())){

				Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
				vibrator.vibrate(2000);
				generateNotification(context, intent);
				
				Log.e("Unity", "OnReceive 인텐트 러닝프로세스 x" );
			}else{
				
				Log.e("Unity", "OnReceive 인텐트 러닝프로세스 o");
				
				if(LibPreferences.getIsForegroundState(context)){
					Log.e("Unity", "is foreground" );
				}else{
					Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
					vibrator.vibrate(2000);
					generateNotification(context, intent);
					
					Log.e("Unity", "is background" );
				}
				
			}
		}
	}
	
	
	
	/**
	 * The details are saved first and then scheduled; request code 0 with FLAG_UPDATE_CURRENT
	 * reuses one PendingIntent, so a new call replaces the extras and am.set replaces the earlier
	 * alarm.
	 */
	public void setAlarm(Context context, String title, String message, int icon,  long triggerAtMillis, String pkgName, String actName){

		Date nowDate = new Date();
		Calendar nowCal = Calendar.getInstance();
		nowCal.setTime(nowDate);
		
		// Used only for the two log lines; "hh" prints a 12-hour clock.
		DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss.SSS");
		
		Log.e("Unity", " 알람이 울리는 시간 = " + formatter.format(triggerAtMillis)  );
		Log.e("Unity", " 현재시간 시간 = " + formatter.format(nowCal.getTimeInMillis()) );
		
		LibNotiData nData = new LibNotiData();
		nData.setTitle(title);
		nData.setMessage(message);
		nData.setIcon(icon);
		nData.setTriggerAtMillis(triggerAtMillis);
		nData.setPackageName(pkgName);
		nData.setActivityName(actName);
		
		LibPreferences.setNotiInfo(context, nData);
		
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(context, LibTimeAlarm.class);
		intent.putExtra(TITLE, title);
		intent.putExtra(MESSAGE, message);
		intent.putExtra(ICON, icon);
		intent.putExtra(PACKAGE_NAME, pkgName);
		intent.putExtra(ACTIVITY_NAME, actName);
		
		intent.putExtra("package", context.getPackageName());
		
		PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		am.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pi);
	}
	
	public void cancelAlarm(Context context) {
		
		Intent intent = new Intent(context, LibTimeAlarm.class);
		// Intent matching ignores extras, so this extras-free intent with request code 0 matches
		// the PendingIntent from setAlarm and cancels that alarm.
		PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, 0);
		
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		alarmManager.cancel(sender);
		
		// Clearing the saved info keeps the boot branch from re-arming the alarm.
		LibPreferences.setNotiInfo(context, null);
	}
	
	public void generateNotification(Context context, Intent intent) {
		wakeScreen(context);
		
		// A missing icon extra gives 0.
		int icon = intent.getIntExtra(ICON, 0);
		String title = intent.getStringExtra(TITLE);
		String message = intent.getStringExtra(MESSAGE);
		String packageName = intent.getStringExtra(PACKAGE_NAME);
		String activityName = intent.getStringExtra(ACTIVITY_NAME);
		
		Uri uriNoti = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		Ringtone r = RingtoneManager.getRingtone(context, uriNoti);
		r.play();
		
		long when = System.currentTimeMillis();
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
		
		Intent actIntent = new Intent(Intent.ACTION_MAIN);
		actIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
				| Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
				| Intent.FLAG_ACTIVITY_NEW_TASK);
		
		ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Background processes of the target package are killed before the launch intent for its
		// activity is built.
		mActivityManager.killBackgroundProcesses(packageName);
		ComponentName compName = new ComponentName(packageName, activityName);
		actIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		actIntent.setComponent(compName);
		PendingIntent pIntent = PendingIntent.getActivity(context, 0, actIntent, 0);
		
		builder.setSmallIcon(icon).setWhen(when).setContentTitle(title).setContentText(message).setTicker(message)
		.setContentIntent(pIntent).setAutoCancel(true);
		
		// The launch intent opens packageName/activityName as a launcher main activity in a new
		// task, and tapping the notification cancels it.
		Notification notification = builder.getNotification();
		
		// 푸시 사용이 체크되어있으면
		if(LibPreferences.getPushEnable(context)){
			int nofiId = 4839;
			notificationManager.notify(nofiId, notification);
		}
		
		// The alarm is cleared even when push is disabled, so the sound and vibration still count
		// as its one firing.
		cancelAlarm(context);
	}
	
	private void wakeScreen(Context context) {
		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		// SCREEN_BRIGHT with ACQUIRE_CAUSES_WAKEUP turns the screen on, and ON_AFTER_RELEASE keeps
		// it lit briefly after the lock is released.
		sCpuWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "wakeScreen");
		sCpuWakeLock.acquire();
		
		// The release runs 3000 ms later on a Timer thread, so this method returns at once.
		releaseCpuLock();
	}
	
	private void releaseCpuLock() {
		
		final Timer timer = new Timer();
		TimerTask myTask = new TimerTask() {
			
			@Override
			public void run() {
				// Cancelling the Timer inside its only task ends its thread after this single run.
				timer.cancel();
				if (sCpuWakeLock != null) {
					sCpuWakeLock.release();
					sCpuWakeLock = null;
				}
			}
		};
		
		timer.schedule(myTask, 3000);
	}
	
	
	
	public static boolean isRunningProcess(Context context, String packageNm) {
	    boolean isRunning = false;
	    ActivityManager actMng = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
	    List<ActivityManager.RunningAppProcessInfo> list = actMng.getRunningAppProcesses();
	    // The check is true only if a running process name equals packageNm exactly; with no match
	    // the result stays false.
	    for(ActivityManager.RunningAppProcessInfo rap : list) {
	        if(rap.processName.equals(packageNm)) {
	            isRunning = true;
	            break;
	        }
	    }
	    
	    return isRunning;
	}
	
}

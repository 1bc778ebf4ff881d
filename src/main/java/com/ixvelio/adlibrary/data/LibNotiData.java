/*
 * Mutable bean describing a notification: title, message, icon resource id, trigger time, and the
 * package and activity names of what it opens. Every field keeps its default, null or 0, until its
 * setter is called, so readers must expect unset values.
 */
package com.ixvelio.adlibrary.data;

public class LibNotiData {

	private String title;
	private String message;
	private int icon;
	private long triggerAtMillis;
	private String packageName;
	private String activityName;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public int getIcon() {
		return icon;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public long getTriggerAtMillis() {
		return triggerAtMillis;
	}

	public void setTriggerAtMillis(long triggerAtMillis) {
		this.triggerAtMillis = triggerAtMillis;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getActivityName() {
		return activityName;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}
}

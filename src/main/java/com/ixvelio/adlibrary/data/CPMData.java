/*
 * Plain immutable record of one CPM ad: its code, the package it promotes and a timer, which the
 * field comment gives in seconds.
 */
package com.ixvelio.adlibrary.data;

public class CPMData {

	private String code;
	private String packageName;
	/** seconds */
	private long timer;

	public CPMData(String code, String packageName, long timer) {
		this.code = code;
		this.packageName = packageName;
		this.timer = timer;
	}

	public String getCode() {
		return code;
	}

	public String getPackageName() {
		return packageName;
	}

	public long getTimer() {
		return timer;
	}
}

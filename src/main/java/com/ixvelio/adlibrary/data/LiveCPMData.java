/*
 * Carries the same data as CPMData; a separate type lets live CPM lists be typed apart from
 * ordinary ones.
 */
package com.ixvelio.adlibrary.data;

public class LiveCPMData extends CPMData {

	public LiveCPMData(String code, String packageName, long timer) {
		super(code, packageName, timer);
	}
}

/*
 * Parcelable record of one advertised app: its ad code, its group and its package name. The
 * package name is the key that install checks match on. The Parcel order is code, group,
 * packageName on both the write and the read side.
 */
package com.ixvelio.adlibrary.data;

import android.os.Parcel;
import android.os.Parcelable;

public class AppsData implements Parcelable {

	private String code;
	private String group;
	private String packageName;

	public AppsData(String code, String group, String packageName) {
		this.code = code;
		this.group = group;
		this.packageName = packageName;
	}

	/**
	 * Reads in the order writeToParcel writes; the two must change together.
	 */
	private AppsData(Parcel in) {
		this(in.readString(), in.readString(), in.readString());
	}

	public String getCode() {
		return code;
	}

	public String getGroup() {
		return group;
	}

	public String getPackageName() {
		return packageName;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(code);
		dest.writeString(group);
		dest.writeString(packageName);
	}

	public static final Parcelable.Creator<AppsData> CREATOR = new Parcelable.Creator<AppsData>() {
		@Override
		public AppsData createFromParcel(Parcel in) {
			return new AppsData(in);
		}

		@Override
		public AppsData[] newArray(int size) {
			return new AppsData[size];
		}
	};
}

/*
 * Immutable holder for one alert entry: code, title, content, url, type and link type. It can
 * travel through a Parcel. writeToParcel writes the six strings in field order, and the Parcel
 * constructor reads them back in that same order through the public constructor.
 */
package com.ixvelio.adlibrary.data;

import android.os.Parcel;
import android.os.Parcelable;

public class AlertData implements Parcelable {

	private String code;
	private String title;
	private String content;
	private String url;
	private String type;
	private String linkType;

	public AlertData(String code, String title, String content, String url, String type, String linkType) {
		this.code = code;
		this.title = title;
		this.content = content;
		this.url = url;
		this.type = type;
		this.linkType = linkType;
	}

	/**
	 * Must read in exactly the order writeToParcel writes; reordering either side silently swaps
	 * fields, because all six are strings.
	 */
	private AlertData(Parcel in) {
		this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
	}

	public String getCode() {
		return code;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getUrl() {
		return url;
	}

	public String getType() {
		return type;
	}

	public String getLinkType() {
		return linkType;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(code);
		dest.writeString(title);
		dest.writeString(content);
		dest.writeString(url);
		dest.writeString(type);
		dest.writeString(linkType);
	}

	/**
	 * Android uses this creator to rebuild AlertData objects and arrays from a Parcel.
	 */
	public static final Parcelable.Creator<AlertData> CREATOR = new Parcelable.Creator<AlertData>() {
		@Override
		public AlertData createFromParcel(Parcel in) {
			return new AlertData(in);
		}

		@Override
		public AlertData[] newArray(int size) {
			return new AlertData[size];
		}
	};
}

/*
 * Parses an intro response entirely in the constructor, so an instance exists only if parsing
 * succeeded. The response yields three top-level strings plus alert, CPM, live CPM and app lists.
 * Every key is required: getString, getJSONArray and getLong throw JSONException when one is
 * missing. A single bad item anywhere aborts the whole parse. The getters return the internal
 * lists themselves, so callers share and can change them.
 */
package com.ixvelio.adlibrary.http;

import com.ixvelio.adlibrary.data.AlertData;
import com.ixvelio.adlibrary.data.AppsData;
import com.ixvelio.adlibrary.data.CPMData;
import com.ixvelio.adlibrary.data.LiveCPMData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Intro 응답(type 0)을 읽는다. 빠진 항목이 있으면 JSONException. */
public class JSONHandler {

	/**
	 * The lists start empty, so an empty JSON array gives an empty list, never null.
	 */
	private ArrayList<AlertData> mAlertList = new ArrayList<AlertData>();
	private ArrayList<CPMData> mCPMList = new ArrayList<CPMData>();
	private ArrayList<LiveCPMData> mLiveCPMList = new ArrayList<LiveCPMData>();
	private ArrayList<AppsData> mAppsList = new ArrayList<AppsData>();
	private String mRefreshTime;
	private String mBannerAd;
	private String mOfferType;

	public JSONHandler(String json, int type) throws JSONException {
		JSONObject root = new JSONObject(json);
		mRefreshTime = root.getString("refreshTime");
		mBannerAd = root.getString("bannerAd");
		mOfferType = root.getString("offerType");
		for (JSONObject o : items(root, "alert")) {
			mAlertList.add(new AlertData(o.getString("code"), o.getString("title"), o.getString("content"),
					o.getString("url"), o.getString("type"), o.getString("linkType")));
		}
		for (JSONObject o : items(root, "cpm")) {
			// Each item's "package" key fills packageName, and "timer" is read as a long.
			mCPMList.add(new CPMData(o.getString("code"), o.getString("package"), o.getLong("timer")));
		}
		for (JSONObject o : items(root, "liveCpm")) {
			mLiveCPMList.add(new LiveCPMData(o.getString("code"), o.getString("package"), o.getLong("timer")));
		}
		for (JSONObject o : items(root, "apps")) {
			mAppsList.add(new AppsData(o.getString("code"), o.getString("group"), o.getString("package")));
		}
	}

	/**
	 * Throws at the first element that is not an object, so no partial list escapes.
	 */
	private static ArrayList<JSONObject> items(JSONObject root, String name) throws JSONException {
		JSONArray array = root.getJSONArray(name);
		ArrayList<JSONObject> items = new ArrayList<JSONObject>();
		for (int i = 0; i < array.length(); i++) {
			items.add(array.getJSONObject(i));
		}
		return items;
	}

	public ArrayList<AlertData> getAlertList() {
		return mAlertList;
	}

	public ArrayList<CPMData> getCPMList() {
		return mCPMList;
	}

	public ArrayList<LiveCPMData> getLiveCPMList() {
		return mLiveCPMList;
	}

	public ArrayList<AppsData> getAppsList() {
		return mAppsList;
	}

	public String getRefreshTime() {
		return mRefreshTime;
	}

	public String getBannerAd() {
		return mBannerAd;
	}

	public String getOfferType() {
		return mOfferType;
	}
}

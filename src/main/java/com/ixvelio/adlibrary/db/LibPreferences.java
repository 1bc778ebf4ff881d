/*
 * Persists an ad library's settings and state as static get/set helpers over one private
 * SharedPreferences file, so callers share every value through that file rather than through
 * instance state. Each setter opens the file, writes through an editor and calls commit(), which
 * writes synchronously before returning. Each getter returns a fixed default when its key was
 * never written. Related values are saved together in one commit and read back as two-element
 * String arrays in a fixed order. Comma-joined alert codes are cleared by setRefreshTime when the
 * refresh time changes.
 */
package com.ixvelio.adlibrary.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixvelio.adlibrary.data.LibNotiData;

public class LibPreferences {
	
	/**
	 * Name of the single preference file every method opens; each key string below is the stored
	 * identifier, so changing one makes values already saved under the old string unreachable.
	 */
	private static String PREFERNECES_NAME = "ADLIBRARY";
	private static String ISSHOWED_ALERT = "isShowedAlert";
	private static String ISSHOWED_FRONT_ADVIEW = "isShowedFrontAdview";
	private static String ALERT_CODE = "alertCode";
	private static String ALERT_PACKAGE = "alertPackage";
	private static String ALERT_PACKAGE_CODE = "alertPackageCode";
	private static String CPM_CODE = "CPMCode";
	private static String CPM_PACKAGE = "CPMPackage";
	private static String CPM_PACKAGE_CODE = "CPMPackageCode";
	private static String CPM_TIMER = "CPMTimer";
	private static String LIVE_CPM_CODE = "liveCPMCode";
	private static String LIVE_CPM_PACKAGE = "liveCPMPackage";
	private static String LIVE_CPM_PACKAGE_CODE = "liveCPMPackageCode";
	private static String LIVE_CPM_TIMER = "liveCPMTimer";
	private static String GROUP_CODE = "groupCode";
	private static String DOMAIN = "domain";
	private static String OPERATOR = "operator";
	private static String INSTALLED_PKG_CODE = "installedPkgCode";
	/**
	 * Stored under "installReadyCode"; its partner below is "installReadyCodeStType", and both are
	 * written and read together by setInstallReadyCode and getInstallReadyCode.
	 */
	private static String INSTALLE_READY_CODE = "installReadyCode";
	private static String INSTALLE_READY_STTYPE = "installReadyCodeStType";
	/**
	 * Holds an int under "run_domain", separate from the String stored under "domain" by
	 * setBaseInfo, so the two domain values never overwrite each other.
	 */
	private static String RUN_DOMAIN = "run_domain";
	private static String ADAM_KEY = "adam_key";
	private static String ADMOB_KEY = "admob_key";
	private static String CAULY_KEY = "cauly_key";
	private static String NOTADVIEW = "notadview";
	private static String TITLE = "title";
	private static String MESSAGE = "message";
	private static String ICON = "icon";
	private static String TRIGGERATMILLIS = "triggerAtMillis";
	private static String PACKAGE_NAME = "packagename";
	private static String ACTIVITY_NAME = "actname";
	/**
	 * Saved under the string "hint_enable", not a name matching the constant, so other code
	 * reading this file directly must use that string.
	 */
	private static String PUSH_ENABLE = "hint_enable";
	private static String PUSH_ISFOREGROUND = "push_isforeground";
	private static String REFRESH_TIME = "refresh_time";
	private static String BANNER_AD = "banner_ad";
	private static String OFFERWALL_AD = "offerwall_ad";
	
	/**
	 * Writes nothing when the stored time equals the new one. When no time is stored yet (stored
	 * value ""), it saves the time and keeps the alert codes. When the time differs, it saves the
	 * new time and empties the alert code list in the same commit. Example: stored "10", call with
	 * "12" gives time "12" and an alert code of "", so getAlertCode then returns a single empty
	 * string.
	 */
	public static void setRefreshTime(Context _context,String refreshTime){
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor sp_editor = sp.edit();
		String oldTime = sp.getString(REFRESH_TIME, "");
		if("".equals(oldTime)) {
			sp_editor.putString(REFRESH_TIME, refreshTime);
			sp_editor.commit();
		} else {
			// Only this branch clears ALERT_CODE; storing the first refresh time keeps codes
			// already added.
			if(!oldTime.equals(refreshTime)) {
				//refresh time이 달라졌으면, alert_code를 초기화 시킨다.
				sp_editor.putString(REFRESH_TIME, refreshTime);
				sp_editor.putString(ALERT_CODE, "");
				sp_editor.commit();
			}
		}
	}

	public static void setOfferWallAd(Context _context,String ad){
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor sp_editor = sp.edit();
		sp_editor.putString(OFFERWALL_AD, ad);
		sp_editor.commit();
	}
	
	/**
	 * Returns a fixed default name when setOfferWallAd was never called.
	 */
	public static String getOfferWallAd(Context _context){
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		return sp.getString(OFFERWALL_AD, "TNK");
	}
	
	public static void setFrontBannerAd(Context _context,String ad){
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor sp_editor = sp.edit();
		sp_editor.putString(BANNER_AD, ad);
		sp_editor.commit();
	}
	
	/**
	 * Falls back to its own fixed default, not the offer-wall default, until setFrontBannerAd
	 * stores a value.
	 */
	public static String getFrontBannerAd(Context _context){
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		return sp.getString(BANNER_AD, "Cauly");
	}
	
	public static void setIsShowedAlert(Context _context, boolean isShow){
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor sp_editor = sp.edit();
		sp_editor.putBoolean(ISSHOWED_ALERT, isShow);
		sp_editor.commit();
	}
	/**
	 * Both shown-state flags default to false on a fresh install.
	 */
	public static boolean getIsShowedAlert(Context _context){
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		return sp.getBoolean(ISSHOWED_ALERT, false);
	}
	public static void setIsShowedFrontAdview(Context _context, boolean isShow){
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor sp_editor = sp.edit();
		sp_editor.putBoolean(ISSHOWED_FRONT_ADVIEW, isShow);
		sp_editor.commit();
	}
	public static boolean getIsShowedFrontAdview(Context _context){
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		return sp.getBoolean(ISSHOWED_FRONT_ADVIEW, false);
	}
	/**
	 * Replaces the whole comma-joined list in one write; passing "" clears it, the same as a
	 * refresh-time change.
	 */
	public static void setAlertCode(Context _context, String alertCode){
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor sp_editor = sp.edit();
		sp_editor.putString(ALERT_CODE, alertCode);
		sp_editor.commit();
	}
	/**
	 * Appends with a comma separator and does not check for duplicates. Example: adding "3" then
	 * "5" stores "3,5", and adding "5" again stores "3,5,5". A code that itself contains a comma
	 * is later split into two entries.
	 */
	public static void addAlertCode(Context _context, String alertCode){
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		String buf = sp.getString(ALERT_CODE, "");
		// With nothing stored, the code becomes the whole value, so no leading comma is written.
		if(!buf.equals(""))
			buf += ","+alertCode;
		else
			buf = alertCode;
		SharedPreferences.Editor sp_editor = sp.edit();
		sp_editor.putString(ALERT_CODE, buf);
		sp_editor.commit();
	}
	public static String[] getAlertCode(Context _context){
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		// String.split drops trailing empty strings but keeps inner ones. An empty stored value
		// still yields a one-element array holding "", not an empty array, so callers should not
		// rely on length to detect no codes. For example, "3,,5" yields ["3", "", "5"].
		String[] alert_codes = sp.getString(ALERT_CODE, "").split(",");
		return alert_codes;
	}
	
	/**
	 * Saves the package and its code in one commit, so getAlertPackageCode never sees one updated
	 * without the other.
	 */
	public static void setAlertPackageCode(Context _context, String pkg, String code){
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor sp_editor = sp.edit();
		sp_editor.putString(ALERT_PACKAGE, pkg);
		sp_editor.putString(ALERT_PACKAGE_CODE, code);
		sp_editor.commit();
	}
	

	public static String[] getAlertPackageCode(Context _context) {
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		// Index 0 is the package and index 1 the code; both are "" when unset.
		String[] alert_package_codes = { sp.getString(ALERT_PACKAGE, ""),
				sp.getString(ALERT_PACKAGE_CODE, "") };
		return alert_package_codes;
	}

	public static void setCPMCode(Context _context, String code) {
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor sp_editor = sp.edit();
		sp_editor.putString(CPM_CODE, code);
		sp_editor.commit();
	}

	/**
	 * Returns "" when no code has been saved.
	 */
	public static String getCPMCode(Context _context) {
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		return sp.getString(CPM_CODE, "");
	}

	/**
	 * Same paired layout as the alert package: one commit, read back as [package, code].
	 */
	public static void setCPMPackageCode(Context _context, String pkg, String code) {
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor sp_editor = sp.edit();
		sp_editor.putString(CPM_PACKAGE, pkg);
		sp_editor.putString(CPM_PACKAGE_CODE, code);
		sp_editor.commit();
	}

	public static String[] getCPMPackageCode(Context _context) {
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		String[] alert_package_codes = { sp.getString(CPM_PACKAGE, ""),
				sp.getString(CPM_PACKAGE_CODE, "") };
		return alert_package_codes;
	}
	
	public static void setCPMTimer(Context _context, long timer) {
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor sp_editor = sp.edit();
		sp_editor.putLong(CPM_TIMER, timer);
		sp_editor.commit();
	}

	public static long getCPMTimer(Context _context) {
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		// Returns 2000 when setCPMTimer was never called; the unit is whatever callers pass in.
		return sp.getLong(CPM_TIMER, 2000);
	}
	
	public static void setLiveCPMPackageCode(Context _context, String pkg, String code) {
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor sp_editor = sp.edit();
		sp_editor.putString(LIVE_CPM_PACKAGE, pkg);
		sp_editor.putString(LIVE_CPM_PACKAGE_CODE, code);
		sp_editor.commit();
	}
	
	/**
	 * Index 0 holds the live package and index 1 its code, each "" when unset.
	 */
	public static String[] getLiveCPMPackageCode(Context _context) {
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		String[] livecpmcodes = { sp.getString(LIVE_CPM_PACKAGE, ""),
				sp.getString(LIVE_CPM_PACKAGE_CODE, "") };
		return livecpmcodes;
	}
	
	public static void setLiveCPMCode(Context _context, String code) {
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor sp_editor = sp.edit();
		sp_editor.putString(LIVE_CPM_CODE, code);
		sp_editor.commit();
	}

	/**
	 * Kept under a separate key from the plain CPM code, so the two are set and cleared
	 * independently.
	 */
	public static String getLiveCPMCode(Context _context) {
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		return sp.getString(LIVE_CPM_CODE, "");
	}
	
	public static void setLiveCPMTimer(Context _context, long timer) {
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor sp_editor = sp.edit();
		sp_editor.putLong(LIVE_CPM_TIMER, timer);
		sp_editor.commit();
	}

	public static long getLiveCPMTimer(Context _context) {
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		// Has the same 2000 default as getCPMTimer but is stored under its own key.
		return sp.getLong(LIVE_CPM_TIMER, 2000);
	}
	
	public static void setGroupCode(Context _context, String GroupCode){
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor sp_editor = sp.edit();
		sp_editor.putString(GROUP_CODE, GroupCode);
		sp_editor.commit();
	}
	public static String getGroupCode(Context _context){
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		return sp.getString(GROUP_CODE, "");
	}
	
	/**
	 * Stores the domain and operator strings together; getBaseInfo returns them in that order.
	 */
	public static void setBaseInfo(Context _context, String domain, String operator) {
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor sp_editor = sp.edit();
		sp_editor.putString(DOMAIN, domain);
		sp_editor.putString(OPERATOR, operator);
		sp_editor.commit();
	}	

	public static String[] getBaseInfo(Context _context){
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		// Element 0 is the domain and element 1 the operator, each "" if never saved.
		String[] info = new String[2];
		info[0] = sp.getString(DOMAIN, "");
		info[1] = sp.getString(OPERATOR, "");
		return info;
	}
	
	public static void setInstalledPkgCode(Context _context, String installedPkgCode) {
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor sp_editor = sp.edit();
		sp_editor.putString(INSTALLED_PKG_CODE, installedPkgCode);
		sp_editor.commit();
	}
	
	public static String getInstalledPkgCode(Context _context){
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		// Returns "" until setInstalledPkgCode stores a value.
		return sp.getString(INSTALLED_PKG_CODE, "");
	}
	
	public static void setInstallReadyCode(Context _context, String code, String stType){
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor sp_editor = sp.edit();
		sp_editor.putString(INSTALLE_READY_CODE, code);
		sp_editor.putString(INSTALLE_READY_STTYPE, stType);
		sp_editor.commit();
	}
	
	public static String[] getInstallReadyCode(Context _context){
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		// Element 0 is the ready code and element 1 its stType, both "" when unset.
		String[] codes = {sp.getString(INSTALLE_READY_CODE, ""),sp.getString(INSTALLE_READY_STTYPE, "")};
		return codes;
	}
	
	public static void setDomain(Context _context, int domain) {
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor sp_editor = sp.edit();
		sp_editor.putInt(RUN_DOMAIN, domain);
		sp_editor.commit();
	}
	
	public static int getDomain(Context _context) {
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		// Returns 0 when setDomain was never called.
		return sp.getInt(RUN_DOMAIN, 0);
	}


	/**
	 * The two keys are written in one commit; getBottomKey returns them in the same order as the
	 * parameters.
	 */
	public static void setBottomKey(Context _context, String adamkey, String admobkey) {
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor sp_editor = sp.edit();
		sp_editor.putString(ADAM_KEY, adamkey);
		sp_editor.putString(ADMOB_KEY, admobkey);
		sp_editor.commit();
	}
	
	public static String[] getBottomKey(Context _context) {
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		// Element 0 is the first key passed to setBottomKey and element 1 the second, each "" if
		// absent.
		String[] bottom_keys = { sp.getString(ADAM_KEY, ""),
				sp.getString(ADMOB_KEY, "") };
		return bottom_keys;
	}

	public static void setCaulyKey(Context _context, String caulyKey) {
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor sp_editor = sp.edit();
		sp_editor.putString(CAULY_KEY, caulyKey);
		sp_editor.commit();
	}
	
	public static String getCaulyKey(Context _context) {
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		// Returns "" when no key was saved.
		return sp.getString(CAULY_KEY, "");
	}

	public static void setNotAdview(Context _context, boolean check){
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor sp_editor = sp.edit();
		sp_editor.putBoolean(NOTADVIEW, check);
		sp_editor.commit();
	}	

	public static boolean getNotAdview(Context _context) {
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		// Returns false until setNotAdview stores a value.
		return sp.getBoolean(NOTADVIEW, false);
	}
	
	/**  push 정보 저장*/
	public static void setNotiInfo(Context _context, LibNotiData data) {
		// With null data, only the trigger time is reset to 0. Title, message, icon, package and
		// activity keep their old values, so getNotiInfo still returns them alongside a trigger
		// time of 0.
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor sp_editor = sp.edit();
		if(data == null) {
			sp_editor.putLong(TRIGGERATMILLIS, 0);
		} else {
			// All six fields go into one commit, so a later read sees one consistent notification
			// rather than a mix of old and new fields.
			sp_editor.putString(TITLE, data.getTitle());
			sp_editor.putString(MESSAGE, data.getMessage());
			sp_editor.putInt(ICON, data.getIcon());
			sp_editor.putLong(TRIGGERATMILLIS, data.getTriggerAtMillis());
			sp_editor.putString(PACKAGE_NAME, data.getPackageName());
			sp_editor.putString(ACTIVITY_NAME, data.getActivityName());
		}
		sp_editor.commit();
	}
	
	/** push 정보 읽어오기*/
	public static LibNotiData getNotiInfo(Context _context) {
		// Builds a new object on every call from the stored values. Never-saved fields come back
		// as "" for strings and 0 for the icon and trigger time, so the result is never null.
		LibNotiData notiData = new LibNotiData();
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		notiData.setTitle(sp.getString(TITLE, ""));
		notiData.setMessage(sp.getString(MESSAGE, ""));
		notiData.setIcon(sp.getInt(ICON, 0));
		notiData.setTriggerAtMillis(sp.getLong(TRIGGERATMILLIS, 0));
		notiData.setPackageName(sp.getString(PACKAGE_NAME, ""));
		notiData.setActivityName(sp.getString(ACTIVITY_NAME, ""));
		return notiData;
	}
	
	/** push 사용 여부 저장*/
	public static void setPushEnable(Context _context,boolean isEnable){
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor sp_editor = sp.edit();
		sp_editor.putBoolean(PUSH_ENABLE, isEnable);
		sp_editor.commit();
	}
	
	public static boolean getPushEnable(Context _context) {
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		// Unlike the other flags in this file, push defaults to enabled (true) until
		// setPushEnable(false) is stored.
		return sp.getBoolean(PUSH_ENABLE, true);
	}
	
	/** push 확인용 foreground 상태 저장*/
	public static void setIsForegroundState(Context _context,boolean isforeground){
		// Saves the foreground state under its own key; the value only changes when a caller
		// invokes this.
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor sp_editor = sp.edit();
		sp_editor.putBoolean(PUSH_ISFOREGROUND, isforeground);
		sp_editor.commit();
	}
	
	public static boolean getIsForegroundState(Context _context) {
		SharedPreferences sp = _context.getSharedPreferences(PREFERNECES_NAME, Context.MODE_PRIVATE);
		// Returns false when no foreground state was ever saved.
		return sp.getBoolean(PUSH_ISFOREGROUND, false);
	}
	
}

/*
 * Builds and shows the library's dialogs: an exit dialog that hosts a web ad page with "other
 * apps" and "exit" buttons, a notice alert driven by an AlertData record, and a one-button alert
 * that closes the activity. Layouts and view ids are looked up by resource name at runtime, so the
 * host app's resources decide what is shown. The notice alert records its code in LibPreferences
 * and reports view and click events through Statistics, and its link type decides what the confirm
 * button opens.
 */
package com.ixvelio.adlibrary.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.ixvelio.adlibrary.data.AlertData;
import com.ixvelio.adlibrary.db.LibPreferences;
import com.ixvelio.adlibrary.http.Statistics;
import com.ixvelio.adlibrary.listener.JavaScriptInterface;
import com.ixvelio.adlibrary.utils.LibUtils;
import com.ixvelio.adlibrary.utils.LibWaitWebViewClient;
import com.ixvelio.adlibrary.view.NonLeakingWebView;
import com.ixvelio.adlibrary.view.WebViewSetting;
import com.ixvelio.plugin.R;

public class LibDialogFactory {
	
	/**
	 * 앱리스트 종료 광고 다이얼로그 
	 * @param act
	 * @param onClick
	 * @return
	 */
	public static Dialog showExitDialog(final Activity act,
			View.OnClickListener onClick,
			JavaScriptInterface onScript,
			String packages, String domain, String operator, String group, String udid
			) {

		// 다이얼로그 객체 생성
		final Dialog dialog = new Dialog(act,R.style.dialog);
		LayoutInflater inflater = (LayoutInflater)act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// getIdentifier resolves the layout by name in the host package; a domain preference of 1
		// or 2 picks an alternate layout, and any other value keeps "layout_exit_applist".
		int layout = act.getResources().getIdentifier("layout_exit_applist", "layout", act.getPackageName());
		
		int domainType = LibPreferences.getDomain(act);
		if(domainType == 1){
			layout = act.getResources().getIdentifier("day_layout_exit_applist", "layout", act.getPackageName());
		}else if(domainType == 2){
			layout = act.getResources().getIdentifier("quiz_king_layout_exit_applist", "layout", act.getPackageName());
		}
		
		View v = inflater.inflate(layout, null);
				
		int layoutId = act.getResources().getIdentifier("progress", "id", act.getPackageName());
		final ProgressBar pbProgrss = (ProgressBar) v.findViewById(layoutId);
		
		
		layoutId = act.getResources().getIdentifier("wv_exit_adview", "id", act.getPackageName());
		final NonLeakingWebView wvAdview = (NonLeakingWebView) v.findViewById(layoutId);
		// The progress bar is handed to the web view client, which gets it together with the web
		// view.
		wvAdview.setWebViewClient(new LibWaitWebViewClient(wvAdview, pbProgrss));
		WebViewSetting.settingExitWebView(act, wvAdview);
		
		// The script interface is registered as "becomead" before any page is loaded, so the ad
		// page can call it from the start.
		wvAdview.addJavascriptInterface(onScript, "becomead");

		// With no package list no ad page is requested; hiding the progress bar keeps it from
		// spinning over an empty web view.
		if(packages != null){
			// The six positional arguments fill the query string in order, with Ver fixed at
			// "1.1"; for example domain "d" and udid "u" give "?Domain=d&...&Udid=u&...".
			String param = String.format("?Domain=%1$s&Operator=%2$s&Group=%3$s&Udid=%4$s&Packages=%5$s&Ver=%6$s", domain, operator, group, udid, packages, "1.1");
			
			// The script interface is given the web view before loadUrl, so it holds the view by
			// the time the page runs.
			onScript.setWebView(wvAdview);
			wvAdview.loadUrl("https://adserver.example/ads/" + "Other" + param);
		}else{
			pbProgrss.setVisibility(View.GONE);
		}
		
		
		layoutId = act.getResources().getIdentifier("btn_otherapp", "id", act.getPackageName());
		Button btnOtherapp = (Button) v.findViewById(layoutId);
		layoutId = act.getResources().getIdentifier("btn_exit", "id", act.getPackageName());
		Button btnExit = (Button) v.findViewById(layoutId);
			
		// The "other apps" button runs the caller's listener, while the exit button closes the
		// dialog and then finishes the activity.
		btnOtherapp.setOnClickListener(onClick);
		btnExit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				act.finish();
			}
		});
		
		dialog.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialogInterface) {
			}
		});
		
		dialog.setContentView(v);		
		// A transparent window background lets the inflated layout supply the dialog's visible
		// shape.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.show();
		
		
		// The dialog is already showing when returned; callers keep it to dismiss it later.
		return dialog;
	}
	
	public static void noticeAlertAdView(final Activity act, final AlertData data ){
		if (data == null) {
			return;
		}
		
		// The alert code is stored before the dialog appears, and the "View" statistic is sent
		// right after, whether or not the user responds.
		LibPreferences.addAlertCode(act.getApplicationContext(), data.getCode());

		AlertDialog.Builder notiDialog = new AlertDialog.Builder(act);
		
		Statistics.doStatistics(act.getApplicationContext(), data.getCode(), "View", "AL");
		

		notiDialog.setTitle(data.getTitle());
		notiDialog.setMessage(data.getContent());

		notiDialog.setPositiveButton("확인", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// A "Click" statistic is sent only when the code is non-empty.
				if(data.getCode() != null && !data.getCode().equals("")){
					Statistics.doStatistics(act.getApplicationContext(), data.getCode(), "Click", "AL");
				}
				
				// Link type "A" stores an install-ready entry for the code under "AL" before
				// opening the URL, "B" only opens the URL, and any other type just closes the
				// alert.
				if( data.getLinkType().equals("A") ){
					LibPreferences.setInstallReadyCode(act, data.getCode(), "AL");
					LibUtils.startLink(act, data.getUrl());
				}else if( data.getLinkType().equals("B") ){
					LibUtils.startLink(act, data.getUrl());
				}
			}
		});

		// Only type "F" with a link type other than "C" gets a close button and can be dismissed
		// with back; for example type "F" with link type "C" leaves only the confirm button.
		if (!data.getType().equals("F") || data.getLinkType().equals("C")) {
			notiDialog.setCancelable(false);
		} else {
			notiDialog.setCancelable(true);
			notiDialog.setNegativeButton("닫기", null);
		}		
		notiDialog.show();
	}
	
	
	/**
	 * The only button finishes the activity; the builder's default cancelable setting is left as
	 * is.
	 */
	public static void dontInitAdViewAlert(final Activity act, String msg, String btnString){
		AlertDialog.Builder verAlert = new AlertDialog.Builder(act);
		verAlert.setMessage(msg);
		verAlert.setPositiveButton(btnString, new DialogInterface.OnClickListener() {			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				act.finish();			
			}
		});
		verAlert.show();
	}
	
	
}

/*
 * Opens the app's store page and sends text or image shares to specific messenger apps. Each
 * method posts its work to the activity's UI thread, builds the payload, and hands it either to a
 * link helper or to an ACTION_SEND intent bound to one package. The matching LinkInterface
 * callback fires only after the launch call returns without an exception. When the target is
 * missing, the user sees a toast whose text comes from a string resource looked up by name, except
 * the story image share, which uses a fixed message.
 */
package com.ixvelio.adlibrary.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.ixvelio.adlibrary.listener.LinkInterface;
import com.ixvelio.utilslibrary.LibKakaoLink;
import com.ixvelio.utilslibrary.LibStoryLink;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;

public class LibLink {

	/**
	 * The store page is built from the calling app's own package name, and kakaoInterface may be
	 * null here.
	 */
	public static void googlePlayLink(final Activity act, final LinkInterface kakaoInterface) {
		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					String appName = act.getPackageName();
					act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
							+ appName)));
					
					if(kakaoInterface != null){
						kakaoInterface.onGooglePlayLink();
					}
					
				} catch (ActivityNotFoundException anfe) {
					anfe.printStackTrace();
					int stringId = act.getResources().getIdentifier("lib_alert_google_play_error", "string", act.getPackageName()); 
					Toast.makeText(act, act.getString(stringId), Toast.LENGTH_LONG).show(); 
				}
			}
		});
	}
	
	public static void sendKakaStoryPostingLink(final Activity act,final LinkInterface kakaoInterface, 
			final String appName, final String title, final String desc, final String mainDesc,final String imgUrl, final String packageName) {
		
		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The payload carries a title, a description, a one-element image URL array and
				// the type "article".
				final Map<String, Object> urlInfoAndroid = new Hashtable<String, Object>(1);
				urlInfoAndroid.put("title", title);
				urlInfoAndroid.put("desc", desc);
				urlInfoAndroid.put("imageurl", new String[] { imgUrl });
				urlInfoAndroid.put("type", "article");

				LibStoryLink storyLink = LibStoryLink.getLink(act);
				// 현재 단말이 카카오링크를 지원하는지 확인
				if (storyLink.isAvailableIntent()) {
					try {
						// The posted text is mainDesc, a newline, and the web store URL for
						// packageName; the app's version name comes from PackageManager, whose
						// lookup can throw NameNotFoundException.
						storyLink.openKakaoLink(act, mainDesc + "\n" + "https://play.google.com/store/apps/details?id="+packageName,
								packageName, act.getPackageManager().getPackageInfo(act.getPackageName(), 0).versionName, appName, "UTF-8", urlInfoAndroid);
						kakaoInterface.onKaKaoStoryLink();
					} catch (PackageManager.NameNotFoundException e) {
						// On a failed version lookup no post is made, the callback does not fire,
						// and no toast is shown.
						e.printStackTrace();
					}
				} else {
					int stringId = act.getResources().getIdentifier("lib_alert_story_error", "string", act.getPackageName()); 
					Toast.makeText(act, act.getString(stringId), Toast.LENGTH_LONG).show(); 
				}
			}
		});
	}
	
	
	public static void sendKakaoLink(final Activity act,final LinkInterface kakaoInterface, 
			final String appName, final String encoding, final String linkMsg) {
		
		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// One metadata entry describes an Android phone: it installs from the market URI
				// and launches through the "<package>://IntroActivity" scheme.
				final ArrayList<Map<String, String>> metaInfoArray = new ArrayList<Map<String, String>>();

				final Map<String, String> metaInfoAndroid = new Hashtable<String, String>(1);
				metaInfoAndroid.put("os", "android");
				metaInfoAndroid.put("devicetype", "phone");
				metaInfoAndroid.put("installurl", "market://details?id="+act.getPackageName());
				metaInfoAndroid.put("executeurl", act.getPackageName()+"://IntroActivity");

				metaInfoArray.add(metaInfoAndroid);
				
				LibKakaoLink kakaoLink = LibKakaoLink.getLink(act);

				// 현재 단말이 카카오링크를 지원하는지 확인
				if (kakaoLink.isAvailableIntent()) {
					try {
						// The link points at the app's own market page, and the text encoding
						// comes from the caller.
						kakaoLink.openKakaoAppLink(act, "market://details?id="+act.getPackageName(), linkMsg,
								act.getPackageName(), act.getPackageManager().getPackageInfo(act.getPackageName(), 0).versionName, appName, encoding, metaInfoArray);
						
						kakaoInterface.onKaKaoLink();
						
					} catch (PackageManager.NameNotFoundException e) {
						e.printStackTrace();
						// A failed version lookup here shows the lib_alert_story_error string.
						int stringId = act.getResources().getIdentifier("lib_alert_story_error", "string", act.getPackageName()); 
						Toast.makeText(act, act.getString(stringId), Toast.LENGTH_LONG).show(); 
					}
				} else {
					int stringId = act.getResources().getIdentifier("lib_alert_kakao_error", "string", act.getPackageName()); 
					Toast.makeText(act, act.getString(stringId), Toast.LENGTH_LONG).show(); 
				}
				
			}
		});
		
	}
	
	
	
	public static void sendKakaoStoryImg(final Activity act,final LinkInterface kakaoInterface, final String filePath) {
		
		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					// The millisecond timestamp is used only as the MediaStore title; the image
					// itself is the file named by filePath under DCIM/Camera on external storage.
					String fileName = System.currentTimeMillis() + ".png";
					String path = Environment.getExternalStorageDirectory() + "/DCIM/Camera/" + filePath;
					
					ContentValues values = new ContentValues();
					values.put(MediaStore.Images.Media.TITLE, fileName);
					values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
					values.put(MediaStore.Images.Media.DATA, path);

					ContentResolver contentResolver = act.getContentResolver();
					// Inserting the row registers the file with MediaStore, and the returned
					// content URI is what the receiving app is given as EXTRA_STREAM.
					Uri newUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
					
					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("image/*");
					intent.putExtra(Intent.EXTRA_STREAM, newUri);
					// Binding the intent to one package means startActivity throws
					// ActivityNotFoundException when that app is absent; the catch-all turns this
					// into the toast.
					intent.setPackage("com.kakao.story");
					
					act.startActivity(intent);
					
					kakaoInterface.onKaKaoStoryLinkImg();

				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(act, "카카오스토리가 설치되어 있지 않습니다.", Toast.LENGTH_SHORT).show();
				}
			}
		});
		
	}
	
	
	
	
	public static void sendKakaoTalkImg(final Activity act,final LinkInterface kakaoInterface, final String filePath) {
		
		act.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {

				try {
					// Same flow as the story image share, but the row has no title, the type is
					// "image/png", and a failure shows the lib_alert_kakao_error string.
					String path = Environment.getExternalStorageDirectory() + "/DCIM/Camera/" + filePath;
					
					ContentValues values = new ContentValues();
					values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
					values.put(MediaStore.Images.Media.DATA, path);
					Uri newUri = act.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
	
					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("image/png");
					intent.putExtra(Intent.EXTRA_STREAM, newUri);
					intent.setPackage("com.kakao.talk");

					act.startActivity(intent);
					
					kakaoInterface.onKaKaoLinkImg();
					
					
				} catch (Exception e) {
					int stringId = act.getResources().getIdentifier("lib_alert_kakao_error", "string", act.getPackageName()); 
					Toast.makeText(act, act.getString(stringId), Toast.LENGTH_LONG).show(); 
				}

			}
		});
		
	}




}

/*
 * Launch screen that starts the ad library and then hands off to MainActivity. onCreate reads ad
 * keys and a domain name from manifest meta-data, waits for LibUtils to resolve an advertising id,
 * then starts InitAdView with a domain index. Whichever InitAdView callback fires, its data is
 * stored in fields, and a handler message 1.5 seconds later launches MainActivity with that data
 * as extras and finishes this screen. The mDestroy flag, set in onDestroy, stops each asynchronous
 * step from acting once the activity is gone.
 */
package com.ixvelio.plugin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.ixvelio.adlibrary.InitAdView;
import com.ixvelio.adlibrary.data.AlertData;
import com.ixvelio.adlibrary.data.AppsData;
import com.ixvelio.adlibrary.db.LibPreferences;
import com.ixvelio.adlibrary.listener.InitAdViewInterface;
import com.ixvelio.adlibrary.utils.LibUtils;

import java.util.ArrayList;

@SuppressLint("InflateParams")
public class IntroActivity extends Activity {

    /**
     * Set in onDestroy and checked by both init callbacks and the handler, so late results neither
     * store data nor start MainActivity.
     */
    private boolean mDestroy = false;

    public static boolean MIDDLE = true;

    private AlertData alertData;
    private ArrayList<AppsData> AppsList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reset to true every time this screen is created.
        IntroActivity.MIDDLE = true;

        Bundle bundle = null;
        try {
            bundle = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            Log.i("Unity", "error = " + e.toString());
        }
        // getApplicationInfo can throw or report no meta-data; falling back to Bundle.EMPTY lets
        // the getString calls below run without a null check.
        if (bundle == null)
            bundle = Bundle.EMPTY;
        // Each value comes from manifest meta-data; a missing key, or no meta-data at all, yields
        // null, which is passed on as is.
        final String appAdamkey = bundle.getString("adam_key");
        final String appAdmobkey = bundle.getString("admob_key");
        final String appCaulykey = bundle.getString("cauly_key");
        final String ADViewConstantDomain = bundle.getString("adview_domain");

        // The ad library is started only after the advertising id lookup completes; adId itself is
        // not used here.
        LibUtils.initAdId(this, new LibUtils.InitAdIdListener() {
            @Override
            public void onComplete(String adId) {
                InitAdView mInitAdView = new InitAdView(IntroActivity.this, mInitAdViewInterface);

                // domain index: 0 = 21G, 1 = 7DAY, 2 = QUIZ_KING
                if ("DOMAIN_21G".equals(ADViewConstantDomain)) {
                    Log.i("Unity", "Domain : 21g");
                    mInitAdView.startInitAdView(getPackageName(), 0, appAdamkey, appAdmobkey);
                } else if ("DOMAIN_7DAY".equals(ADViewConstantDomain)) {
                    Log.i("Unity", "Domain : 7day");
                    mInitAdView.startInitAdView(getPackageName(), 1, appAdamkey, appAdmobkey);
                } else if ("DOMAIN_QUIZ_KING".equals(ADViewConstantDomain)) {
                    Log.i("Unity", "Domain : quizking");
                    mInitAdView.startInitAdView(getPackageName(), 2, appAdamkey, appAdmobkey);
                } else {
                    // A missing or unrecognized adview_domain falls back to index 0, the same as
                    // DOMAIN_21G.
                    mInitAdView.startInitAdView(getPackageName(), 0, appAdamkey, appAdmobkey);
                    Log.i("Unity", "Default Set : 21G, Not Define AndroidManifest.xml -> adview_domain");
                }

                LibPreferences.setCaulyKey(IntroActivity.this, appCaulykey);
            }
        });
    }

    InitAdViewInterface mInitAdViewInterface = new InitAdViewInterface() {


        @Override
        public void onSuccessInitADView(AlertData _alertData, ArrayList<AppsData> _AppsList) {
            if (!mDestroy) {
                AppsList = _AppsList;
                alertData = _alertData;
                // The launch goes through the handler with a 1500 ms delay, so it runs on the main
                // thread and is still checked against mDestroy when it fires.
                mStartActivityHandler.sendEmptyMessageDelayed(0, 1500);
            }
        }

        @Override
        public void onFailInitADView() {
            Log.e("adview", "fail");
            if (!mDestroy) {
                // Failure reuses the success path with null data, so MainActivity is still
                // started, just with null extras.
                onSuccessInitADView(null, null);
            }
        }
    };

    Handler mStartActivityHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (!mDestroy) {
                startActivity();
            }
            return false;
        }
    });

    private void startActivity() {
        // Passes whatever the init callback stored; both extras are null after a failed init.
        Intent i = new Intent(this, MainActivity.class);
        i.putExtra("AppsList", AppsList);
        i.putExtra("AlertData", alertData);
        startActivity(i);
        finish();
    }

    View mView;

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDestroy = true;
    }
}

/*
 * Hosts an ad screen that shows a home ad page or an app list page in WebViews, with the layout
 * chosen by a stored domain value. After construction, the Activity must call initView(Activity,
 * ...) to supply data. That call works out which offered apps are installed, saves their codes,
 * and loads either the app list alone or the home page plus a delayed front ad. Pages call back
 * through the shared onScript bridge to open market links. The Activity forwards its events to
 * getLifeCycleInterface(), which drives back navigation, the exit dialog and teardown, while an
 * optional package-added receiver reloads the current page after an install.
 */
package com.ixvelio.adlibrary.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ixvelio.adlibrary.AppsWallActivity;
import com.ixvelio.adlibrary.InstallConfirmReceiver;
import com.ixvelio.adlibrary.data.AlertData;
import com.ixvelio.adlibrary.data.AppsData;
import com.ixvelio.adlibrary.db.LibPreferences;
import com.ixvelio.adlibrary.dialog.LibDialogFactory;
import com.ixvelio.adlibrary.listener.InstallConfirmReceiverInterface;
import com.ixvelio.adlibrary.listener.JavaScriptInterface;
import com.ixvelio.adlibrary.listener.LifeCycleInterface;
import com.ixvelio.adlibrary.listener.MainHomeAppListListener;
import com.ixvelio.adlibrary.utils.LibStartCPMAdview;
import com.ixvelio.adlibrary.utils.LibUtils;
import com.ixvelio.adlibrary.utils.LibWaitWebViewClient;
import com.ixvelio.plugin.R;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class MainHomeAppListView extends RelativeLayout {
    private MainHomeAppListListener mListener = null;
    private Context mContext = null;
    private Activity mAct = null;
    private View mView = null;
    /**
     * Registered by setInstallConfirmReceiver and cleared by unregisteInstallConfirmReceiver. Null
     * means nothing is registered.
     */
    private InstallConfirmReceiver mResiver = null;
    private NonLeakingWebView mWvHomeList = null;
    private NonLeakingWebView mWvAppList = null;
    private ProgressBar mPbHomeList = null;
    private ProgressBar mPbAppList = null;
    private RelativeLayout mLayHome = null;
    private LinearLayout mLayApps = null;
    private View mContent = null;
    private Dialog mExitDialog = null;
    /**
     * Which screen is active, as one of the UsedAdView constants. It decides what a back press
     * does and which page reloads after an install.
     */
    private int mUsedAdView = UsedAdView.HOME_ADVIEW;

    /**
     * Package Apps List
     */
    private ArrayList<AppsData> mInstalledAppsDataList = new ArrayList<AppsData>();

    /**
     * Want Apps List
     */
    private ArrayList<AppsData> mAppsDataList = new ArrayList<AppsData>();

    /**
     * adlist 생성 위해 필요한 Domain
     */
    private String mDomain = null;
    /**
     * adlist 생성 위해 필요한 Operator
     */
    private String mOperator = null;
    /**
     * adlist 생성 위해 필요한 Udid
     */
    private String mUdid = null;
    /**
     * adlist 생성 위해 필요한 Group
     */
    private String mGroup = null;
    /**
     * Set once a page load starts, so repeated setHomeList or setAppsList calls do not reload.
     * onAddApp clears both to force a reload.
     */
    private boolean mIsShowHomeAv = false;
    private boolean mIsShowAppsAv = false;

    /**
     * Gates showFrontAdView. Changed through setShowFrontAdView.
     */
    boolean mIsFrontAdView = true;
    /**
     * Default button drawables. initView replaces them with the day or quiz variants when the
     * domain is 1 or 2.
     */
    private int mResBtnHomeSelecter = R.drawable.twenty_one_g_btn_home_selecter;
    private int mResBtnHomeSel = R.drawable.twenty_one_g_btn_menu1_sel;
    private int mResBtnAppsSelecter = R.drawable.twenty_one_g_btn_app_selecter;
    private int mResBtnAppsSel = R.drawable.twenty_one_g_btn_menu2_sel;
    /**
     * Read from preferences in initView(Context). The values 0 and 2 select their own layouts, and
     * any other value selects the day layout.
     */
    private int mResDomain = 0;

    /**
     * Result of the last front ad attempt. False triggers the alert fallback.
     */
    private boolean mIsCanShowCPM = false;
    private AlertData mAlertData = null;
    private String mPackageName = null;

    public MainHomeAppListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MainHomeAppListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public MainHomeAppListView(Context context, View content) {
        super(context);
        initView(context);
    }

    /**
     * 종료 다이얼로그에 넘겨주는 OnClick Listener
     */
    View.OnClickListener mOnClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Shows the not-initialised toast only when initView received neither an app list nor
            // alert data, since the field starts as an empty list. Otherwise it closes an open
            // exit dialog and opens AppsWallActivity with the app list as an extra.
            if (mAppsDataList == null && mAlertData == null) {
                Toast.makeText(mContext, R.string.lib_alert_not_init, Toast.LENGTH_SHORT).show();
                return;
            }
            if (mExitDialog != null && mExitDialog.isShowing()) {
                mExitDialog.dismiss();
            }
            Intent i = new Intent(mContext, AppsWallActivity.class);
            i.putExtra("AppsList", mAppsDataList);
            mAct.startActivity(i);
        }
    };

    /**
     * Optional. With no listener, the front ad callbacks are simply not sent.
     */
    public void SetMainHomeAppListListener(MainHomeAppListListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Inflates one of three layouts into this view, looked up by name in the app's own package, so
     * the host app's resources must include that layout.
     */
    private void initView(Context context) {
        mContext = context;

        mResDomain = LibPreferences.getDomain(context);
        LayoutInflater lf = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (mResDomain == 0) {
            int layoutId = getResources().getIdentifier("layout_main_home_applist", "layout", mContext.getPackageName());
            mView = lf.inflate(layoutId, this);
        } else if (mResDomain == 2) {
            int layoutId = getResources().getIdentifier("quiz_king_layout_main_home_applist", "layout",
                    mContext.getPackageName());
            mView = lf.inflate(layoutId, this);
        } else {
            int layoutId = getResources().getIdentifier("day_layout_main_home_applist", "layout",
                    mContext.getPackageName());
            mView = lf.inflate(layoutId, this);
        }

    }

    /**
     * MainHomeAppListView.java initView();
     * 
     * 광고 화면에 필요한 데이타 초기화 시켜주는 함수<br>
     * 
     * @param act
     *            현재 사용하는 Activity
     * @param content
     *            앱 목록만 보여줄 때 숨기는 content View
     * @param _AppsList
     *            원격광고 배열
     * @param alertData
     *            전면 광고후 나오는 View
     * @return void
     */
    public void initView(Activity act, View content, ArrayList<AppsData> _AppsList, AlertData alertData,
            boolean isOnlyApps, String _packageName) {
        mAct = act;
        mContent = content;
        // Only domains 1 and 2 swap the button drawables. Other values keep the defaults.
        if (mResDomain == 1) {
            mResBtnHomeSelecter = R.drawable.day_btn_home_selecter;
            mResBtnHomeSel = R.drawable.day_btn_menu1_sel;
            mResBtnAppsSelecter = R.drawable.day_btn_app_selecter;
            mResBtnAppsSel = R.drawable.day_btn_menu2_sel;
        } else if (mResDomain == 2) {
            mResBtnHomeSelecter = R.drawable.quiz_king_btn_home_selecter;
            mResBtnHomeSel = R.drawable.quiz_king_btn_menu1_sel;
            mResBtnAppsSelecter = R.drawable.quiz_king_btn_app_selecter;
            mResBtnAppsSel = R.drawable.quiz_king_btn_menu2_sel;
        }
        mAlertData = alertData;
        this.mAppsDataList = _AppsList;
        // Assigned before any id lookup, because every findViewById here and in the set methods
        // resolves id names in this package.
        this.mPackageName = _packageName;
        // With neither list nor alert data, no page is loaded. The progress bar is hidden and the
        // front ad is tried with isData false, while the query fields stay null and the installed
        // list stays empty.
        if (_AppsList == null && alertData == null) {
            int layoutId = getResources().getIdentifier("pb_home_list", "id", mPackageName);
            mPbHomeList = (ProgressBar) mView.findViewById(layoutId);
            mPbHomeList.setVisibility(View.GONE);
            showFrontAdView(false);
        } else {
            // 설치된 App List 뽑아옴
            mInstalledAppsDataList = LibUtils.selectAppsPackage(act, _AppsList);

            // 설치된 App List 뽑아낸걸 pref에 저장
            saveInstalledCode();

            // baseinfo[0] and baseinfo[1] become the Domain and Operator query values used by both
            // pages and the exit dialog.
            String[] baseinfo = LibPreferences.getBaseInfo(mContext);
            mDomain = baseinfo[0];
            mOperator = baseinfo[1];
            mUdid = LibUtils.getUuid(mContext);
            mGroup = LibPreferences.getGroupCode(mContext);

            // App-only mode hides the caller's content view and never tries the front ad.
            if (isOnlyApps) {
                if (mContent != null) {
                    mContent.setVisibility(View.GONE);
                }
                setAppsList();
            } else {
                // 홈광고 지원
                setHomeList();

                // 전면광고 지원
                showFrontAdView(true);
            }
        }
    }

    /**
     * Loads the home page once per flag cycle. On first use it looks up the WebView and progress
     * bar by id name, installs the progress-aware client and the becomead bridge, and applies the
     * shared WebView settings, keeping the instance that call returns. Later loads only show the
     * progress bar and clear the old page.
     */
    @SuppressLint("NewApi")
    public void setHomeList() {
        mUsedAdView = UsedAdView.HOME_ADVIEW;
        if (!mIsShowHomeAv) {
            mIsShowHomeAv = true;
            if (mWvHomeList == null) {
                int layoutId = getResources().getIdentifier("wv_home_list", "id", mPackageName);
                Log.e("Unity", "" + mView);
                mWvHomeList = (NonLeakingWebView) mView.findViewById(layoutId);
                layoutId = getResources().getIdentifier("pb_home_list", "id", mPackageName);
                Log.e("Unity", "" + mWvHomeList);
                mPbHomeList = (ProgressBar) mView.findViewById(layoutId);
                Log.e("Unity", "" + mPbHomeList);
                mWvHomeList.setWebViewClient(new LibWaitWebViewClient(mPbHomeList));
                mWvHomeList.addJavascriptInterface(onScript, "becomead");
                mWvHomeList = WebViewSetting.settingMainWebView(mAct, mWvHomeList);
            } else {
                mPbHomeList.setVisibility(View.VISIBLE);
                mWvHomeList.clearView();
            }

            if (mInstalledAppsDataList != null) {

                // With Domain d, Operator o, Group g and Udid u, this yields
                // ?Domain=d&Operator=o&Group=g&Udid=u&Packages=<joined codes>&Ver=1.1.
                // String.format inserts the values as they are, with no URL encoding.
                String param = String.format(
                        "?Domain=%1$s&Operator=%2$s&Group=%3$s&Udid=%4$s&Packages=%5$s&Ver=%6$s", mDomain, mOperator,
                        mGroup, mUdid, LibUtils.addParamPackage(mInstalledAppsDataList), "1.1");

                // The bridge keeps a single WebView, so it is pointed at this page before loading.
                // onStartMarket checks against that WebView.
                onScript.setWebView(mWvHomeList);

                mWvHomeList.loadUrl("https://new.adserver.example/ads/Main" + param);
            } else {
                mPbHomeList.setVisibility(View.GONE);
                mWvHomeList.clearView();
            }
        }
    }

    /**
     * Same steps as setHomeList, but for the app list page, with its own WebView, progress bar,
     * flag and path.
     */
    @SuppressLint("NewApi")
    public void setAppsList() {
        mUsedAdView = UsedAdView.APPS_ADVIEW;
        if (!mIsShowAppsAv) {
            mIsShowAppsAv = true;
            if (mWvAppList == null) {
                int layoutId = getResources().getIdentifier("wv_app_list", "id", mPackageName);
                mWvAppList = (NonLeakingWebView) mView.findViewById(layoutId);
                layoutId = getResources().getIdentifier("pb_app_list", "id", mPackageName);
                mPbAppList = (ProgressBar) mView.findViewById(layoutId);
                mWvAppList.setWebViewClient(new LibWaitWebViewClient(mPbAppList));
                mWvAppList.addJavascriptInterface(onScript, "becomead");
                mWvAppList = WebViewSetting.settingMainWebView(mAct, mWvAppList);
            } else {
                mPbAppList.setVisibility(View.VISIBLE);
                mWvAppList.clearView();
            }

            if (mInstalledAppsDataList != null) {

                String param = String.format(
                        "?Domain=%1$s&Operator=%2$s&Group=%3$s&Udid=%4$s&Packages=%5$s&Ver=%6$s", mDomain, mOperator,
                        mGroup, mUdid, LibUtils.addParamPackage(mInstalledAppsDataList), "1.1");

                onScript.setWebView(mWvAppList);
                mWvAppList.loadUrl("https://new.adserver.example/ads/Apps" + param);
            } else {
                mPbAppList.setVisibility(View.GONE);
                mWvAppList.clearView();
            }
        }
    }

    /**
     * MainHomeAppListView.java setInstallConfirmReceiver();
     * 
     * 앱 설치(PACKAGE_ADDED)를 받아 설치 목록을 갱신하는 InstallConfirmReceiver 등록 함수<br>
     * 
     * @return void
     */
    public void setInstallConfirmReceiver() {
        // Call this after initView, because the receiver is built from the list objects present at
        // this moment.
        mResiver = new InstallConfirmReceiver(mAppsDataList, mInstalledAppsDataList,
                new InstallConfirmReceiverInterface() {
                    @Override
                    public void onAddApp(ArrayList<AppsData> _AppsList) {
                        // Clearing both flags lets the next set call load again, and only the
                        // active page reloads now. In the exit state neither page reloads.
                        mIsShowHomeAv = false;
                        mIsShowAppsAv = false;
                        mInstalledAppsDataList = _AppsList;
                        saveInstalledCode();
                        switch (mUsedAdView) {
                            case UsedAdView.HOME_ADVIEW:
                                setHomeList();
                                break;
                            case UsedAdView.APPS_ADVIEW:
                                setAppsList();
                                break;
                        }

                    }
                });
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        // PACKAGE_ADDED broadcasts carry a package: data URI, so a filter without this scheme
        // would match none of them.
        filter.addDataScheme("package");
        mContext.registerReceiver(mResiver, filter);
    }

    /**
     * Joins the installed app codes with commas and drops the trailing one, so codes A and B give
     * "A,B". An empty list saves nothing and leaves the previous preference value in place.
     */
    private void saveInstalledCode() {
        StringBuffer sBuffer = new StringBuffer();
        for (AppsData data : mInstalledAppsDataList) {
            sBuffer.append(data.getCode()).append(",");
        }

        if (sBuffer.toString().length() != 0) {
            LibPreferences.setInstalledPkgCode(mContext, sBuffer.toString().substring(0, sBuffer.toString().length() - 1));
        }
    }

    /**
     * MainHomeAppListView.java unregisteInstallConfirmReceiver();
     * 
     * InstallConfirmReceiver를 해제시켜 주는 함수<br>
     * <br>
     * 
     * @return void
     */
    public void unregisteInstallConfirmReceiver() {
        // unregisterReceiver throws for a receiver that is not registered, so the null check lets
        // this run from onDestroy even when nothing was registered or it already ran.
        if (mResiver != null) {
            mContext.unregisterReceiver(mResiver);
            mResiver = null;
        }
    }

    /**
     * 
     * MainHomeAppListView.java getLifeCycleInterface();
     * 
     * Activity의 LifeCycleInterface를 얻어오는 함수 Activity 의 해당 이벤트 할당시 꼭 추가해줘야되는 함수<br>
     * <br>
     * 
     * @example adview.getLifeCycleInterface().onResume(this);
     * @return LifeCycleInterface
     */
    public LifeCycleInterface getLifeCycleInterface() {
        return onLifeCycleInterface;
    }

    /**
     * Screen states held in mUsedAdView. EXIT_ADVIEW is set when the exit dialog is requested.
     */
    public static class UsedAdView {
        public static final int HOME_ADVIEW = 0;
        public static final int APPS_ADVIEW = 1;
        public static final int EXIT_ADVIEW = 2;
    }

    /**
     * Activity, View의 LifeCycle CallBack Interface
     */
    LifeCycleInterface onLifeCycleInterface = new LifeCycleInterface() {
        @Override
        public void onCreate(Activity act) {
        }

        @Override
        public void onResume(Activity act) {
        }

        @Override
        public void onDestroy(Activity act) {
            // Teardown clears and drops both WebViews, dismisses any exit dialog, and unregisters
            // the install receiver.
            if (mWvHomeList != null) {
                mWvHomeList.clear();
                mWvHomeList = null;
            }

            if (mWvAppList != null) {
                mWvAppList.clear();
                mWvAppList = null;
            }

            if (mExitDialog != null)
                mExitDialog.dismiss();
            unregisteInstallConfirmReceiver();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {

            // The alert ad follows only a RESULT_OK return for request code 4839.
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == 4839) {
                    showAlertAdView();
                }
            }
        }

        @Override
        public void onBackPressed(Activity act) {
            // From the app list, back returns to the home page and shows the content view again.
            // From home or exit state it records EXIT and opens a new exit dialog with the same
            // query values, replacing mExitDialog each time.
            switch (mUsedAdView) {
                case UsedAdView.APPS_ADVIEW:
                    mUsedAdView = UsedAdView.HOME_ADVIEW;
                    if (mContent != null) {
                        mContent.setVisibility(View.VISIBLE);
                    }
                    setHomeList();
                    break;
                default:
                    mUsedAdView = UsedAdView.EXIT_ADVIEW;
                    mExitDialog = LibDialogFactory.showExitDialog(act, mOnClick, onScript,
                            LibUtils.addParamPackage(mInstalledAppsDataList), mDomain, mOperator, mGroup, mUdid);
                    break;
            }

        }

        @Override
        public void onPause(Activity act) {
        }

    };

    /**
     * 광고 WebView에 노출되는 JavaScript 인터페이스
     */
    public JavaScriptInterface onScript = new JavaScriptInterface() {
        // One instance is shared by every page that uses this bridge. It holds the last WebView
        // passed to setWebView.
        WebView mWebView = null;

        @Override
        public void setWebView(WebView wv) {
            mWebView = wv;
        }

        @Override
        @JavascriptInterface
        public void onStartMarket(String url, String code, String sttype) {
            // The exit dialog is dismissed only when the recorded WebView has the wv_exit_adview
            // id and the dialog is showing. In every case the code and type are saved as ready to
            // install, and the URL is opened.
            int layoutId = getResources().getIdentifier("wv_exit_adview", "id", mPackageName);
            if (mWebView.getId() == layoutId && mExitDialog != null && mExitDialog.isShowing()) {
                mExitDialog.dismiss();
            }
            LibPreferences.setInstallReadyCode(mContext, code, sttype);
            LibUtils.startLink(mContext, url);
        }

        @Override
        @JavascriptInterface
        public void onLoad() {

        }
    };

    /**
     * Must be called before initView to stop the front ad that initView triggers.
     */
    public void setShowFrontAdView(boolean isShow) {
        mIsFrontAdView = isShow;
    }

    /**
     * Calls FrontAdWillAppear at once, then after 500 ms checks a preference so the front ad runs
     * at most once. A repeat reports FrontAdFailed. A first run sets the flag before trying, so a
     * failed start still counts as shown, and the alert ad follows if the CPM view cannot start.
     * The new Handler uses the calling thread's Looper, so call this on the UI thread.
     */
    public void showFrontAdView(final boolean isData) {
        if (mIsFrontAdView) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    boolean IsShowedFrontAdview = LibPreferences
                            .getIsShowedFrontAdview(mAct.getApplicationContext());

                    if (IsShowedFrontAdview) {
                        if (mListener != null)
                            mListener.FrontAdFailed();
                    } else {
                        LibPreferences.setIsShowedFrontAdview(mAct, true);
                        mIsCanShowCPM = LibStartCPMAdview.startFrontAdview(mAct, isData, mListener);
                        if (!mIsCanShowCPM) {
                            showAlertAdView();
                        }
                    }
                }
            }, 500);

            if (mListener != null)
                mListener.FrontAdWillAppear();
        }

    }

    /**
     * Shows the alert dialog after 2 s, at most once as recorded in preferences. Each call starts
     * a new Timer thread, which ends once its task has run.
     */
    public void showAlertAdView() {

        final Timer timer = new Timer();
        TimerTask myTask = new TimerTask() {
            @Override
            public void run() {
                timer.cancel();

                boolean IsShowedAlertAdview = LibPreferences.getIsShowedAlert(mAct.getApplicationContext());
                if (!IsShowedAlertAdview) {
                    LibPreferences.setIsShowedAlert(mAct.getApplicationContext(), true);
                    // The task runs on the Timer's own thread, so building the dialog is posted to
                    // the Activity's UI thread.
                    mAct.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LibDialogFactory.noticeAlertAdView(mAct, mAlertData);
                        }
                    });
                }
            }
        };
        timer.schedule(myTask, 2000);

    }
}

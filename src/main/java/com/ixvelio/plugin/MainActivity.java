/*
 * Unity-facing activity that exposes sharing, review and ad entry points as public methods, while
 * the ad and notification overrides only call through to MainUnityPlayerBaseActivity. Each Twitter
 * method checks that the Twitter app is installed, configures the Twitter SDK from manifest keys,
 * authorizes through a shared static TwitterAuthClient, and on success opens a tweet composer for
 * a result. onActivityResult forwards every result to that client before checking the composer's
 * request code. Outcomes go back to Unity through UnitySendMessage on the Become21Plugin object,
 * and Kakao links go through LibLink with mLinkInterface, whose callbacks also message Unity.
 */
package com.ixvelio.plugin;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.ixvelio.adlibrary.listener.LinkInterface;
import com.ixvelio.adlibrary.utils.LibLink;
import com.ixvelio.utilslibrary.LibFacebook;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyOffersNotifier;
import com.twitter.sdk.android.Twitter;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;
import com.unity3d.player.UnityPlayer;

import io.fabric.sdk.android.Fabric;

import java.net.MalformedURLException;
import java.net.URL;

public class MainActivity extends MainUnityPlayerBaseActivity {

    private boolean destrotyAd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void backPressed() {
        super.backPressed();
    }

    /**
     * Maps an int flag to the boolean: 0 clears destrotyAd, and any other value, negatives
     * included, sets it.
     */
    public void setDestroyAd(int isVisible) {
        if (isVisible == 0)
            destrotyAd = false;
        else
            destrotyAd = true;
    }

    @Override
    public String getAdid() throws IllegalStateException, GooglePlayServicesRepairableException {
        return super.getAdid();
    }

    @Override
    public void setBannerAdVisible(int isVisible) {
        super.setBannerAdVisible(isVisible);
    }

    @Override
    public void upperAdmob() {
        super.upperAdmob();
    }

    @Override
    public void upperCauly() {
        super.upperCauly();
    }

    @Override
    public void startNotiAlarm(int addSec, String title, String notice) {
        super.startNotiAlarm(addSec, title, notice);
    }

    @Override
    public void cancelNotiAlarm() {
        super.cancelNotiAlarm();
    }

    public void showAdTnk(String tnkCode) {
    }

    public void showAdTapjoy() {

        // Opens the offer wall from the shared connect instance; both response callbacks are
        // empty, so neither success nor failure is reported to Unity.
        TapjoyConnect.getTapjoyConnectInstance().showOffers(new TapjoyOffersNotifier() {
            @Override
            public void getOffersResponse() {
            }

            @Override
            public void getOffersResponseFailed(String error) {
            }
        });
    }

    @Override
    public void GetTnkPoint() {

        super.GetTnkPoint();

    }

    @Override
    public void showMiddleAd() {

        super.showMiddleAd();

    }

    // KaKao Link
    public void KaKaoStoryLink(String appName, String title, String desc, String mainDesc, String imgUrl) {

        // Fills in this app's own package name and calls the six-argument overload.
        KaKaoStoryLink(appName, title, desc, mainDesc, imgUrl, getPackageName());
    }

    public void KaKaoStoryLink(final String appName, final String title, final String desc, final String mainDesc, final String imgUrl, final String packageName) {

        LibLink.sendKakaStoryPostingLink(this, mLinkInterface, appName, title, desc, mainDesc, imgUrl, packageName);
    }

    /**
     * Shared callback target for every LibLink call in this class; each Kakao callback forwards a
     * same-named event with an empty message to the Become21Plugin Unity object, while
     * onGooglePlayLink sends nothing.
     */
    LinkInterface mLinkInterface = new LinkInterface() {

        @Override
        public void onKaKaoStoryLink() {
            UnityPlayer.UnitySendMessage("Become21Plugin", "onKaKaoStoryLink", "");
        }

        @Override
        public void onKaKaoLink() {
            UnityPlayer.UnitySendMessage("Become21Plugin", "onKaKaoLink", "");
        }

        @Override
        public void onGooglePlayLink() {

        }

        @Override
        public void onKaKaoLinkImg() {
            UnityPlayer.UnitySendMessage("Become21Plugin", "onKaKaoLinkImg", "");

        }

        @Override
        public void onKaKaoStoryLinkImg() {
            UnityPlayer.UnitySendMessage("Become21Plugin", "onKaKaoStoryLinkImg", "");
        }
    };

    /**
     * Uses the same mLinkInterface, whose onGooglePlayLink sends nothing to Unity.
     */
    public void GoogleLink() {

        LibLink.googlePlayLink(this, mLinkInterface);
    }

    public void sendKakaoStoryImg(final String _filePath) {

        // The path is passed to LibLink unchanged; any result comes back through mLinkInterface.
        LibLink.sendKakaoStoryImg(this, mLinkInterface, _filePath);
    }

    public void sendKakaoTalkImg(final String _filePath) {

        LibLink.sendKakaoTalkImg(this, mLinkInterface, _filePath);
    }

    public void sendTwitter(String _ment) {

        // With an empty market link, the success callback takes the else branch and links to this
        // app's own store page.
        sendTwitter(_ment, "");
    }

    public void sendTwitter(final String _ment, final String marketLink) {

        String packName = "com.twitter.android";
        // getLaunchIntentForPackage returns null when no launchable Twitter app is installed, and
        // that null serves as the install check.
        Intent startLink = this.getPackageManager().getLaunchIntentForPackage(packName);

        if (startLink == null) {

            // The toast is posted through runOnUiThread so it is created on the main thread
            // whatever thread called this method.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    Toast.makeText(mContext, "트위터가 설치되어 있지 않습니다", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Bundle bundle = null;
            try {
                bundle = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                Log.i("Unity", "error = " + e.toString());
            }
            // Key and secret come from the twitter_key and twitter_secret meta-data entries and
            // configure Fabric before the auth client is created.
            String key = bundle.getString("twitter_key");
            String secret = bundle.getString("twitter_secret");
            Log.i("Unity", "key = " + key);
            TwitterAuthConfig authConfig = new TwitterAuthConfig(key, secret);
            Fabric.with(this, new Twitter(authConfig));

            // The client goes into a static field so onActivityResult can hand the login result
            // back to it; authorize reports success or failure only after that hand-off.
            client = new TwitterAuthClient();
            client.authorize(this, new com.twitter.sdk.android.core.Callback<TwitterSession>() {

                @Override
                public void success(Result<TwitterSession> result) {
                    Log.i("Unity", "success");
                    Log.i("Unity", result.toString());

                    // Looks up the graphic_image drawable by name; getIdentifier returns 0 when no
                    // such drawable exists, giving a URI that ends in /0.
                    int imgID = getResources().getIdentifier("graphic_image", "drawable", getPackageName());

                    Uri imgpath = Uri.parse("android.resource://" + getPackageName() + "/" + imgID);
                    Log.e("Unity", "android.resource://" + getPackageName() + "/" + imgID);

                    Intent intents = null;
                    try {
                        // A non-empty marketLink becomes the tweet URL; otherwise the URL is the
                        // store details page built from this app's package name.
                        if (marketLink.length() > 0) {
                            intents = new TweetComposer.Builder(MainActivity.this).text(_ment).image(imgpath).url(new URL(marketLink)).createIntent();
                        } else {
                            intents = new TweetComposer.Builder(MainActivity.this).text(_ment).image(imgpath).url(new URL("https://play.google.com/store/apps/details?id=" + getPackageName())).createIntent();
                        }
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    // The request code lets onActivityResult tell the composer's result apart from
                    // the auth client's.
                    if (intents != null)
                        startActivityForResult(intents, TWEET_COMPOSER_REQUEST_CODE);
                }

                @Override
                public void failure(TwitterException exception) {
                    Log.i("Unity", "fail");
                    Log.i("Unity", exception.toString());

                }
            });
        }
    }

    /**
     * Same flow as sendTwitter, but attaches a file under the external DCIM/Camera folder that is first
     * registered in MediaStore.
     */
    public void sendTwitterWithImage(final String _ment, final String marketLink, final String _filePath) {

        String packName = "com.twitter.android";
        Intent startLink = this.getPackageManager().getLaunchIntentForPackage(packName);

        if (startLink == null) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    Toast.makeText(mContext, "트위터가 설치되어 있지 않습니다", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Bundle bundle = null;
            try {
                bundle = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                Log.i("Unity", "error = " + e.toString());
            }
            String key = bundle.getString("twitter_key");
            String secret = bundle.getString("twitter_secret");
            Log.i("Unity", "key = " + key);
            TwitterAuthConfig authConfig = new TwitterAuthConfig(key, secret);
            Fabric.with(this, new Twitter(authConfig));

            client = new TwitterAuthClient();
            client.authorize(this, new com.twitter.sdk.android.core.Callback<TwitterSession>() {

                @Override
                public void success(Result<TwitterSession> result) {
                    Log.i("Unity", "success");
                    Log.i("Unity", result.toString());

                    // Absolute path with _filePath appended as given, e.g. shot.jpg becomes
                    // <external storage>/DCIM/Camera/shot.jpg.
                    String filePath = Environment.getExternalStorageDirectory() + "/DCIM/Camera/" + _filePath;

                    // Registers the path with MediaStore; the content URI returned by insert, not
                    // the raw path, is what the composer gets as its image.
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.TITLE, "ScreenShot");
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    values.put(MediaStore.Images.Media.DATA, filePath);
                    ContentResolver resolver = getContentResolver();
                    Uri imgpath = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                    Intent intents = null;
                    try {
                        // The URL choice and the null-intent guard below work the same way as in
                        // sendTwitter.
                        if (marketLink.length() > 0) {
                            intents = new TweetComposer.Builder(MainActivity.this).text(_ment).image(imgpath).url(new URL(marketLink)).createIntent();
                        } else {
                            intents = new TweetComposer.Builder(MainActivity.this).text(_ment).image(imgpath).url(new URL("https://play.google.com/store/apps/details?id=" + getPackageName())).createIntent();
                        }
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    if (intents != null)
                        startActivityForResult(intents, TWEET_COMPOSER_REQUEST_CODE);
                }

                @Override
                public void failure(TwitterException exception) {
                    Log.i("Unity", "fail");
                    Log.i("Unity", exception.toString());

                }
            });
        }
    }

    /**
     * Same flow as sendTwitter, except the attached image is the drawable named by _iconName,
     * looked up when authorization succeeds.
     */
    public void sendTwitterWithIcon(final String _ment, final String marketLink, final String _iconName) {

        String packName = "com.twitter.android";
        Intent startLink = this.getPackageManager().getLaunchIntentForPackage(packName);

        if (startLink == null) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    Toast.makeText(mContext, "트위터가 설치되어 있지 않습니다", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Bundle bundle = null;
            try {
                bundle = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                Log.i("Unity", "error = " + e.toString());
            }
            String key = bundle.getString("twitter_key");
            String secret = bundle.getString("twitter_secret");
            Log.i("Unity", "key = " + key);
            TwitterAuthConfig authConfig = new TwitterAuthConfig(key, secret);
            Fabric.with(this, new Twitter(authConfig));

            client = new TwitterAuthClient();
            client.authorize(this, new com.twitter.sdk.android.core.Callback<TwitterSession>() {

                @Override
                public void success(Result<TwitterSession> result) {
                    Log.i("Unity", "success");
                    Log.i("Unity", result.toString());

                    // An unknown _iconName gives id 0, so the resource URI ends in /0.
                    int imgID = getResources().getIdentifier(_iconName, "drawable", getPackageName());

                    Uri imgpath = Uri.parse("android.resource://" + getPackageName() + "/" + imgID);
                    Log.e("Unity", "android.resource://" + getPackageName() + "/" + imgID);

                    Intent intents = null;
                    try {
                        if (marketLink.length() > 0) {
                            intents = new TweetComposer.Builder(MainActivity.this).text(_ment).image(imgpath).url(new URL(marketLink)).createIntent();
                        } else {
                            intents = new TweetComposer.Builder(MainActivity.this).text(_ment).image(imgpath).url(new URL("https://play.google.com/store/apps/details?id=" + getPackageName())).createIntent();
                        }
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    if (intents != null)
                        startActivityForResult(intents, TWEET_COMPOSER_REQUEST_CODE);
                }

                @Override
                public void failure(TwitterException exception) {
                    Log.i("Unity", "fail");
                    Log.i("Unity", exception.toString());

                }
            });
        }
    }

    /**
     * Request code shared by all three Twitter methods for the composer activity.
     */
    private static final int TWEET_COMPOSER_REQUEST_CODE = 100;
    /**
     * Static, so it is shared by all instances and stays set once any Twitter method reaches
     * authorize; until then onActivityResult skips forwarding.
     */
    private static TwitterAuthClient client;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is forwarded first, because the auth client has to see its own login result
        // before its callback can fire.
        if (client != null)
            client.onActivityResult(requestCode, resultCode, data);

        if (requestCode == TWEET_COMPOSER_REQUEST_CODE) {
            // This log runs for any result code with this request code; Unity hears
            // twitterSendSucceed only when the composer returned RESULT_OK.
            Log.e("Unity", "Send Success");

            if (resultCode == RESULT_OK) {
                UnityPlayer.UnitySendMessage("Become21Plugin", "twitterSendSucceed", "");
            }
        }
    }

    public void sendFacebook() {
        // Defaults to this app's package, so the shared link is its own store page.
        sendFacebook(getPackageName());
    }

    public void sendFacebook(final String _packageName) {
        Log.e("Unity", "facebook package name : " + _packageName);
        String filePath = "https://play.google.com/store/apps/details?id=" + _packageName;

        // facebookLink reports whether the link went out; true notifies Unity with onFaceBookLink,
        // and false shows a short toast on the UI thread instead.
        if (LibFacebook.facebookLink(mContext, filePath)) {
            UnityPlayer.UnitySendMessage("Become21Plugin", "onFaceBookLink", "");
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    Toast.makeText(mContext, "페이스북이 설치되어있지 않습니다.", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public void sendAppReview(final String reviewMessage, final String packageName) {

        // The dialog is built inside runOnUiThread so it is created on the main thread whatever
        // thread called this method.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setMessage(reviewMessage).setPositiveButton("확인", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // Opens the store entry for the given packageName through the market
                        // scheme; this need not be this app.
                        intent.setData(Uri.parse("market://details?id=" + packageName));
                        startActivity(intent);

                        // Sent right after the store is opened, whether or not the user actually
                        // leaves a review.
                        UnityPlayer.UnitySendMessage("Become21Plugin", "onReviewSended", "");
                    }

                }).setNegativeButton("취소", new DialogInterface.OnClickListener() {
                    // Cancel only dismisses the dialog; Unity gets no message.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }

                }).show();
            }
        });
    }

    public void sendFacebookPage() {

        Bundle bundle = null;
        try {
            bundle = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            Log.i("Unity", "error = " + e.toString());
        }
        // Missing meta-data falls back to Bundle.EMPTY, so getString returns null instead of
        // failing.
        if (bundle == null)
            bundle = Bundle.EMPTY;

        final String ADViewConstantDomain = bundle.getString("adview_domain");

        Log.e("Unity", "domain name for facebook page :" + ADViewConstantDomain);

        // The page is opened on the UI thread, after the domain has been read on the calling
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only DOMAIN_7DAY selects the second page pair; DOMAIN_21G, DOMAIN_QUIZ_KING, any
                // other value and a missing key all open the first.
                if ("DOMAIN_21G".equals(ADViewConstantDomain)) {
                    LibFacebook.facebookPage(mContext, "100000000000001", "samplestudio");
                } else if ("DOMAIN_7DAY".equals(ADViewConstantDomain)) {
                    LibFacebook.facebookPage(mContext, "100000000000002", "sampleplay");
                } else {
                    LibFacebook.facebookPage(mContext, "100000000000001", "samplestudio");
                }
            }
        });
    }
}

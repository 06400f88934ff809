/*
 * Shows a list of geometry shape names and opens GeometryFormula for the tapped row, passing its
 * index as "pos" and its name as "title". onCreate sets a fullscreen window, starts the StartApp
 * and Unity Ads SDKs, loads an AdMob interstitial and banner, styles the action bar and fills the
 * list. A back press first tries one ad source and then always opens an exit dialog whose Yes
 * button finishes the activity. onResume reapplies the immersive flags through hideSystemBars.
 */
package com.telvonor.geometryformulas;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.webview.WebView;

public class MainActivity extends AppCompatActivity {
    /**
     * Passed to UnityAds.initialize in onCreate.
     */
    String gameID = "YOUR_UNITY_GAME_ID";
    /**
     * The list shows these entries in this order, and a row's index is both the "pos" extra and
     * the index of its "title" extra, so inserting or reordering entries changes what every later
     * row sends.
     */
    String[] algebra_fun = {
            "Circle",
            "Circuaer Ring",
            "Circular Sector",
            "Cube",
            "Cylinder",
            "Rectangle",
            "Rectangular Box",
            "Paralleogram",
            "Pythagorean Theorem",
            "Triangle",
            "Trapezoid",
            "Rigth Circular Cone",
            "Square",
            "Frustum of a Cone",
            "Kite",
            "Polygone",
            "Rhombus",
            "Square Base Pyramid",
            "Triangle In-Circle",
    };
    /**
     * Ad unit id given to the AdView built in onCreate.
     */
    String banner_1 = "YOUR_ADMOB_BANNER_UNIT_ID";
    /**
     * Ad unit id given to the interstitial built in onCreate.
     */
    String fullScreen_1 = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    String Startapp_ID = "YOUR_STARTAPP_APP_ID";
    AdView adView;
    /**
     * Created only in onCreate and read in onBackPressed, so onBackPressed relies on onCreate
     * having run first.
     */
    private InterstitialAd admob_interstitialAd;
    public static int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // StartApp is initialized here, before the splash is disabled and before the StartApp
        // Banner is created further down.
        StartAppSDK.init(this, Startapp_ID, false);
        StartAppAd.disableSplash();
        UnityAdsListener unityListener = new UnityAdsListener();
        UnityAds.initialize(this, gameID, unityListener);

        admob_interstitialAd = new InterstitialAd(this);
        admob_interstitialAd.setAdUnitId(fullScreen_1);
        // The first interstitial is requested at creation, so one may be ready by the first back
        // press.
        admob_interstitialAd.loadAd(new AdRequest.Builder().build());
        admob_interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Requesting a fresh ad after each close lets a later back press show an
                // interstitial again, since a shown one cannot be reused.
                admob_interstitialAd.loadAd(new AdRequest.Builder().build());
                super.onAdClosed();
            }
        });
        // Both checks must pass: the device runs API 19 or newer and the app was built with the
        // debuggable flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // The same listener instance given to initialize is set again here.
        UnityAds.setListener(unityListener);

        ActionBar actionBar = getSupportActionBar();
        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#01579B"));
        actionBar.setBackgroundDrawable(colorDrawable);
        String title = "<font color=\"#ffffff\">Geometry Shape and Formulae</font>";
        // Html.fromHtml turns the font tag into styled text, which colors the title.
        actionBar.setTitle(Html.fromHtml(title));

        RelativeLayout adview_layout = (RelativeLayout) findViewById(R.id.banner_1);
        adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(banner_1);
        adView.loadAd(new AdRequest.Builder().build());
        Banner banner=new Banner(this);
        // Only the StartApp Banner is added to the banner_1 container here.
        adview_layout.addView(banner);
        ListView algebra_list = (ListView) findViewById(R.id.algebra_functionList);
        algebra_list.setAdapter(new ArrayAdapter<String>(MainActivity.this, R.layout.listview_text, algebra_fun));
        algebra_list.setOnItemClickListener(new ListView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // The row index goes out unchanged; tapping the third row sends pos 2 and title
                // "Circular Sector".
                Intent intent = new Intent(MainActivity.this, GeometryFormula.class);
                intent.putExtra("pos", pos);
                intent.putExtra("title", algebra_fun[pos]);
                startActivity(intent);
            }
        });
    }
//          Code For Exit Dialog Open.
public void showExitDialog() {

    // Called from onBackPressed after the ad attempt.
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
    // Setting Dialog Title
    alertDialog.setTitle(R.string.app_name);
    // Setting Dialog Icon and Message
    alertDialog.setIcon(R.mipmap.ic_launcher);
    // setCancelable(false) stops the back key from dismissing the dialog, so the user must pick
    // Yes or No.
    alertDialog.setMessage("Do you want to exit?")
            .setCancelable(false)
            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // Finishing here is how the activity closes after a back press.
                    MainActivity.this.finish();
                }
            })
            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // Dismisses the dialog and leaves the user on the list.
                    dialog.cancel();
                }
            });
    AlertDialog alert = alertDialog.create();
    // Showing Alert Message
    alert.show();
}

    @Override
    public void onBackPressed() {
        // At most one ad source is tried, in this order: a loaded AdMob interstitial, then a ready
        // Unity "video" placement, then StartApp's back-press handling. For example, with no
        // interstitial loaded and the Unity placement ready, the Unity video plays.
        if (admob_interstitialAd.isLoaded()) {
            admob_interstitialAd.show();
        } else if (UnityAds.isReady("video")) {
            UnityAds.show(MainActivity.this);
        } else {
            StartAppAd.onBackPressed(this);
        }
        // The dialog opens in each branch, and super.onBackPressed is never called, so closing is
        // left to the dialog's Yes button.
        showExitDialog();
    }

    /**
     * Every callback is empty, so ad readiness, finish and error events cause no action.
     */
    private class UnityAdsListener implements IUnityAdsListener {
        public void onUnityAdsReady(final String zoneID) {
        }

        public void onUnityAdsStart(final String zoneID) {
        }

        public void onUnityAdsFinish(final String zoneID, final UnityAds.FinishState finishState) {
        }

        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            final View decor_view = getWindow().getDecorView();
            // The listener body is empty, so nothing here reacts when the system bars reappear;
            // the flags are reapplied on the next onResume.
            decor_view.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                }
            });
            hideSystemBars();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu appear.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Any exception from building or starting the intent, such as no app able to open the
        // link, is ignored, so the user stays on this screen without a crash.
        if (id == R.id.privacy_policy) {
            // Open the privacy policy in a browser
            try {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://geometry-formulas.example/privacy_policy.html"));
                startActivity(browserIntent);
            } catch (Exception e) {
            }
            return true;
        }

        // Items other than the privacy policy go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called from onResume, so the bars are hidden again each time the activity comes back to the
     * front.
     */
    public void hideSystemBars() {
        // Set the hide-navigation, fullscreen and immersive-sticky flags
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            View decorView = getWindow().getDecorView();
            // The flags are read back from the decor view rather than tracked in a field, so the
            // current window state keeps its other flags.
            int uiOptions = decorView.getSystemUiVisibility();
            uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
            // Each OR sets one bit, so the bars stay hidden on every resume.
            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

}

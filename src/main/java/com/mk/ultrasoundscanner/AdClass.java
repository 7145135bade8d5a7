/*
 * Creates and shows ad views from AdMob, RevMob and StartApp for the calling screens. layout_strip
 * builds a horizontal strip and keeps it in the instance, and the banner methods add their views
 * into that strip, so it must be called first on the same instance. The interstitial methods load
 * a full-page ad and show it as soon as it loads. StartAppAds creates the StartApp ad object that
 * StartAppFullPage and StartAppOnBack rely on, so it must run before them.
 */
package com.mk.ultrasoundscanner;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.revmob.RevMob;
import com.revmob.ads.banner.RevMobBanner;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class AdClass {
    LinearLayout layout;
    // admob
    AdView adView,adView1;InterstitialAd interstitial,interstitial1;
    String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";//banner
    String AD_UNIT_ID1 = "ca-app-pub-0000000000000000/0000000001";//smart_banner
    String AD_UNIT_ID_full_page = "ca-app-pub-0000000000000000/0000000002";//full page
    String AD_UNIT_ID_full_page1 = "ca-app-pub-0000000000000000/0000000003";//full page
    // revmob
    RevMobBanner banner;
    RevMob revmob;
    // Startapp
    private StartAppAd startAppAd;
    //-------------------------------------------------------------------------------------------//
    public LinearLayout layout_strip(final Context context) {
        c = context;
        Log.d("TASG", "entered layout code");
        layout = new LinearLayout(c);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(params);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        return layout;

    }
    //-------------------------------------------------------------------------------------------//
    // admob
    public void AdMobBanner1(final Context c) {
        adView = new AdView(c);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AD_UNIT_ID);
        layout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Same flow as AdMobBanner1, but with SMART_BANNER, whose size adapts to the screen width, and
     * the second unit ID.
     */
    public void AdMobBanner2(final Context c) {
        adView1 = new AdView(c);
        adView1.setAdSize(AdSize.SMART_BANNER);
        adView1.setAdUnitId(AD_UNIT_ID1);
        layout.addView(adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView1.loadAd(adRequest);

    }

    public void AdMobInterstitial1(final Context c) {
        interstitial =  new InterstitialAd(c);
        interstitial.setAdUnitId(AD_UNIT_ID_full_page);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        // The listener shows the ad from onAdLoaded, so the display happens whenever loading
        // finishes, not during this call.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                interstitial.show();
            }
        });
    }

    public void AdMobInterstitial2(final Context c) {
        interstitial1 =  new InterstitialAd(c);
        interstitial1.setAdUnitId(AD_UNIT_ID_full_page1);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial1.loadAd(adRequest);
        interstitial1.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                interstitial1.show();
            }
        });
    }
    //-------------------------------------------------------------------------------------------//
    // Revmob
    public void RevMobBanner(final Activity activity) {

        // Starts the RevMob session for this activity so that a banner can be created from it.
        revmob = RevMob.start(activity);
        banner = revmob.createBanner(activity);
        layout.addView(banner);
    }

    // Start APP

    public void StartAppAds(Activity c){
        startAppAd = new StartAppAd(c);
        StartAppSDK.init(c,"YOUR_STARTAPP_APP_ID",true);
        startAppAd.onResume();
        startAppAd.onPause();
    }


    public void StartAppFullPage(Activity activity)
    {
        // Shows the ad currently held, then requests another so the next call has one ready.
        startAppAd.showAd();
        startAppAd.loadAd();
    }

    public void StartAppOnBack(Activity activity){
        // Passes the back press to StartApp; startAppAd is null unless StartAppAds has run first.
        startAppAd.onBackPressed();
    }
    //-------------------------------------------------------------------------------------------//
    Context c;
}

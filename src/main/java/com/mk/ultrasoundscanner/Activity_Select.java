/*
 * First menu screen: it starts the StartApp SDK, fills two placeholder layouts with an app-wall
 * strip and an AdMob banner strip, and opens ThirdActivity from the start button. A single AdClass
 * instance holds the banner strip, so the strip must be built before the banner is added to it.
 * StartApp pause and resume follow this activity's lifecycle.
 */
package com.mk.ultrasoundscanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import com.EvviVik.start3ads.AppWalls.Ads3AppWall;

public class Activity_Select extends Activity {

    AdClass ad = new AdClass();
    LinearLayout layout,layout_ad,strip1,strip_ad;
    private StartAppAd startAppAd = new StartAppAd(this);
    Ads3AppWall ad3 = new Ads3AppWall();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StartAppSDK.init(this,"YOUR_STARTAPP_APP_ID",true);

        setContentView(R.layout.activity_select_layout);
        layout_ad = findViewById(R.id.recyclerView_layout);
        strip_ad = ad3.layout_recycle(this);
        layout_ad.addView(strip_ad);

        layout = findViewById(R.id.admobAD);
        // Builds the strip that AdMobBanner1 then fills; reversing these two calls leaves AdClass
        // without a layout to add to.
        strip1 = ad.layout_strip(this);
        layout.addView(strip1);
        ad.AdMobBanner1(this);


        findViewById(R.id.start_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                ad.AdMobInterstitial1(Activity_Select.this);// admob_interstitial_ad
                // The interstitial is only shown once it has loaded, so it can appear over
                // ThirdActivity, which starts right away.
                startActivity(new Intent(getApplicationContext(),
                                ThirdActivity.class));
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        startAppAd.onResume();
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();

        Intent intent=new Intent(getApplicationContext(),ExitActivity.class);

        // CLEAR_TOP with SINGLE_TOP reuses an ExitActivity already on the stack instead of
        // stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity (intent);
    }
}

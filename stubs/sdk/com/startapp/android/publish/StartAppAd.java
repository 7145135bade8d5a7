// Stand-in for the StartApp SDK's ad (no ad network here): it keeps its context and shows nothing.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
    final Context context;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    /**
     * Shows nothing, and loadAd fetches nothing, unlike the SDK, which loads and displays an ad.
     */
    public void showAd() {
    }

    public void loadAd() {
    }

    /**
     * Does nothing here, so no exit ad appears, unlike the SDK.
     */
    public void onBackPressed() {
    }
}

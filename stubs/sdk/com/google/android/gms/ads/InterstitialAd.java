// Stand-in for the AdMob SDK's interstitial (no ad network here): a load completes on the main
// looper after the caller returns, and show() opens a plain dialog.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    final Context context;
    AdListener listener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /**
     * The unit ID is ignored, whereas the SDK needs it before loading.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Every load succeeds on the next main-looper turn, whereas the SDK fetches an ad and can
        // report failure.
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded());
    }

    public void show() {
        // Opens a dialog even without a finished load, whereas the SDK shows its full-screen ad
        // only once one has loaded.
        new AlertDialog.Builder(context).setMessage("AdMob interstitial").show();
    }
}

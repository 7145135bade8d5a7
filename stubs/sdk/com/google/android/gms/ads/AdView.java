// Stand-in for the AdMob SDK's banner view (no ad network here): a plain labelled strip.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context) {
        super(context);
    }

    /**
     * Ignored here, whereas the SDK keeps the size and unit ID and refuses loadAd without them.
     */
    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Fills in fixed text at once, where the SDK loads an ad over the network in the background.
     */
    public void loadAd(AdRequest request) {
        setText("AdMob banner");
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.DKGRAY);
    }
}

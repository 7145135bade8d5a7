// Stand-in for the RevMob SDK's banner view (no ad network here): a plain labelled strip.
package com.revmob.ads.banner;

import android.content.Context;
import android.widget.TextView;

public class RevMobBanner extends TextView {
    public RevMobBanner(Context context) {
        super(context);
        // Shows fixed text at once, where the SDK's banner loads its ad from the network.
        setText("RevMob banner");
    }
}

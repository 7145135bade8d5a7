// Stand-in for the StartApp SDK's set-up call (no ad network here).
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {
    /**
     * Empty: the app ID and returnAds flag are ignored, and nothing is set up.
     */
    public static void init(Context context, String appId, boolean returnAds) {
    }
}

// Stand-in for the Google Mobile Ads SDK, which these machines cannot fetch: no ad service is reached.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Empty here, unlike the SDK, which initializes its ad service.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}

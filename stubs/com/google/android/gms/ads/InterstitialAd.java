// Stand-in for the Google Mobile Ads SDK, which these machines cannot fetch: loadAd makes the ad loaded,
// and show() shows nothing, counting the ad as closed at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        // The SDK calls onAdClosed only once the user dismisses the ad.
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}

// Stand-in for the Google Mobile Ads SDK, which these machines cannot fetch: no ad service is reached.
package com.google.android.gms.ads;

/**
 * Only onAdClosed here; the SDK class has more callbacks.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}

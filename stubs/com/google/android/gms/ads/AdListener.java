/* Stand-in for the AdMob SDK (not served here): hears an ad's events. */
package com.google.android.gms.ads;

/**
 * Only onAdClosed; the SDK's listener has more callbacks, such as onAdLoaded.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}

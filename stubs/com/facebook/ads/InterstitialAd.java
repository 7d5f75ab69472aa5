/*
 * Stand-in for the Audience Network SDK, whose implementation no JVM runs: an interstitial. There
 * is no ad network: a load completes at once with an empty ad, and show() shows nothing and counts
 * as dismissed at once; the listener hears both on the main thread.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    /**
     * Ignores context and placementId; the SDK needs the placement to request an ad.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = true;
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(this));
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> listener.onInterstitialDismissed(this));
    }
}

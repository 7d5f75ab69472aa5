/*
 * Stand-in for the AdMob SDK (not served here): an interstitial. There is no ad network: a load
 * completes at once with an empty ad, and show() shows nothing and counts as closed at once, the
 * listener hearing onAdClosed on the main thread after show() has returned.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private boolean loaded;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
        // No onAdLoaded reaches the listener here, unlike AdMob, which calls it once an ad has
        // loaded.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void show() {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdClosed();
            }
        });
    }
}

/*
 * Stand-in for the Audience Network SDK, whose implementation no JVM runs: what a native ad and a
 * native banner ad share. There is no ad network: a load completes at once, heard on the main
 * thread, with an empty ad whose texts are empty and which has no call to action.
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class NativeAdBase implements Ad {
    private NativeAdListener listener;

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(this));
    }

    /**
     * Nothing to undo, as registerViewForInteraction registers nothing here; the SDK's call
     * releases the registered views.
     */
    public void unregisterView() {
    }

    public String getAdvertiserName() {
        return "";
    }

    public String getAdSocialContext() {
        return "";
    }

    public String getSponsoredTranslation() {
        return "";
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return "";
    }
}

/* Stand-in for the Audience Network SDK, whose implementation no JVM runs: hears an interstitial. */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}

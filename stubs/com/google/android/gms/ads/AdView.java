/* Stand-in for the AdMob SDK (not served here): a banner view. There is no ad network; it stays empty. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * This loadAd never fetches an ad or fills the view, unlike AdMob's.
     */
    public void loadAd(AdRequest adRequest) {
    }
}

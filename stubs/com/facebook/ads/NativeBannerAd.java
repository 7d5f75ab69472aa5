/* Stand-in for the Audience Network SDK, whose implementation no JVM runs: a native banner ad. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
    }

    /**
     * Empty, unlike the SDK, which makes these views clickable.
     */
    public void registerViewForInteraction(View view, AdIconView adIconView, List<View> clickableViews) {
    }
}

/* Stand-in for the Audience Network SDK, whose implementation no JVM runs: renders a native banner ad. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeBannerAdView {
    /**
     * Only HEIGHT_100; the SDK also offers other heights.
     */
    public enum Type {
        HEIGHT_100
    }

    /** The ad is empty, so its rendering is an empty view. */
    public static View render(Context context, NativeBannerAd ad, Type type) {
        return new View(context);
    }
}

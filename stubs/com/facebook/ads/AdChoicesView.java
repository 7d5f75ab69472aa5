/* Stand-in for the Audience Network SDK, whose implementation no JVM runs: an ad's AdChoices icon. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdChoicesView extends View {
    /**
     * Ignores the ad and expandable and draws nothing, unlike the SDK's AdChoices icon.
     */
    public AdChoicesView(Context context, NativeAdBase ad, boolean expandable) {
        super(context);
    }
}

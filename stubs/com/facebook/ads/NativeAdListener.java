/* Stand-in for the Audience Network SDK, whose implementation no JVM runs: hears a native ad. */
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}

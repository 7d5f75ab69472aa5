/* Stand-in for the Audience Network SDK, whose implementation no JVM runs: a banner's size. */
package com.facebook.ads;

public final class AdSize {
    /**
     * Carries no width or height, unlike the SDK's size of height 50.
     */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}

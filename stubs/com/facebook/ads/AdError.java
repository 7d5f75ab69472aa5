/* Stand-in for the Audience Network SDK, whose implementation no JVM runs: why an ad failed. */
package com.facebook.ads;

/**
 * Carries no code or message, unlike the SDK's AdError.
 */
public class AdError {
}

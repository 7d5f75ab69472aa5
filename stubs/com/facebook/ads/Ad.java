/* Stand-in for the Audience Network SDK, whose implementation no JVM runs: any ad. */
package com.facebook.ads;

/**
 * Declares no methods, unlike the SDK's Ad, which declares some, such as destroy.
 */
public interface Ad {
}

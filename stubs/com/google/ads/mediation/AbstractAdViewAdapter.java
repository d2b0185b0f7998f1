/* Ad service stand-in: no ad is ever loaded or shown (the real ad SDK is not served). */
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}

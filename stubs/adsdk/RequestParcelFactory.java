/* Ad service stand-in: no ad is ever loaded or shown (the real ad SDK is not served). */
package adsdk;

import android.content.Context;

public class RequestParcelFactory {
    public static AdRequest create(Context context, AdRequestInfo request) {
        return request;
    }
}

/* Ad service stand-in: no ad is ever loaded or shown (the real ad SDK is not served). */
package ads;

import android.content.Context;

public class FullScreenAd extends adloader.AdLoader {
    public FullScreenAd(Context context) {
        super(context);
    }
}

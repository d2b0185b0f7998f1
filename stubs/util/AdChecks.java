/* Ad service stand-in: no ad is ever loaded or shown (the real ad SDK is not served). */
package util;

import android.util.Log;

public class AdChecks {
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static void logError(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}

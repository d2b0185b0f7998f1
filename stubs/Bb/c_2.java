/* Ad service stand-in: no ad is ever loaded or shown (the real ad SDK is not served). */
package Bb;

/** The interstitial listener, under both its obfuscated (G, J, b) and its plain names. */
public class c_2 {
    public void G() {
        onAdClosed();
    }

    public void J() {
        onAdLoaded();
    }

    public void b(int errorCode) {
        onAdFailedToLoad(errorCode);
    }

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}

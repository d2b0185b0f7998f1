/* Ad service stand-in: no ad is ever loaded or shown (the real ad SDK is not served). */
package adrequest;

public class AdRequest extends adsdk.AdRequest {
    public AdRequest(AdConfig config) {
        super(config);
    }
}

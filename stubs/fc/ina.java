/* Ad service stand-in: no ad is ever loaded or shown (the real ad SDK is not served). */
package fc;

public class ina extends adsdk.AdRequest {
    public ina(lna config) {
        super(config);
    }
}

/* Ad service stand-in: no ad is ever loaded or shown (the real ad SDK is not served). */
package adcallbacks;

public class FullScreenAdCallback extends Bb.c_2 {
}

/* Stand-in for TF Lite's GPU CompatibilityList (org.tensorflow:tensorflow-lite-gpu, Android native code that cannot
 * load here): this machine has no GPU delegate, so no device is supported. */
package org.tensorflow.lite.gpu;

public class CompatibilityList {
    public boolean isDelegateSupportedOnThisDevice() {
        return false;
    }
}

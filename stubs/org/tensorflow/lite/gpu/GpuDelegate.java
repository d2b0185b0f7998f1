/* Stand-in for TF Lite's GpuDelegate (org.tensorflow:tensorflow-lite-gpu, Android native code that cannot load
 * here); CompatibilityList never offers it. */
package org.tensorflow.lite.gpu;

import org.tensorflow.lite.Delegate;

public class GpuDelegate implements Delegate {
    public static final class Options {
    }

    public GpuDelegate(Options options) {
    }
}

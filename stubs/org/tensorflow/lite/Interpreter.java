/* Stand-in for TF Lite's Interpreter (org.tensorflow:tensorflow-lite, Android native code that cannot load here):
 * nothing here runs a model. */
package org.tensorflow.lite;

import java.nio.ByteBuffer;

public final class Interpreter {
    public static class Options {
        public Options setNumThreads(int numThreads) {
            return this;
        }

        public Options setUseNNAPI(boolean useNNAPI) {
            return this;
        }

        public Options addDelegate(Delegate delegate) {
            return this;
        }
    }

    public Interpreter(ByteBuffer model, Options options) {
    }
}

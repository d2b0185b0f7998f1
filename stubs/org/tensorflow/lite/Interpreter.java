/* Stand-in for TF Lite's Interpreter (org.tensorflow:tensorflow-lite, Android native code that cannot load here):
 * it keeps the model and the options it is made with; nothing here runs a model. */
package org.tensorflow.lite;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class Interpreter {
    public static class Options {
        final List<Delegate> delegates = new ArrayList<>();
        int numThreads = -1;
        boolean useNNAPI;

        public Options setNumThreads(int numThreads) {
            this.numThreads = numThreads;
            return this;
        }

        public Options setUseNNAPI(boolean useNNAPI) {
            this.useNNAPI = useNNAPI;
            return this;
        }

        public Options addDelegate(Delegate delegate) {
            delegates.add(delegate);
            return this;
        }
    }

    private final ByteBuffer model;
    private final Options options;

    public Interpreter(ByteBuffer model, Options options) {
        this.model = model;
        this.options = options;
    }
}

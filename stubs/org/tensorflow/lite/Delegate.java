/* Stand-in for TF Lite's Delegate (org.tensorflow:tensorflow-lite, Android native code that cannot load here). */
package org.tensorflow.lite;

public interface Delegate {
}

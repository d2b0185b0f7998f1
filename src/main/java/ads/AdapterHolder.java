/*
 * Wraps an AbstractAdViewAdapter as a SignalSource, exposing it through a final public field.
 */
package ads;

import com.google.ads.mediation.AbstractAdViewAdapter;

import signal.SignalSource;

public final class AdapterHolder implements SignalSource {

    public final AbstractAdViewAdapter adapter;

    public AdapterHolder(AbstractAdViewAdapter adapter) {
        this.adapter = adapter;
    }
}

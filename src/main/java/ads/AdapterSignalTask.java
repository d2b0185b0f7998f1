package ads;

import android.os.Bundle;

import com.google.ads.mediation.AbstractAdViewAdapter;

import signal.SignalTask;

import mediation.MediationListener;

public final class AdapterSignalTask extends SignalTask {

    public final AbstractAdViewAdapter adapter;

    public AdapterSignalTask(AbstractAdViewAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final void deliverBundle() {
        // Both lookups must be non-null before the bundle is read and passed on. If either one is
        // null, this call does nothing.
        if (AbstractAdViewAdapter.zzb(adapter) == null) {
            return;
        }
        if (AbstractAdViewAdapter.zza(adapter) == null) {
            return;
        }

        Bundle bundle = AbstractAdViewAdapter.zzb(adapter).a.a();
        ((MediationListener) AbstractAdViewAdapter.zza(adapter)).onBundle(bundle);
    }
}

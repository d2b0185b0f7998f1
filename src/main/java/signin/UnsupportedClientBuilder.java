/*
 * A client builder that refuses to build. Any request for a client ends in an error, so an Api
 * wired to this builder can be declared but never connected.
 */
package signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class UnsupportedClientBuilder extends Api.AbstractClientBuilder {
    @Override
   public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
      // NoSuchMethodError is an Error, not an Exception, so an ordinary catch (Exception) block
      // does not stop it.
      throw new NoSuchMethodError();
   }
}

package signin;

import android.content.Context;
import android.os.Looper;

import api.Api;
import api.ConnectionCallbacks;
import api.ConnectionFailedListener;
import internal.ClientSettings;

/**
 * A builder that never produces a client. Every buildClient call throws NoSuchMethodError.
 */
public final class UnsupportedClientBuilder extends Api.ClientBuilder {
    @Override
   public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
      throw new NoSuchMethodError();
   }
}

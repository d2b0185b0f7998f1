package signin;

import android.content.Context;
import android.os.Looper;

import api.Api;
import api.ConnectionCallbacks;
import api.ConnectionFailedListener;
import authclient.AuthClientImpl;
import internal.ClientSettings;

public final class AuthClientBuilder extends Api.ClientBuilder {
   @Override
   public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
      // Any options object that is not an AuthOptions throws ClassCastException here.
      AuthOptions authOptions = (AuthOptions) options;
      // Null options fall back to DEFAULT_OPTIONS, so the client never receives null.
      if (authOptions == null) authOptions = AuthOptions.DEFAULT_OPTIONS;
      return new AuthClientImpl(context, looper, true, clientSettings, authOptions,
              connectionCallbacks, connectionFailedListener);
   }
}

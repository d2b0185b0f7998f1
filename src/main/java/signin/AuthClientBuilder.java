/*
 * Builds the AuthClientImpl that the Play services Api machinery asks for, falling back to default
 * options when the caller passed none.
 */
package signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

import authclient.AuthClientImpl;

public final class AuthClientBuilder extends Api.AbstractClientBuilder {
   @Override
   public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
      // An options object of any other type fails here with ClassCastException. A null value is
      // replaced on the next line by DEFAULT_OPTIONS.
      AuthOptions authOptions = (AuthOptions) options;
      if (authOptions == null) authOptions = AuthOptions.DEFAULT_OPTIONS;
      return new AuthClientImpl(context, looper, true, clientSettings, authOptions,
              connectionCallbacks, connectionFailedListener);
   }
}

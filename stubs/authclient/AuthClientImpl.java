/* Stand-in for the sign-in service client (play-services' SignInClientImpl, whose constructor takes a Bundle
 * rather than signin.AuthOptions). A plain GmsClient: on connect it binds to the sign-in service if the device has one. */
package authclient;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

import signin.AuthClient;
import signin.AuthOptions;

public class AuthClientImpl extends GmsClient<IInterface> implements AuthClient {
    public AuthClientImpl(Context context, Looper looper, boolean requiresSignIn, ClientSettings clientSettings,
                          AuthOptions options, ConnectionCallbacks connectionCallbacks,
                          OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 44, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return () -> binder;
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.google.android.gms.signin.internal.ISignInService";
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.signin.service.START";
    }
}

/*
 * Robolectric tests of AuthApi's two client builders, each called with the application context,
 * the main looper, default ClientSettings, null options and the do-nothing callbacks below.
 * CLIENT_BUILDER must give a client that starts disconnected, and NULL_CLIENT_BUILDER must throw
 * NoSuchMethodError. The second test asks a built client to connect on the Robolectric device and
 * expects a failed ConnectionResult and a client that stays disconnected.
 */
package signin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuthApiTest {
    /**
     * Both callbacks do nothing; the tests look only at the failure listener and at isConnected.
     */
    private final GoogleApiClient.ConnectionCallbacks callbacks = new GoogleApiClient.ConnectionCallbacks() {
        @Override
        public void onConnected(Bundle connectionHint) {
        }

        @Override
        public void onConnectionSuspended(int cause) {
        }
    };

    @Test
    public void builderMakesAClientAndTheUnsupportedOneThrows() {
        Context context = RuntimeEnvironment.getApplication();
        ClientSettings settings = ClientSettings.createDefault(context);
        GoogleApiClient.OnConnectionFailedListener failed = result -> { };

        Api.Client client = AuthApi.CLIENT_BUILDER.buildClient(context, Looper.getMainLooper(), settings, null, callbacks, failed);
        assertFalse(client.isConnected());
        assertThrows(NoSuchMethodError.class, () -> AuthApi.NULL_CLIENT_BUILDER.buildClient(context, Looper.getMainLooper(),
                settings, null, callbacks, failed));
    }

    @Test
    public void connectWithoutPlayServicesReportsThatTheServiceCannotBeHad() {
        Context context = RuntimeEnvironment.getApplication();
        // The one-element array lets the lambda store the result, because a lambda can only
        // capture effectively final locals.
        ConnectionResult[] failure = {null};
        BaseGmsClient<?> client = (BaseGmsClient<?>) AuthApi.CLIENT_BUILDER.buildClient(context, Looper.getMainLooper(),
                ClientSettings.createDefault(context), null, callbacks, result -> failure[0] = result);
        client.checkAvailabilityAndConnect();
        // The failure is reported through the main looper, so it is idled before the check; if no
        // failure was reported, failure[0] is still null and the next line throws
        // NullPointerException instead of failing the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(failure[0].isSuccess());
        assertFalse(client.isConnected());
    }
}

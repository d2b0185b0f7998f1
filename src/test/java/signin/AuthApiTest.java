package signin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuthApiTest {
    @Test
    public void builderMakesAClientAndTheUnsupportedOneThrows() {
        Context context = RuntimeEnvironment.getApplication();
        ClientSettings settings = ClientSettings.createDefault(context);
        GoogleApiClient.ConnectionCallbacks callbacks = new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle connectionHint) {
            }

            @Override
            public void onConnectionSuspended(int cause) {
            }
        };
        GoogleApiClient.OnConnectionFailedListener failed = result -> { };

        Api.Client client = AuthApi.CLIENT_BUILDER.buildClient(context, Looper.getMainLooper(), settings, null, callbacks, failed);
        assertFalse(client.isConnected());
        assertThrows(NoSuchMethodError.class, () -> AuthApi.NULL_CLIENT_BUILDER.buildClient(context, Looper.getMainLooper(),
                settings, null, callbacks, failed));
    }
}

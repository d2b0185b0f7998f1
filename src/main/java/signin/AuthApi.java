/*
 * Holds the static keys and client builders for a Google Play services Api whose client type is
 * AuthClientImpl. CLIENT_BUILDER creates real clients, while NULL_CLIENT_BUILDER throws whenever a
 * client is requested.
 */
package signin;

import com.google.android.gms.common.api.Scope;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Preconditions;

import authclient.AuthClientImpl;

public final class AuthApi {

  public static final Api.ClientKey<AuthClientImpl> CLIENT_KEY = new Api.ClientKey<>();
  public static final Api.ClientKey<AuthClientImpl> SECOND_CLIENT_KEY = new Api.ClientKey<>();
  /**
   * AuthClientBuilder substitutes DEFAULT_OPTIONS when it receives null options.
   */
  public static final Api.AbstractClientBuilder<AuthClientImpl, AuthOptions> CLIENT_BUILDER = new AuthClientBuilder();
  public static final Api.AbstractClientBuilder<AuthClientImpl, Object> NULL_CLIENT_BUILDER = new UnsupportedClientBuilder();

  static {
    new Scope("profile");
    new Scope("email");
    // The static field initializers above run before this block in textual order, so these checks
    // see objects that have already been built.
    Preconditions.checkNotNull(CLIENT_BUILDER, "Cannot construct an Api with a null ClientBuilder");
    Preconditions.checkNotNull(CLIENT_KEY, "Cannot construct an Api with a null ClientKey");
    Preconditions.checkNotNull(NULL_CLIENT_BUILDER, "Cannot construct an Api with a null ClientBuilder");
    Preconditions.checkNotNull(SECOND_CLIENT_KEY, "Cannot construct an Api with a null ClientKey");
  }
}

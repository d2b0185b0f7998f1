/*
 * A marker interface that places this package's clients under the Play services Api.Client
 * contract without adding any members.
 */
package signin;

import com.google.android.gms.common.api.Api;

public interface AuthClient extends Api.Client {
}

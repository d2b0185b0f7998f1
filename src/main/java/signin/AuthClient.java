package signin;

import api.Api;

/**
 * Declares no members beyond those inherited from Api.Client.
 */
public interface AuthClient extends Api.Client {
}

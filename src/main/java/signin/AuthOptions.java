/*
 * An immutable option set for the auth Api. Implementing Api.ApiOptions.Optional lets callers
 * leave the options out entirely.
 */
package signin;

import com.google.android.gms.common.api.Api;

public final class AuthOptions implements Api.ApiOptions.Optional {
  /**
   * This shared instance is what AuthClientBuilder uses when no options are supplied.
   */
  public static final AuthOptions DEFAULT_OPTIONS = new AuthOptions(false, false, null, false, null, false, null, null);

  public final boolean allowCreate;
  public final boolean allowRead;
  public final String accountName;
  public final boolean allowWrite;
  public final boolean allowDelete;
  public final String tokenId;
  public final Long startTime;
  public final Long endTime;

  public AuthOptions(boolean allowCreate,boolean  allowRead, String accountName,boolean  allowWrite,
      String  tokenId,boolean  allowDelete,Long startTime,Long endTime)  {
    // The arguments are ignored; every instance holds the default values.
    this.allowCreate = false;
    this.allowRead = false;
    this.accountName = null;
    this.allowWrite = false;
    this.allowDelete = false;
    this.tokenId = null;
    this.startTime = null;
    this.endTime = null;
  }

  /**
   * The constructor stores null here, so this getter and getEndTime return null for every
   * instance.
   */
  public final Long getStartTime() {
    return startTime;
  }

  public final Long getEndTime() {
    return endTime;
  }
}

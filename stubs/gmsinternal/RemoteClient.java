/*
 * Stand-in for Play services' BaseGmsClient as the connection manager reaches it, under the name
 * the callers use: asks the broker for the remote service (with the account accessor and scopes)
 * and disconnects.
 */
package gmsinternal;

import java.util.Set;

public interface RemoteClient {
    void getRemoteService(AccountAccessorInterface accessor, Set scopes);

    void disconnect();
}

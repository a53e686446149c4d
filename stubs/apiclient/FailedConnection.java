// Stand-in for Play services' record of a failed connection under the name the callers use: the
// ConnectionResult and the id of the client that failed.
package apiclient;

import com.google.android.gms.common.ConnectionResult;

public class FailedConnection {
    public final ConnectionResult result;
    public final int clientId;

    public FailedConnection(ConnectionResult result, int clientId) {
        this.result = result;
        this.clientId = clientId;
    }
}

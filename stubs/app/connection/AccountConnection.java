// Stand-in for a sign-in connection with the listener told about connection failures.
package app.connection;

import com.google.android.gms.common.api.GoogleApiClient;

public class AccountConnection {
    public GoogleApiClient.OnConnectionFailedListener listener;
}

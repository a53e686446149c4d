// Stand-in for Play services' per-client connection callbacks of GoogleApiManager (the one that hears a sign-in's outcome)
// under the name the callers use: the manager, the client and its key; serviceReady once the connection succeeded, and
// the account accessor and scopes a sign-in gave. A failed sign-in goes to the failure handler of the client's
// connection, if the manager still holds one under its key.
package signin;

import apiclient.ApiManager;
import apiclient.ClientConnection;

import com.google.android.gms.common.ConnectionResult;

public class ClientSetup {
    public Object manager;
    public Object client;
    public Object apiKey;
    public boolean serviceReady;
    public Object accountAccessor;
    public Object scopes;

    public ClientSetup(Object manager, Object client, Object apiKey) {
        this.manager = manager;
        this.client = client;
        this.apiKey = apiKey;
    }

    public void onSignInFailed(ConnectionResult result) {
        ClientConnection connection = ((ApiManager) manager).connections.get(apiKey);
        if (connection != null) {
            connection.onConnectionFailed(result, null);
        }
    }
}

// Stand-in for Play services' per-API connection of the API manager under the name the callers
// use: it hears that the client connected, or why it failed.
package apiclient;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ClientConnection {
    void onConnected(Bundle connectionHint);

    void onConnectionFailed(ConnectionResult result, Exception exception);
}

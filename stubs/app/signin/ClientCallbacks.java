/*
 * Stands in for Play services' BaseGmsClient.BaseConnectionCallbacks under the name the sign-in
 * code uses: told when a client connects or its connection is suspended.
 */
package app.signin;

import android.os.Bundle;

public interface ClientCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}

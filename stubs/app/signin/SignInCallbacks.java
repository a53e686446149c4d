/*
 * Stands in for Play services' BaseGmsClient.BaseOnConnectionFailedListener under the name the
 * sign-in code uses: told when a client could not connect.
 */
package app.signin;

import com.google.android.gms.common.ConnectionResult;

public interface SignInCallbacks {
    void onConnectionFailed(ConnectionResult result);
}

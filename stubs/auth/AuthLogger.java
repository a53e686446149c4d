/*
 * Stands in for Play services' auth logger under the name the callers use: log writes a warning.
 */
package auth;

import android.util.Log;

public final class AuthLogger {
    public static final AuthLogger INSTANCE = new AuthLogger();

    private AuthLogger() {
    }

    public void log(String message) {
        Log.w("Auth", message);
    }
}

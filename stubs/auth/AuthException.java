/*
 * Stands in for Play services' GoogleAuthException under the name the callers use: the auth
 * service refused the call, with its error text.
 */
package auth;

import com.google.android.gms.auth.GoogleAuthException;

public class AuthException extends GoogleAuthException {
    public AuthException(String message) {
        super(message);
    }
}

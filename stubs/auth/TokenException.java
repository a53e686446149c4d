/*
 * Stands in for Play services' GoogleAuthException under the name the callers use: it is one
 * (the account's token could not be had).
 */
package auth;

import com.google.android.gms.auth.GoogleAuthException;

public class TokenException extends GoogleAuthException {
    public TokenException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}

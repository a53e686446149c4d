// Stand-in for the Dropbox SDK's InvalidAccessTokenException under the name the callers use: the served exception,
// with its auth error also as the field error.
package http;

import com.dropbox.core.InvalidAccessTokenException;
import com.dropbox.core.v2.auth.AuthError;

public class ApiException extends InvalidAccessTokenException {
    public final AuthError error;

    public ApiException(String requestId, String message, AuthError error) {
        super(requestId, message, error);
        this.error = error;
    }
}

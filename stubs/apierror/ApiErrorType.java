// Stand-in for the Dropbox SDK's AuthError under the name the callers use: EXPIRED_TOKEN is the served
// AuthError.EXPIRED_ACCESS_TOKEN.
package apierror;

import com.dropbox.core.v2.auth.AuthError;

public final class ApiErrorType {
    public static final AuthError EXPIRED_TOKEN = AuthError.EXPIRED_ACCESS_TOKEN;

    private ApiErrorType() {
    }
}

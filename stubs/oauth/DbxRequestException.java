// Stand-in for the Dropbox SDK's DbxOAuthException under the name the callers use: the served exception for the
// given error, which it also keeps as the field error.
package oauth;

import com.dropbox.core.oauth.DbxOAuthError;
import com.dropbox.core.oauth.DbxOAuthException;

public class DbxRequestException extends DbxOAuthException {
    public final DbxError error;

    public DbxRequestException(DbxError error) {
        super(null, new DbxOAuthError(error.code, error.description));
        this.error = error;
    }
}

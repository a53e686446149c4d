// Stand-in for Google sign-in's account credential (GoogleAccountCredential, not served): holds the context it
// was made for in primary; with no signed-in account it has no token to hand out. getToken's auth failures are
// Play services' UserRecoverableAuthException and GoogleAuthException (under the callers' name TokenException).
package account;

import auth.TokenException;

import com.google.android.gms.auth.UserRecoverableAuthException;

import java.io.IOException;

public class AccountCredential {
    /** The context the credential was made for. */
    public final Object primary;

    public AccountCredential(Object context) {
        this.primary = context;
    }

    /** The stand-in never signs in, so there is no token: null. */
    public String getToken() throws IOException, UserRecoverableAuthException, TokenException {
        return null;
    }
}

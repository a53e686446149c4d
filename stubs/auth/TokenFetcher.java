/*
 * Stands in for Play services' GoogleAuthUtil.getToken under the name the callers use: the OAuth
 * token of the named account for the scope, from the real library.
 */
package auth;

import android.content.Context;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;

import java.io.IOException;

public final class TokenFetcher {
    private TokenFetcher() {
    }

    public static String fetch(Context context, String accountName, String scope) throws IOException, GoogleAuthException {
        return GoogleAuthUtil.getToken(context, accountName, scope);
    }
}

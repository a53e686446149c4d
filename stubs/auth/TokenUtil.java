/*
 * Stands in for Play services' GoogleAuthUtil.clearToken under the name the callers use: hands on
 * to it; its auth failures come back as TokenRequestException (Play services unavailable) or
 * TokenException.
 */
package auth;

import android.content.Context;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.GooglePlayServicesAvailabilityException;

import java.io.IOException;

public final class TokenUtil {
    private TokenUtil() {
    }

    public static void clearCachedToken(Context context, String token) throws TokenException, IOException {
        try {
            GoogleAuthUtil.clearToken(context, token);
        } catch (GooglePlayServicesAvailabilityException e) {
            throw new TokenRequestException(e);
        } catch (GoogleAuthException e) {
            throw new TokenException(e);
        }
    }
}

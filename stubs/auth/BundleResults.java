/*
 * Stands in for Play services' reading of the auth manager service's answer (obfuscated in the
 * library): the token under "authtoken"; without one, the failure named under "Error" comes back
 * as an IOException, whose cause is a UserRecoverableAuthException when the answer carries the
 * intent that lets the user resolve it, and a GoogleAuthException otherwise.
 */
package auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.UserRecoverableAuthException;

import java.io.IOException;

public final class BundleResults {
    private BundleResults() {
    }

    public static Object extractResult(Bundle result) throws IOException {
        String token = result.getString("authtoken");
        if (!TextUtils.isEmpty(token)) {
            return token;
        }
        String error = result.getString("Error");
        Intent recovery = result.getParcelable("userRecoveryIntent");
        if (recovery != null) {
            throw new IOException(error, new UserRecoverableAuthException(error, recovery));
        }
        if (error == null) {
            throw new IOException("Invalid result: no token and no error");
        }
        throw new IOException(error, new GoogleAuthException(error));
    }
}

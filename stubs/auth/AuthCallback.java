/*
 * Stands in for Play services' auth service call that may fail with an auth error (obfuscated in
 * the library): the work done with the bound auth manager service's binder.
 */
package auth;

import android.os.IBinder;

import java.io.IOException;

public interface AuthCallback {
    Object callAuthService(IBinder binder) throws IOException, AuthException;
}

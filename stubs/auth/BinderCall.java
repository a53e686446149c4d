/*
 * Stands in for Play services' auth service call (obfuscated in the library): the work done with
 * the bound auth manager service's binder, whose answer is the call's result.
 */
package auth;

import android.os.IBinder;

import java.io.IOException;

public interface BinderCall {
    Object getAuthToken(IBinder binder) throws IOException;
}

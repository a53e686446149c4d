/*
 * Stand-in for Play services' API manager connection under its short name: told that the client
 * has connected (a, with the connection hint) or has failed (l, with the result and an exception
 * or null).
 */
package uh;

import android.os.Bundle;
import com.google.android.gms.common.ConnectionResult;

public interface p_2 {
    void a(Bundle connectionHint);

    void l(ConnectionResult result, Exception exception);
}

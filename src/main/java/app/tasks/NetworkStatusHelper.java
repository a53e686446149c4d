/*
 * Reports whether the device has an active, connected network, after checkInitialized, by asking
 * the ConnectivityManager obtained from the shared adapter's context.
 */
package app.tasks;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkStatusHelper extends InitializableComponent2 {
    public static final byte[] EMPTY_BYTES = new byte[0];

    public final boolean isNetworkConnected() {
        checkInitialized();
        ConnectivityManager connectivityManager = (ConnectivityManager) ((TransparentActAdapter) target).context.getSystemService("connectivity");
        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            try {
                // A missing service or a SecurityException, as when the network-state permission
                // is absent, both leave networkInfo null and so yield false.
                networkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException unused) {
            }
        }
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public final boolean doInitialize() {
        return false;
    }

    public NetworkStatusHelper(TransparentActAdapter transparentActAdapter) {
        super(transparentActAdapter);
    }
}

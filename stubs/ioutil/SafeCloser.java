// Stands in for Crashlytics' CommonUtils.closeOrLog under a renamed name: closes a resource and
// logs a failure.
package ioutil;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

public final class SafeCloser {
    private SafeCloser() {}

    public static void closeQuietly(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }
}

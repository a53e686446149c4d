// Stand-in for androidx.core's ContextCompat.checkSelfPermission under the name the callers use: hands on to it
// (0 granted, -1 denied).
package access;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class PermissionStatus {
    private PermissionStatus() {
    }

    public static int of(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}

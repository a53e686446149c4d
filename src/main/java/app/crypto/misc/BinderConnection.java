/*
 * Whether the app holds the Shizuku permission, so the bridge may bind its user service on its
 * own when the Shizuku binder arrives.
 */
package app.crypto.misc;

import android.content.Context;
import android.content.pm.PackageManager;

public final class BinderConnection {
    public static final String SHIZUKU_PERMISSION = "moe.shizuku.manager.permission.API_V23";

    private BinderConnection() {
    }

    public static boolean isAuthorized(Context context) {
        return context.checkSelfPermission(SHIZUKU_PERMISSION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermission(Context context) {
        return isAuthorized(context);
    }
}

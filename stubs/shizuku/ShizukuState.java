// Stand-in for Shizuku's API state (rikka.shizuku.Shizuku, not served) under the name the callers use: preV11 and
// whether Shizuku can be used now (its binder alive and the permission granted), read from the ShizukuApi stand-in.
package shizuku;

import android.content.Context;
import android.content.pm.PackageManager;

import shizuku.service.ShizukuApi;

public final class ShizukuState {
    /** Whether the Shizuku server is older than API 11. */
    public static boolean preV11 = ShizukuApi.preV11;

    private ShizukuState() {
    }

    public static boolean isAvailable(Context context) {
        return ShizukuApi.isBinderAlive() && ShizukuApi.checkPermission() == PackageManager.PERMISSION_GRANTED;
    }
}

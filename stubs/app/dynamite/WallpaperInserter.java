// Stands in for Play services' dynamite module lookup (com.google.android.gms.dynamite.DynamiteModule.getRemoteVersion) under the name the callers use; handed on.
package app.dynamite;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class WallpaperInserter {
    private WallpaperInserter() {
    }

    /** The version of the module that Play services holds, 0 when there is none. */
    public static int getModuleVersion(Context context, String moduleId) {
        return DynamiteModule.getRemoteVersion(context, moduleId);
    }
}

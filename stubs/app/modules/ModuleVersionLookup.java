/*
 * Stands in for the version look-ups of Play services' DynamiteModule; each call is handed on to
 * com.google.android.gms.dynamite.DynamiteModule.
 */
package app.modules;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ModuleVersionLookup {
    private ModuleVersionLookup() {
    }

    /**
     * Version of the module in Play services, 0 when there is none.
     */
    public static int resolveFlag(Context context, String moduleId, boolean forceStaging) {
        return DynamiteModule.zza(context, moduleId, forceStaging);
    }

    /**
     * Version of the module bundled with the app, 0 when there is none.
     */
    public static int lookupId(Context context, String moduleId) {
        return DynamiteModule.getLocalVersion(context, moduleId);
    }
}

/*
 * Stands in for DynamiteModule.VersionPolicy.IVersions: the local and remote versions of a
 * module.
 */
package app.modules;

import android.content.Context;

public interface ModuleVersions {
    int lookupId(Context context, String moduleId);

    int resolveFlag(Context context, String moduleId, boolean forceStaging);
}

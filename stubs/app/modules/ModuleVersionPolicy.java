/*
 * Stands in for DynamiteModule.VersionPolicy: picks the local or the remote version of a module.
 * The selection's type is the implementor's.
 */
package app.modules;

import android.content.Context;

public interface ModuleVersionPolicy {
    Object resolveVersion(Context context, String moduleId, VersionSource versions);
}

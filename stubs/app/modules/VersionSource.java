/*
 * Stands in for DynamiteModule.VersionPolicy.IVersions as a version policy reads it.
 */
package app.modules;

import android.content.Context;

public interface VersionSource {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}

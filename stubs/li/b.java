// Stand-in for Play services' DynamiteModule.VersionPolicy.IVersions under its short name: the local
// and remote versions of a module. The callers spell the pair in two ways (local g or j, remote a or b).
package li;

import android.content.Context;

public interface b {
    int g(Context context, String moduleId);

    int a(Context context, String moduleId, boolean forceStaging);

    int j(Context context, String moduleId);

    int b(Context context, String moduleId, boolean forceStaging);
}

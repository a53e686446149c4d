// Stand-in for Play services' DynamiteModule.VersionPolicy under the name the callers use: picks between the local
// and the remote version of a module, read through the versions source.
package modules;

import android.content.Context;

import app.modules.VersionSource;
import moduleselect.ModuleSelection;

public interface VersionPolicy {
    ModuleSelection compareVersions(Context context, String moduleId, VersionSource versions);
}

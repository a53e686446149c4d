// Stand-in for Play services' DynamiteModule.VersionPolicy.SelectionResult under the name the callers use: the served
// result (local and remote version, selection).
package moduleselect;

import com.google.android.gms.dynamite.DynamiteModule;

public class ModuleSelection extends DynamiteModule.VersionPolicy.SelectionResult {
}

// Stand-in for Play services' DynamiteModule.VersionPolicy under its short name: picks the local or
// remote version of a module from the versions it is handed.
package li;

import android.content.Context;

public interface c_2 {
    a3.c_2 c(Context context, String moduleId, b versions);
}

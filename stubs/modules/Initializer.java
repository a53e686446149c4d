/*
 * Stand-in for Play services' optional module request under the name the callers use (Play
 * services is not served): asking for a module to be installed does nothing, as there is no Play
 * services to install it from.
 */
package modules;

import android.content.Context;

public final class Initializer {
    private Initializer() {
    }

    public static void init(Context context, String module, boolean urgent) {
    }
}

/*
 * Runs a start or stop action of a quick-settings tile once the device allows it: the tile hands it
 * over after unlocking, or at once when the device is not locked.
 */
package app.support;

import android.content.Context;

public final class ContextActions {
    private ContextActions() {
    }

    public static void run(Context context, f00.a_2 action) {
        action.invoke();
    }
}

/*
 * Stand-in for a Play services optional module (the thing a module install client is asked for)
 * under the name the callers use: built with the asking context and its options, which it keeps.
 * The module install stand-in (sync.SyncManager) answers every request with a failed task.
 */
package background;

import android.content.Context;

import backgroundcfg.BackgroundConfig;

public class BackgroundSource {
    public final Context context;
    public final BackgroundConfig config;

    public BackgroundSource(Context context, BackgroundConfig config) {
        this.context = context;
        this.config = config;
    }
}

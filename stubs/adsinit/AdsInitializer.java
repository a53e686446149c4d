/*
 * Stand-in for the mobile ads SDK's initializer (not served): ads are not served, so starting
 * them only tells the listener at once.
 */
package adsinit;

import android.content.Context;

import initconfigs.InitConfig;

public final class AdsInitializer {
    /** Told when the start-up is done. */
    public interface Listener {
        void onInitialized();
    }

    private AdsInitializer() {
    }

    public static void initialize(Context context, InitConfig config, Listener listener) {
        if (listener != null) {
            listener.onInitialized();
        }
    }
}

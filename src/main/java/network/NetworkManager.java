/*
 * Hands out the one NetworkSettings of the process, made on first use.
 */
package network;

import android.content.Context;

import networkconfig.NetworkSettings;

public final class NetworkManager {
    private static volatile NetworkSettings settings;

    private NetworkManager() {
    }

    public static NetworkSettings get(Context context) {
        if (settings == null) {
            synchronized (NetworkManager.class) {
                if (settings == null) {
                    settings = new NetworkSettings();
                }
            }
        }
        return settings;
    }
}

/*
 * Stand-in for Cronet's native library loader configuration (Cronet is not served) under the name
 * the second init runnable uses: current is the one configuration, netconfig.NetConfig's.
 */
package cronetbase;

import netconfig.NetConfig;

public final class LoaderState {
    public static final NetConfig current = NetConfig.instance;

    private LoaderState() {
    }
}

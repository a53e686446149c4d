/*
 * Stand-in for Cronet's native library loader setup (Cronet is not served): configure records
 * the configuration and callbacks the loader runs with.
 */
package netloader;

import netconfig.NetConfig;

public final class LoaderSetup {
    public static volatile NetConfig config;
    public static volatile LoaderCallbacks callbacks;

    private LoaderSetup() {
    }

    public static void configure(NetConfig netConfig, LoaderCallbacks loaderCallbacks) {
        config = netConfig;
        callbacks = loaderCallbacks;
    }
}

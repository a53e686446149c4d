/*
 * Stand-in for Cronet's native library loader setup (Cronet is not served) under the name the
 * second init runnable uses: the same setup as netloader.LoaderSetup, which it hands on to.
 */
package cronet;

import netconfig.NetConfig;
import netloader.LoaderCallbacks;

public final class LoaderSetup {
    private LoaderSetup() {
    }

    public static void configure(NetConfig config, LoaderCallbacks callbacks) {
        netloader.LoaderSetup.configure(config, callbacks);
    }
}

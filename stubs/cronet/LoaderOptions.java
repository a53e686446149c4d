/*
 * Stand-in for Cronet's native library loader callbacks (Cronet is not served) under the name the
 * second init runnable uses: defaults is the one set, netloader.LoaderCallbacks'.
 */
package cronet;

import netloader.LoaderCallbacks;

public final class LoaderOptions {
    public static final LoaderCallbacks defaults = LoaderCallbacks.instance;

    private LoaderOptions() {
    }
}

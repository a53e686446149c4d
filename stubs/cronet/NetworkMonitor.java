/*
 * Stand-in for Cronet's network setup on its init thread (Cronet is not served) under the name
 * the second init runnable uses: hands on to netloader.NetworkInit (there is no native network
 * stack to set up).
 */
package cronet;

import netloader.NetworkInit;

public final class NetworkMonitor {
    private NetworkMonitor() {
    }

    public static void start() {
        NetworkInit.init();
    }
}

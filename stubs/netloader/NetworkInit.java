/*
 * Stand-in for Cronet's network setup on its init thread (Cronet is not served): there is no
 * native network stack to set up, so init does nothing.
 */
package netloader;

public final class NetworkInit {
    private NetworkInit() {
    }

    public static void init() {
    }
}

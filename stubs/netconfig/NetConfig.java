/*
 * Stand-in for Cronet's native library loader configuration (Cronet is not served): the one
 * configuration the loader is set up with.
 */
package netconfig;

public final class NetConfig {
    public static final NetConfig instance = new NetConfig();

    private NetConfig() {
    }
}

/*
 * Defaults of the app's network requests: timeout is the request timeout in seconds, set at
 * startup.
 */
package network;

public final class NetworkDefaults {
    public static volatile int timeout;

    private NetworkDefaults() {
    }
}

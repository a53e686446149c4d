/*
 * Names the logger of the network task dispatcher (its class name); it holds nothing else.
 */
package client;

public final class ClientConstants {

    private ClientConstants() {
    }
}

/*
 * How the app's network requests get their HTTP client: the client builder the application set up
 * (60 s timeouts) that NetworkSettings keeps for later requests. kind and the flag are what the
 * application passes (0, false).
 */
package client;

public final class ClientFactory {
    public final int kind;
    public final boolean flag;
    public Object builder;

    public ClientFactory(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}

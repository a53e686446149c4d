// Stand-in for the class-init marker of Chromium net's ProxyChangeListener.ProxyReceiver (not
// served) under the name the callers use: a static the receiver reads before it forwards a proxy
// change; nothing depends on its value.
package proxy;

public final class ProxyReceiverState {
    public static int initState;

    private ProxyReceiverState() {
    }
}

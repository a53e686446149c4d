/*
 * The receive screen as its sharing switch sees it (CheckedChangeDispatcher kind 5): on starts
 * sharing, off resets the screen (DispatchRunnable kind 2). app.ui2.TransReceiveFragment does it.
 */
package app.ui;

import java.net.InetSocketAddress;

public abstract class NetworkFragment extends HotspotFragment {
    // The key the screen's callbacks are registered under on the file server (port 0, any address).
    public static final InetSocketAddress DEFAULT_ADDRESS = new InetSocketAddress(0);

    public abstract void startServer();
}

/*
 * Network helpers of the app's local servers.
 */
package net;

import java.io.IOException;
import java.net.ServerSocket;

public final class NetUtil {
    private NetUtil() {
    }

    /** A local port that is free now: the system picks one for a socket that is then closed. */
    public static int findFreePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            socket.setReuseAddress(true);
            return socket.getLocalPort();
        }
    }
}

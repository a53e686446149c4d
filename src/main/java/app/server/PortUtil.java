/*
 * Finds a TCP port that is free right now, by letting the system pick one for a socket that is
 * closed again at once.
 */
package app.server;

import java.io.IOException;
import java.net.ServerSocket;

public final class PortUtil {
    private PortUtil() {}

    public static int findFreePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            socket.setReuseAddress(true);
            return socket.getLocalPort();
        }
    }
}

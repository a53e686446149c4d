package localserver;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

/**
 * Finds a loopback port that is free right now, by letting the system pick one for a socket that
 * is closed again at once.
 */
public final class PortFinder {
    private PortFinder() {
    }

    public static int findFreePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }
}

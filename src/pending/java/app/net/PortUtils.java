package app.net;

import java.io.IOException;
import java.net.ServerSocket;

/**
 * Checks and finds local TCP ports for the app's servers.
 */
public final class PortUtils {
    private PortUtils() {
    }

    /**
     * True when a server socket can be bound to the port right now.
     */
    public static boolean isPortFree(int port) {
        try (ServerSocket socket = new ServerSocket(port)) {
            socket.setReuseAddress(true);
            return true;
        } catch (IOException | IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * A port that the system reports free, or -1 when none could be had.
     */
    public static int findFreePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            socket.setReuseAddress(true);
            return socket.getLocalPort();
        } catch (IOException e) {
            return -1;
        }
    }
}

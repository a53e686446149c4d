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

    /**
     * True when a server socket can be bound to the port right now (isPortFree).
     */
    public static boolean isPortAvailable(int port) {
        return isPortFree(port);
    }

    /**
     * True when something already holds the port, so no server socket can be bound to it.
     */
    public static boolean isPortInUse(int port) {
        return !isPortFree(port);
    }

    /**
     * isPortInUse under the name the transfer screen uses.
     */
    public static boolean checkPort(int port) {
        return isPortInUse(port);
    }

    /**
     * True for a TCP port number (1 to 65535).
     */
    public static boolean isValidPort(int port) {
        return port > 0 && port <= 65535;
    }

    /**
     * A free port on all local interfaces (findFreePort).
     */
    public static int findRandomOpenPortOnAllLocalInterfaces() {
        return findFreePort();
    }
}

/*
 * Stands in for a server socket factory: makes the listening socket a server runs on.
 */
package app.net;

import java.io.IOException;
import java.net.ServerSocket;

public interface ServerSocketSource {
    ServerSocket create() throws IOException;
}

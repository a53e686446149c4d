/*
 * Stand-in for NanoHTTPD's ServerSocketFactory under the short name i (NanoHTTPD is not served):
 * makes the server socket a server listens on, e.g. an SSL one.
 */
package fe;

import java.io.IOException;
import java.net.ServerSocket;

public interface i {
    ServerSocket create() throws IOException;
}

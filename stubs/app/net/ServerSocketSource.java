/*
 * Stands in for NanoHTTPD's ServerSocketFactory under the name some callers use: makes the listening socket a server runs on. It is fe.i, the same interface under its short name.
 */
package app.net;

import java.io.IOException;
import java.net.ServerSocket;

public interface ServerSocketSource extends fe.i {
    ServerSocket create() throws IOException;
}

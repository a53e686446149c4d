/*
 * Configuration of one of the app's servers, in the two roles its callers give it. ServerService
 * builds it with (0, 9), opens serverSocket on port and hands it to IndexedTask kind 27, the accept
 * loop. WebdavService fills handler, thumbnailCompression and listener before the server starts.
 */
package server;

import java.net.ServerSocket;

public class ServerConfig {
    public final byte flag;
    public final int kind;

    /** The port serverSocket is opened on; 0 lets the system choose a free one. */
    public int port;
    public ServerSocket serverSocket;

    public Object handler;
    public Object thumbnailCompression;
    public Object listener;

    public ServerConfig(byte flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }
}

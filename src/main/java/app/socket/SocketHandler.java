/*
 * A service that answers one request on an accepted local socket; the decoder services implement it
 * and the socket loop hands each accepted socket to handle on a worker thread.
 */
package app.socket;

import android.net.LocalSocket;

public interface SocketHandler {
    void handle(LocalSocket socket) throws Exception;
}

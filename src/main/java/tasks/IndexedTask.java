/*
 * A task chosen by kind, run on its own thread. Kind 27 is ServerService's accept loop on the
 * ServerConfig's serverSocket. A plain stand-in for the server behind it: what serves a
 * connection is in no file of the tree, so each accepted connection is closed at once; the loop
 * ends when the socket is closed or fails.
 */
package tasks;

import android.util.Log;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

import server.ServerConfig;

public final class IndexedTask implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (this.kind != 27) {
            return;
        }
        ServerSocket serverSocket = ((ServerConfig) this.target).serverSocket;
        if (serverSocket == null) {
            return;
        }
        while (!serverSocket.isClosed()) {
            Socket socket;
            try {
                socket = serverSocket.accept();
            } catch (IOException e) {
                Log.e("ServerService", "accept: " + e);
                return;
            }
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}

// Stand-in for NanoHTTPD under the name the bridge service uses (NanoHTTPD is not served): the short-named server
// fe.l_2, with its listening socket and accept thread open to read (mServerSocket, mServerThread), so that a
// caller can tell whether it still runs. httpd.BaseHttpServer, the server the file handler builds on, is one.
package webserver;

import java.io.IOException;
import java.net.ServerSocket;

public class BaseHttpServer extends fe.l_2 {
    public ServerSocket mServerSocket;
    public Thread mServerThread;

    public BaseHttpServer(int port) {
        super(port);
    }

    @Override
    public void start(boolean daemon) throws IOException {
        super.start(daemon);
        mServerSocket = serverSocket;
        mServerThread = thread;
    }
}

// Stand-in for NanoHTTPD under the name HttpService uses (NanoHTTPD is not served): the same server as
// httpd.BaseHttpServer, with its listening socket and accept thread open to read (serverSocket, serverThread), so
// that a caller can tell whether it still runs.
package httpbase;

import java.io.IOException;

public class BaseHttpServer extends httpd.BaseHttpServer {
    public Thread serverThread;

    public BaseHttpServer(int port) {
        super(port);
    }

    @Override
    public void start(boolean daemon) throws IOException {
        super.start(daemon);
        serverThread = thread;
    }
}

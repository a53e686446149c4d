/*
 * The receive screen's echo server: a small HTTP server on the given port that answers every request
 * with this device's echo response, so that a probe of the hotspot's addresses can tell this device
 * by the reply it gets.
 */
package httpserver;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class EchoHttpServer {
    public final int port;
    /** What every request is answered with: one random value an instance. */
    public final String echoResponse = UUID.randomUUID().toString();
    private volatile ServerSocket serverSocket;

    public EchoHttpServer(int port) {
        this.port = port;
    }

    /** Starts listening; each connection may stay silent for timeout ms. daemon marks the accept thread. */
    public void start(int timeout, boolean daemon) throws IOException {
        ServerSocket socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(port));
        serverSocket = socket;
        Thread thread = new Thread(() -> {
            while (!socket.isClosed()) {
                try (Socket client = socket.accept()) {
                    client.setSoTimeout(timeout);
                    answer(client);
                } catch (IOException e) {
                    if (socket.isClosed()) {
                        return;
                    }
                }
            }
        }, "EchoHttpServer");
        thread.setDaemon(daemon);
        thread.start();
    }

    public void stop() {
        ServerSocket socket = serverSocket;
        serverSocket = null;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void answer(Socket client) throws IOException {
        // Reads the request head (up to the blank line) and answers it whatever it asked.
        InputStream in = client.getInputStream();
        int matched = 0;
        int b;
        while (matched < 4 && (b = in.read()) != -1) {
            matched = (b == '\r' || b == '\n') ? matched + 1 : 0;
        }
        byte[] body = echoResponse.getBytes(StandardCharsets.UTF_8);
        OutputStream out = client.getOutputStream();
        out.write(("HTTP/1.1 200 OK\r\nContent-Type: text/plain; charset=utf-8\r\nContent-Length: " + body.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        out.write(body);
        out.flush();
    }
}

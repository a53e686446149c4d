package localserver;

import com.tellevo.file.activity.SVGViewerActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * A small HTTP server on a loopback port that answers every request with the SVG text the viewer
 * has read (its content field), so the viewer's web page can show it. start opens the port and
 * serves on a background thread; stop closes it.
 */
public final class LocalServer {
    public final SVGViewerActivity activity;
    public final int port;
    public ServerSocket serverSocket;
    public Thread thread;

    public LocalServer(SVGViewerActivity activity, int port) {
        this.activity = activity;
        this.port = port;
    }

    public void start(boolean daemon) throws IOException {
        final ServerSocket socket = new ServerSocket(port, 8, InetAddress.getLoopbackAddress());
        serverSocket = socket;
        thread = new Thread(() -> {
            while (!socket.isClosed()) {
                try (Socket client = socket.accept()) {
                    serve(client);
                } catch (IOException e) {
                    // A closed socket ends the loop; a failed request only ends that connection.
                }
            }
        }, "LocalServer");
        thread.setDaemon(daemon);
        thread.start();
    }

    void serve(Socket client) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
        String line = reader.readLine();
        // The request line and headers are read up to the blank line; the path is not looked at.
        while (line != null && !line.isEmpty()) {
            line = reader.readLine();
        }
        String content = activity.content;
        byte[] body = (content != null ? content : "").getBytes(StandardCharsets.UTF_8);
        String head = "HTTP/1.1 200 OK\r\n"
                + "Content-Type: image/svg+xml; charset=utf-8\r\n"
                + "Content-Length: " + body.length + "\r\n"
                + "Connection: close\r\n\r\n";
        OutputStream out = client.getOutputStream();
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }

    public void stop() {
        ServerSocket socket = serverSocket;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

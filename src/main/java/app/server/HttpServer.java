/*
 * Small HTTP server for the HEIF viewer's WebView, on the loopback address: answers GET (and
 * HEAD) requests from the files of the viewer page, unpacked under root/folder ("/" gives
 * index.html), and serves a file of fileMap when the request path is its key. One thread accepts
 * connections, each connection is answered on a worker thread and then closed.
 */
package app.server;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HttpServer {
    public final int port;
    public final File root;
    public Map<String, String> fileMap = new HashMap<>();

    private ServerSocket serverSocket;
    private Thread acceptThread;
    private final ExecutorService workers = Executors.newCachedThreadPool();

    public HttpServer(int port, String rootDir, String folder) {
        this.port = port;
        this.root = new File(rootDir, folder);
    }

    public void start(boolean daemon) throws IOException {
        serverSocket = new ServerSocket(port, 0, InetAddress.getLoopbackAddress());
        acceptThread = new Thread(this::acceptLoop, "HttpServer-" + port);
        acceptThread.setDaemon(daemon);
        acceptThread.start();
    }

    public void stop() {
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        workers.shutdownNow();
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                final Socket socket = serverSocket.accept();
                workers.execute(() -> answer(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void answer(Socket socket) {
        try (Socket s = socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
            String requestLine = reader.readLine();
            OutputStream out = s.getOutputStream();
            if (requestLine == null) {
                return;
            }
            // The headers are read and ignored.
            for (String line = reader.readLine(); line != null && !line.isEmpty(); line = reader.readLine()) {
            }
            String[] parts = requestLine.split(" ");
            if (parts.length < 2 || !("GET".equals(parts[0]) || "HEAD".equals(parts[0]))) {
                writeHead(out, "405 Method Not Allowed", "text/plain", 0);
                return;
            }
            String path = parts[1];
            int query = path.indexOf('?');
            if (query >= 0) {
                path = path.substring(0, query);
            }
            path = URLDecoder.decode(path, "UTF-8");
            File file = resolve(path);
            if (file == null || !file.isFile()) {
                writeHead(out, "404 Not Found", "text/plain", 0);
                return;
            }
            writeHead(out, "200 OK", contentType(file.getName()), file.length());
            if ("GET".equals(parts[0])) {
                try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
                    byte[] buffer = new byte[16384];
                    for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The file for the request path: a fileMap entry by key, else a file under root. */
    private File resolve(String path) throws IOException {
        String name = path.startsWith("/") ? path.substring(1) : path;
        String mapped = fileMap.get(name);
        if (mapped != null) {
            return new File(mapped);
        }
        if (name.isEmpty()) {
            name = "index.html";
        }
        File file = new File(root, name);
        // Paths that lead out of root are refused.
        if (!file.getCanonicalPath().startsWith(root.getCanonicalPath() + File.separator)) {
            return null;
        }
        return file;
    }

    private static void writeHead(OutputStream out, String status, String type, long length) throws IOException {
        String head = "HTTP/1.1 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + length
                + "\r\nAccess-Control-Allow-Origin: *\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".html") || lower.endsWith(".htm")) return "text/html; charset=utf-8";
        if (lower.endsWith(".js")) return "application/javascript";
        if (lower.endsWith(".css")) return "text/css";
        if (lower.endsWith(".wasm")) return "application/wasm";
        if (lower.endsWith(".json")) return "application/json";
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".heic") || lower.endsWith(".heif")) return "image/heif";
        return "application/octet-stream";
    }
}

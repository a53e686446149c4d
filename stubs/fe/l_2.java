/*
 * Stand-in for NanoHTTPD under the short name l_2 (NanoHTTPD is not served): a small HTTP/1.0
 * server on the given port. Each connection's request is parsed into a d_2 (its body, as many bytes as
 * Content-Length gives, kept as ISO-8859-1 text), answered by h (which
 * subclasses override; here it answers 404) and closed. start and listen start the accept thread,
 * stop closes the socket and waits for that thread to end. f makes an HTML answer, d a streamed one.
 */
package fe;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class l_2 {
    public static final java.util.logging.Logger logger = java.util.logging.Logger.getLogger(l_2.class.getName());
    private static final List<String> METHODS =
            Arrays.asList("GET", "PUT", "POST", "DELETE", "HEAD", "OPTIONS", "TRACE", "CONNECT", "PATCH");
    public final int port;
    public ServerSocket serverSocket;
    public Thread thread;

    public l_2(int port) {
        this.port = port;
    }

    public g_2 h(d_2 request) {
        return d(f_2.NOT_FOUND, "text/plain", new ByteArrayInputStream("Not Found".getBytes(StandardCharsets.UTF_8)), 9);
    }

    public static g_2 f(String html) {
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        return d(f_2.OK, "text/html", new ByteArrayInputStream(bytes), bytes.length);
    }

    public static g_2 d(f_2 status, String mimeType, InputStream data, long length) {
        return new g_2(status, mimeType, data, length);
    }

    public void listen(boolean daemon) throws IOException {
        start(daemon);
    }

    public void start(boolean daemon) throws IOException {
        serverSocket = new ServerSocket(port);
        serverSocket.setReuseAddress(true);
        final ServerSocket socket = serverSocket;
        thread = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    final Socket client = socket.accept();
                    new Thread(() -> handle(client)).start();
                } catch (IOException e) {
                    return;
                }
            }
        });
        thread.setDaemon(daemon);
        thread.start();
    }

    public void stop() {
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
            // As NanoHTTPD's stop, waits for the accept thread: until its pending accept returns, the listening
            // socket stays open and takes a connection that comes in meanwhile.
            if (thread != null) {
                thread.join();
            }
        } catch (IOException | InterruptedException ignored) {
        }
    }

    /** Adds the decoded name=value pairs of a query string or form body to parameters, each name to its list of values. */
    public static void addParameters(Map parameters, String query) throws IOException {
        if (query == null) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq >= 0 ? pair.substring(0, eq) : pair, "UTF-8");
            String value = eq >= 0 ? URLDecoder.decode(pair.substring(eq + 1), "UTF-8") : "";
            List values = (List) parameters.get(name);
            if (values == null) {
                values = new ArrayList();
                parameters.put(name, values);
            }
            values.add(value);
        }
    }

    private void handle(Socket client) {
        try (Socket socket = client) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
            String line = reader.readLine();
            if (line == null) {
                return;
            }
            String[] parts = line.split(" ");
            if (parts.length < 2) {
                return;
            }
            d_2 request = new d_2();
            request.g = METHODS.indexOf(parts[0].toUpperCase(Locale.ROOT)) + 1;
            String target = parts[1];
            int q = target.indexOf('?');
            request.k = q >= 0 ? target.substring(q + 1) : null;
            request.f = URLDecoder.decode(q >= 0 ? target.substring(0, q) : target, "UTF-8");
            request.h = new HashMap();
            addParameters(request.h, request.k);
            request.i = new HashMap();
            while ((line = reader.readLine()) != null && !line.isEmpty()) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    request.i.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
                }
            }
            String length = (String) request.i.get("content-length");
            if (length != null) {
                char[] body = new char[Integer.parseInt(length)];
                int read = 0;
                for (int n; read < body.length && (n = reader.read(body, read, body.length - read)) > 0; ) {
                    read += n;
                }
                request.body = new String(body, 0, read);
            }
            request.l = socket.getInetAddress().getHostAddress();
            request.m = socket.getInetAddress().getHostName();
            g_2 response = h(request);
            OutputStream out = socket.getOutputStream();
            StringBuilder head = new StringBuilder();
            head.append("HTTP/1.0 ").append(response.status.code).append(' ').append(response.status.description).append("\r\n");
            head.append("Content-Type: ").append(response.mimeType).append("\r\n");
            if (response.data != null) {
                head.append("Content-Length: ").append(response.length).append("\r\n");
            }
            for (Map.Entry<String, String> header : response.headers.entrySet()) {
                head.append(header.getKey()).append(": ").append(header.getValue()).append("\r\n");
            }
            head.append("Connection: close\r\n\r\n");
            out.write(head.toString().getBytes(StandardCharsets.UTF_8));
            if (response.data != null && request.g != 5) {
                try (InputStream in = response.data) {
                    byte[] buffer = new byte[16384];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            out.flush();
        } catch (IOException ignored) {
        }
    }
}

/*
 * The WebDAV server of the Silvercarp stand-in (the bundled native library is not served): plain HTTP/1.1 over a
 * server socket, one thread a connection, serving a folder tree with OPTIONS, PROPFIND (depth 0 and 1), GET, HEAD,
 * PUT, DELETE, MKCOL, MOVE and COPY. With a user name or password set, each request must carry them as Basic
 * authorization; without write access every changing method is refused with 403.
 */
package silvercarp;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

final class WebDavServer {
    private final File root;
    private final String username;
    private final String password;
    private final boolean canWrite;
    private final ServerSocket serverSocket;
    private final Set<Socket> connections = ConcurrentHashMap.newKeySet();

    WebDavServer(String rootPath, String host, int port, String username, String password, boolean canWrite)
            throws IOException {
        this.root = new File(rootPath == null || rootPath.isEmpty() ? "/" : rootPath).getCanonicalFile();
        this.username = username == null ? "" : username;
        this.password = password == null ? "" : password;
        this.canWrite = canWrite;
        serverSocket = new ServerSocket();
        serverSocket.setReuseAddress(true);
        InetSocketAddress address = host == null || host.isEmpty()
                ? new InetSocketAddress(port) : new InetSocketAddress(InetAddress.getByName(host), port);
        serverSocket.bind(address);
    }

    /** Accepts connections until close() is called. */
    void serve() {
        while (!serverSocket.isClosed()) {
            final Socket socket;
            try {
                socket = serverSocket.accept();
            } catch (IOException e) {
                return;
            }
            connections.add(socket);
            if (serverSocket.isClosed()) {
                closeQuietly(socket);
                return;
            }
            Thread thread = new Thread(() -> handle(socket), "webdav-connection");
            thread.setDaemon(true);
            thread.start();
        }
    }

    /** Stops listening and ends the open connections too. */
    void close() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        for (Socket socket : connections) {
            closeQuietly(socket);
        }
    }

    private static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private void handle(Socket socket) {
        try (Socket s = socket) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            while (true) {
                String requestLine = readLine(in);
                if (requestLine == null || requestLine.isEmpty()) {
                    return;
                }
                Map<String, String> headers = new LinkedHashMap<>();
                String line;
                while ((line = readLine(in)) != null && !line.isEmpty()) {
                    int colon = line.indexOf(':');
                    if (colon > 0) {
                        headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
                    }
                }
                String[] parts = requestLine.split(" ");
                if (parts.length < 2) {
                    return;
                }
                InputStream body = bodyOf(in, headers);
                boolean keepAlive = !"close".equalsIgnoreCase(headers.get("connection"));
                answer(parts[0].toUpperCase(Locale.ROOT), parts[1], headers, body, out, keepAlive);
                // Whatever the handler left of the body is skipped, so the next request starts clean.
                while (body.read() != -1) {
                }
                if (!keepAlive) {
                    return;
                }
            }
        } catch (IOException ignored) {
        } finally {
            connections.remove(socket);
        }
    }

    private void answer(String method, String target, Map<String, String> headers, InputStream body, OutputStream out,
            boolean keepAlive) throws IOException {
        if (!authorized(headers.get("authorization"))) {
            send(out, 401, "Unauthorized", "WWW-Authenticate: Basic realm=\"webdav\"\r\n", null, keepAlive);
            return;
        }
        String path = pathOf(target);
        File file = resolve(path);
        if (file == null) {
            send(out, 403, "Forbidden", "", null, keepAlive);
            return;
        }
        boolean changes = method.equals("PUT") || method.equals("DELETE") || method.equals("MKCOL")
                || method.equals("MOVE") || method.equals("COPY") || method.equals("PROPPATCH");
        if (changes && !canWrite) {
            send(out, 403, "Forbidden", "", null, keepAlive);
            return;
        }
        switch (method) {
            case "OPTIONS":
                send(out, 200, "OK", "DAV: 1\r\nMS-Author-Via: DAV\r\n"
                        + "Allow: OPTIONS, PROPFIND, GET, HEAD, PUT, DELETE, MKCOL, MOVE, COPY\r\n", null, keepAlive);
                return;
            case "PROPFIND": {
                if (!file.exists()) {
                    send(out, 404, "Not Found", "", null, keepAlive);
                    return;
                }
                String depth = headers.get("depth");
                StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<D:multistatus xmlns:D=\"DAV:\">\n");
                String href = path.endsWith("/") || !file.isDirectory() ? path : path + "/";
                appendResponse(xml, href, file);
                File[] children = "0".equals(depth) || !file.isDirectory() ? null : file.listFiles();
                if (children != null) {
                    for (File child : children) {
                        appendResponse(xml, href + child.getName() + (child.isDirectory() ? "/" : ""), child);
                    }
                }
                xml.append("</D:multistatus>\n");
                byte[] bytes = xml.toString().getBytes(StandardCharsets.UTF_8);
                send(out, 207, "Multi-Status", "Content-Type: application/xml; charset=utf-8\r\n",
                        bytes, keepAlive);
                return;
            }
            case "GET":
            case "HEAD": {
                if (!file.isFile()) {
                    send(out, file.isDirectory() ? 405 : 404, file.isDirectory() ? "Method Not Allowed" : "Not Found",
                            "", null, keepAlive);
                    return;
                }
                String head = "HTTP/1.1 200 OK\r\nContent-Type: " + contentType(file) + "\r\nContent-Length: "
                        + file.length() + "\r\nLast-Modified: " + httpDate(file.lastModified()) + "\r\n"
                        + (keepAlive ? "" : "Connection: close\r\n") + "\r\n";
                out.write(head.getBytes(StandardCharsets.ISO_8859_1));
                if (method.equals("GET")) {
                    try (InputStream data = new FileInputStream(file)) {
                        copy(data, out);
                    }
                }
                out.flush();
                return;
            }
            case "PUT": {
                if (file.isDirectory() || !file.getParentFile().isDirectory()) {
                    send(out, 409, "Conflict", "", null, keepAlive);
                    return;
                }
                boolean existed = file.exists();
                try (OutputStream data = new FileOutputStream(file)) {
                    copy(body, data);
                }
                send(out, existed ? 204 : 201, existed ? "No Content" : "Created", "", null, keepAlive);
                return;
            }
            case "DELETE":
                if (!file.exists()) {
                    send(out, 404, "Not Found", "", null, keepAlive);
                    return;
                }
                if (file.equals(root)) {
                    send(out, 403, "Forbidden", "", null, keepAlive);
                    return;
                }
                deleteTree(file);
                send(out, 204, "No Content", "", null, keepAlive);
                return;
            case "MKCOL":
                if (file.exists()) {
                    send(out, 405, "Method Not Allowed", "", null, keepAlive);
                } else if (!file.getParentFile().isDirectory()) {
                    send(out, 409, "Conflict", "", null, keepAlive);
                } else {
                    boolean made = file.mkdir();
                    send(out, made ? 201 : 403, made ? "Created" : "Forbidden", "", null, keepAlive);
                }
                return;
            case "MOVE":
            case "COPY": {
                if (!file.exists()) {
                    send(out, 404, "Not Found", "", null, keepAlive);
                    return;
                }
                String destination = headers.get("destination");
                File to = destination == null ? null : resolve(pathOf(destination));
                if (to == null || to.equals(root) || file.equals(root)) {
                    send(out, 403, "Forbidden", "", null, keepAlive);
                    return;
                }
                if (!to.getParentFile().isDirectory()) {
                    send(out, 409, "Conflict", "", null, keepAlive);
                    return;
                }
                boolean existed = to.exists();
                if (existed) {
                    if ("F".equalsIgnoreCase(headers.get("overwrite"))) {
                        send(out, 412, "Precondition Failed", "", null, keepAlive);
                        return;
                    }
                    deleteTree(to);
                }
                if (method.equals("MOVE")) {
                    Files.move(file.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
                } else {
                    copyTree(file, to);
                }
                send(out, existed ? 204 : 201, existed ? "No Content" : "Created", "", null, keepAlive);
                return;
            }
            default:
                send(out, 405, "Method Not Allowed", "", null, keepAlive);
        }
    }

    private boolean authorized(String authorization) {
        if (username.isEmpty() && password.isEmpty()) {
            return true;
        }
        if (authorization == null || !authorization.regionMatches(true, 0, "Basic ", 0, 6)) {
            return false;
        }
        String pair;
        try {
            pair = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return false;
        }
        return pair.equals(username + ":" + password);
    }

    /** The decoded path of a request target or Destination URL, "/" at the least. */
    private static String pathOf(String target) {
        String raw = target;
        if (raw.startsWith("http://") || raw.startsWith("https://")) {
            raw = URI.create(raw).getRawPath();
        }
        int query = raw.indexOf('?');
        if (query >= 0) {
            raw = raw.substring(0, query);
        }
        String path = URLDecoder.decode(raw.replace("+", "%2B"), StandardCharsets.UTF_8);
        return path.isEmpty() ? "/" : path;
    }

    /** The file under root that a path names, or null when it would lie outside root. */
    private File resolve(String path) throws IOException {
        File file = new File(root, path).getCanonicalFile();
        if (!file.equals(root) && !file.getPath().startsWith(root.getPath().endsWith(File.separator)
                ? root.getPath() : root.getPath() + File.separator)) {
            return null;
        }
        return file;
    }

    private static void appendResponse(StringBuilder xml, String href, File file) {
        xml.append("<D:response><D:href>").append(escape(encodePath(href))).append("</D:href><D:propstat><D:prop>");
        xml.append("<D:displayname>").append(escape(file.getName())).append("</D:displayname>");
        xml.append("<D:getlastmodified>").append(httpDate(file.lastModified())).append("</D:getlastmodified>");
        if (file.isDirectory()) {
            xml.append("<D:resourcetype><D:collection/></D:resourcetype>");
        } else {
            xml.append("<D:resourcetype/><D:getcontentlength>").append(file.length()).append("</D:getcontentlength>");
            xml.append("<D:getcontenttype>").append(escape(contentType(file))).append("</D:getcontenttype>");
        }
        xml.append("</D:prop><D:status>HTTP/1.1 200 OK</D:status></D:propstat></D:response>\n");
    }

    private static String encodePath(String path) {
        StringBuilder encoded = new StringBuilder();
        for (byte b : path.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xff;
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || "/-_.~".indexOf(c) >= 0) {
                encoded.append((char) c);
            } else {
                encoded.append('%').append(String.format(Locale.ROOT, "%02X", c));
            }
        }
        return encoded.toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String contentType(File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return type == null ? "application/octet-stream" : type;
    }

    private static String httpDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(millis));
    }

    private static void send(OutputStream out, int code, String reason, String extraHeaders, byte[] body,
            boolean keepAlive) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body;
        String head = "HTTP/1.1 " + code + " " + reason + "\r\n" + extraHeaders + "Content-Length: " + bytes.length
                + "\r\n" + (keepAlive ? "" : "Connection: close\r\n") + "\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(bytes);
        out.flush();
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    private static void copyTree(File from, File to) throws IOException {
        if (from.isDirectory()) {
            to.mkdirs();
            File[] children = from.listFiles();
            if (children != null) {
                for (File child : children) {
                    copyTree(child, new File(to, child.getName()));
                }
            }
        } else {
            Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[64 * 1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /** A line of the request head without its CRLF, or null at the end of the stream. */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        if (c == -1 && line.size() == 0) {
            return null;
        }
        return line.toString(StandardCharsets.UTF_8.name());
    }

    /** The request's body: Content-Length bytes, the chunks of a chunked body, or nothing. */
    private static InputStream bodyOf(final InputStream in, Map<String, String> headers) throws IOException {
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            return new InputStream() {
                private long left;
                private boolean done;

                @Override
                public int read() throws IOException {
                    byte[] one = new byte[1];
                    return read(one, 0, 1) == -1 ? -1 : one[0] & 0xff;
                }

                @Override
                public int read(byte[] b, int off, int len) throws IOException {
                    if (done) {
                        return -1;
                    }
                    if (left == 0) {
                        String size = readLine(in);
                        if (size != null && size.isEmpty()) {
                            size = readLine(in);
                        }
                        int semicolon = size == null ? -1 : size.indexOf(';');
                        left = size == null ? 0 : Long.parseLong((semicolon >= 0 ? size.substring(0, semicolon) : size).trim(), 16);
                        if (left == 0) {
                            String trailer;
                            while ((trailer = readLine(in)) != null && !trailer.isEmpty()) {
                            }
                            done = true;
                            return -1;
                        }
                    }
                    int read = in.read(b, off, (int) Math.min(len, left));
                    if (read == -1) {
                        done = true;
                        return -1;
                    }
                    left -= read;
                    return read;
                }
            };
        }
        String length = headers.get("content-length");
        final long[] left = {length == null ? 0 : Long.parseLong(length.trim())};
        return new InputStream() {
            @Override
            public int read() throws IOException {
                if (left[0] <= 0) {
                    return -1;
                }
                int c = in.read();
                if (c != -1) {
                    left[0]--;
                }
                return c;
            }

            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                if (left[0] <= 0) {
                    return -1;
                }
                int read = in.read(b, off, (int) Math.min(len, left[0]));
                if (read != -1) {
                    left[0] -= read;
                }
                return read;
            }
        };
    }
}

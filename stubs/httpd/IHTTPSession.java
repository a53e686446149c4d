// Stand-in for NanoHTTPD's IHTTPSession under the name these callers use (NanoHTTPD is not served): one parsed
// request, read from the short-named fe.d_2 the server parsed (method as 1 + its place in GET, PUT, POST, DELETE,
// HEAD, OPTIONS, TRACE, CONNECT, PATCH; path; query parameters; lower-case headers; remote address; body); parseBody
// reads a form's or a multipart form's fields into the parameters and saves its file parts to temporary files.
package httpd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class IHTTPSession {
    public final int method;
    public final String uri;
    public final String remoteIp;
    public final Map parms;
    public final Map headers;
    public final String queryString;
    private final String body;

    public IHTTPSession(fe.d_2 request) {
        this.method = request.g;
        this.uri = request.f;
        this.remoteIp = request.l;
        this.parms = request.h != null ? request.h : new HashMap();
        this.headers = request.i != null ? request.i : new HashMap();
        this.queryString = request.k;
        this.body = request.body;
    }

    /**
     * Reads the request body: a form (application/x-www-form-urlencoded) adds its fields to parms, as NanoHTTPD does;
     * a multipart form adds its fields to parms and saves each file part to a temporary file, its path in files under
     * the field's name (name2, name3, ... for the next ones) and its file name in parms; any other body goes into
     * files as "postData" (UTF-8 text).
     */
    public void parseBody(Map files) throws IOException, ResponseException {
        if (body == null) {
            return;
        }
        String type = (String) headers.get("content-type");
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")) {
            fe.l_2.addParameters(parms, body.trim());
        } else if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data") && type.contains("boundary=")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
            String[] parts = body.split(java.util.regex.Pattern.quote(boundary));
            for (int i = 1; i < parts.length; i++) {
                int headEnd = parts[i].indexOf("\r\n\r\n");
                if (headEnd < 0) {
                    continue;
                }
                String head = utf8(parts[i].substring(0, headEnd));
                String data = parts[i].substring(headEnd + 4, Math.max(headEnd + 4, parts[i].length() - 2));
                String name = attribute(head, "name");
                String fileName = attribute(head, "filename");
                if (name == null) {
                    continue;
                }
                List values = (List) parms.get(name);
                if (values == null) {
                    values = new ArrayList();
                    parms.put(name, values);
                }
                if (fileName == null) {
                    values.add(utf8(data));
                    continue;
                }
                File saved = File.createTempFile("NanoHTTPD-", "");
                try (FileOutputStream out = new FileOutputStream(saved)) {
                    out.write(data.getBytes(StandardCharsets.ISO_8859_1));
                }
                String key = name;
                for (int count = 2; files.containsKey(key); count++) {
                    key = name + count;
                }
                files.put(key, saved.getPath());
                values.add(fileName);
            }
        } else {
            files.put("postData", utf8(body));
        }
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    /** The value of name="..." in a part's Content-Disposition header, or null. */
    private static String attribute(String head, String name) {
        int at = head.indexOf(" " + name + "=\"");
        if (at < 0) {
            at = head.indexOf(";" + name + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + name.length() + 3;
        int end = head.indexOf('"', start);
        return end < 0 ? null : head.substring(start, end);
    }
}

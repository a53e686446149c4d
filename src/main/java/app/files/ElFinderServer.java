/*
 * The HTTP share server that HttpService runs (HttpService.server): a web server on the base
 * httpbase.BaseHttpServer, with the share's password, the hosts let in from the access prompt
 * (authorizedHosts), the upload cache folder (uploadCachePath, set by the upload cache handler),
 * the shared root (rootPath) and the temporary-file manager of the request in work (cacheEntry).
 * fileResponse and bitmapResponse make the answers the file handlers give for a file or an icon.
 * serve answers the file finder commands that the app's client (com.tellevo.finder.FinderService)
 * sends to f.jsp: open (the root with init, or a target), parents, the listing (GET without cmd,
 * or ls) and file (a file's bytes). Targets are hashes: the volume id and the path below rootPath
 * in URL-safe Base64. With a password set, a request carries it as HTTP Basic authorization
 * (any user name) unless its host was let in (authorizedHosts).
 */
package app.files;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import app.store.EntryHandler;

import httpbase.BaseHttpServer;
import httpd.IHTTPSession;
import httpd.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class ElFinderServer extends BaseHttpServer {
    public static String uploadCachePath;
    public static String rootPath;

    public String password;
    public final Set authorizedHosts = Collections.synchronizedSet(new HashSet());
    public EntryHandler cacheEntry;

    public ElFinderServer(int port) {
        super(port);
    }

    private static final String VOLUME = "l1_";

    @Override
    public Response serve(IHTTPSession session) {
        if (!TextUtils.isEmpty(password) && !authorizedHosts.contains(session.remoteIp)
                && !password.equals(basicPassword((String) session.headers.get("authorization")))) {
            Response refused = textResponse(fe.f_2.UNAUTHORIZED, "Unauthorized");
            refused.a("WWW-Authenticate", "Basic realm=\"share\"");
            return refused;
        }
        if (!session.uri.endsWith("/f.jsp")) {
            return textResponse(fe.f_2.NOT_FOUND, "Not Found");
        }
        String cmd = param(session, "cmd");
        String target = param(session, "target");
        File root = new File(rootPath);
        File file = TextUtils.isEmpty(target) ? root : decode(target);
        if (file == null || !file.exists()) {
            return textResponse(fe.f_2.NOT_FOUND, "Not Found");
        }
        try {
            JSONObject answer = new JSONObject();
            if (cmd == null || "ls".equals(cmd)) {
                JSONArray names = new JSONArray();
                for (File child : children(file)) {
                    names.put(child.getName());
                }
                answer.put("list", names);
            } else if ("open".equals(cmd)) {
                if (!file.isDirectory()) {
                    return textResponse(fe.f_2.NOT_FOUND, "Not Found");
                }
                answer.put("cwd", entry(file));
                JSONArray files = new JSONArray();
                for (File child : children(file)) {
                    files.put(entry(child));
                }
                answer.put("files", files);
                if ("1".equals(param(session, "init"))) {
                    answer.put("api", "2.1");
                }
            } else if ("parents".equals(cmd)) {
                JSONArray tree = new JSONArray();
                for (File dir = file; dir != null && dir.getPath().startsWith(root.getPath()); dir = dir.getParentFile()) {
                    for (File child : children(dir)) {
                        if (child.isDirectory()) {
                            tree.put(entry(child));
                        }
                    }
                    if (dir.equals(root)) {
                        tree.put(entry(root));
                        break;
                    }
                }
                answer.put("tree", tree);
            } else if ("file".equals(cmd) && file.isFile()) {
                return fileResponse(file);
            } else {
                return textResponse(fe.f_2.NOT_FOUND, "Not Found");
            }
            return jsonResponse(answer.toString());
        } catch (JSONException e) {
            return textResponse(fe.f_2.INTERNAL_ERROR, e.toString());
        }
    }

    private static String param(IHTTPSession session, String name) {
        List values = (List) session.parms.get(name);
        return values == null || values.isEmpty() ? null : (String) values.get(0);
    }

    /** The password of a Basic authorization header, or null. */
    private static String basicPassword(String authorization) {
        if (authorization == null || !authorization.regionMatches(true, 0, "Basic ", 0, 6)) {
            return null;
        }
        try {
            String pair = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8);
            int colon = pair.indexOf(':');
            return colon < 0 ? null : pair.substring(colon + 1);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The hash of a file under rootPath: the volume id and its path below the root ("/" for the root). */
    public static String hash(File file) {
        String path = file.getPath().substring(new File(rootPath).getPath().length());
        if (path.isEmpty()) {
            path = "/";
        }
        return VOLUME + Base64.getUrlEncoder().withoutPadding().encodeToString(path.getBytes(StandardCharsets.UTF_8));
    }

    /** The file a hash names, or null when it is no hash of this volume or leaves rootPath. */
    private static File decode(String hash) {
        if (!hash.startsWith(VOLUME)) {
            return null;
        }
        String path;
        try {
            path = new String(Base64.getUrlDecoder().decode(hash.substring(VOLUME.length())), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (Arrays.asList(path.split("/")).contains("..")) {
            return null;
        }
        return new File(rootPath, path);
    }

    private static File[] children(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return new File[0];
        }
        Arrays.sort(files);
        return files;
    }

    private static JSONObject entry(File file) throws JSONException {
        JSONObject entry = new JSONObject();
        boolean root = file.equals(new File(rootPath));
        entry.put("name", file.getName());
        entry.put("hash", hash(file));
        if (!root) {
            entry.put("phash", hash(file.getParentFile()));
        } else {
            entry.put("volumeid", VOLUME);
        }
        entry.put("mime", file.isDirectory() ? "directory" : mimeType(file));
        entry.put("ts", file.lastModified() / 1000);
        entry.put("size", file.isDirectory() ? 0 : file.length());
        entry.put("read", file.canRead() ? 1 : 0);
        entry.put("write", file.canWrite() ? 1 : 0);
        if (file.isDirectory()) {
            boolean dirs = false;
            for (File child : children(file)) {
                dirs |= child.isDirectory();
            }
            entry.put("dirs", dirs ? 1 : 0);
        }
        return entry;
    }

    private static String mimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String mimeType = dot < 0 ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        return mimeType == null ? "application/octet-stream" : mimeType;
    }

    private static Response textResponse(fe.f_2 status, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        return new Response(status, "text/plain; charset=utf-8", new ByteArrayInputStream(bytes), bytes.length);
    }

    /** The file's bytes with the MIME type of its extension; 404 when it cannot be read. */
    public static Response fileResponse(File file) {
        try {
            return new Response(fe.f_2.OK, mimeType(file), new FileInputStream(file), file.length());
        } catch (IOException e) {
            return textResponse(fe.f_2.NOT_FOUND, "Not Found");
        }
    }

    /** The bitmap as a PNG image. */
    public static Response bitmapResponse(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        byte[] bytes = out.toByteArray();
        return new Response(fe.f_2.OK, "image/png", new ByteArrayInputStream(bytes), bytes.length);
    }
}

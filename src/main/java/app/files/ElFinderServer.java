/*
 * The HTTP share server that HttpService runs (HttpService.server): a web server on the base
 * httpbase.BaseHttpServer, with the share's password, the hosts let in from the access prompt
 * (authorizedHosts), the upload cache folder (uploadCachePath, set by the upload cache handler),
 * the shared root (rootPath) and the temporary-file manager of the request in work (cacheEntry).
 * fileResponse and bitmapResponse make the answers the file handlers give for a file or an icon.
 * serve answers the file finder commands that the app's client (com.tellevo.finder.FinderService)
 * sends to f.jsp: open (the root with init, or a target), parents, the listing (GET without cmd,
 * or ls), file (a file's bytes) and get (a file's text). The commands that change the share answer
 * only where the start allowed them (allowed, from the permission boxes): mkdir, mkfile, upload,
 * rename, rm, put (edit), paste (copy, or cut with cut=1), archive (zip) and extract (unzip); open
 * lists the others as options.disabled. Targets are hashes: the volume id and the path below
 * rootPath in URL-safe Base64. The share's web page (assets/share/index.html) is served at /. With
 * a password set, a request carries it as HTTP Basic authorization (any user name) unless its host
 * was let in (authorizedHosts).
 */
package app.files;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import app.store.EntryHandler;
import com.tellevo.file.vFISHv;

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
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ElFinderServer extends BaseHttpServer {
    public static String uploadCachePath;
    public static String rootPath;

    public String password;
    public final Set authorizedHosts = Collections.synchronizedSet(new HashSet());
    /** The commands the start allowed: rm, upload, mkfile, mkdir, rename, put, copy, cut, archive, extract. */
    public final Set allowed = Collections.synchronizedSet(new HashSet());
    public EntryHandler cacheEntry;

    public ElFinderServer(int port) {
        super(port);
    }

    private static final String VOLUME = "l1_";
    private static final List<String> CHANGES =
            Arrays.asList("rm", "upload", "mkfile", "mkdir", "rename", "put", "copy", "cut", "archive", "extract");

    @Override
    public Response serve(IHTTPSession session) {
        if (!TextUtils.isEmpty(password) && !authorizedHosts.contains(session.remoteIp)
                && !password.equals(basicPassword((String) session.headers.get("authorization")))) {
            Response refused = textResponse(fe.f_2.UNAUTHORIZED, "Unauthorized");
            refused.a("WWW-Authenticate", "Basic realm=\"share\"");
            return refused;
        }
        if ("/".equals(session.uri)) {
            try (InputStream in = vFISHv.getInstance().getAssets().open("share/index.html")) {
                byte[] page = readAll(in);
                return new Response(fe.f_2.OK, "text/html; charset=utf-8", new ByteArrayInputStream(page), page.length);
            } catch (IOException e) {
                return textResponse(fe.f_2.NOT_FOUND, "Not Found");
            }
        }
        if (!session.uri.endsWith("/f.jsp")) {
            return textResponse(fe.f_2.NOT_FOUND, "Not Found");
        }
        Map uploads = new HashMap();
        try {
            session.parseBody(uploads);
        } catch (Exception e) {
            return textResponse(fe.f_2.INTERNAL_ERROR, e.toString());
        }
        String cmd = param(session, "cmd");
        String target = param(session, "target");
        String need = "paste".equals(cmd) ? ("1".equals(param(session, "cut")) ? "cut" : "copy") : cmd;
        if (CHANGES.contains(need) && !allowed.contains(need)) {
            uploads.remove("postData");
            for (Object saved : uploads.values()) {
                new File((String) saved).delete();
            }
            byte[] refused = "{\"error\":\"errPerm\"}".getBytes(StandardCharsets.UTF_8);
            return new Response(fe.f_2.FORBIDDEN, "application/json; charset=utf-8", new ByteArrayInputStream(refused), refused.length);
        }
        if ("paste".equals(cmd)) {
            target = param(session, "dst");
        }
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
                JSONArray disabled = new JSONArray();
                for (String change : CHANGES) {
                    if (!allowed.contains(change)) {
                        disabled.put(change);
                    }
                }
                answer.put("options", new JSONObject().put("disabled", disabled));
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
                Response response = fileResponse(file);
                if ("1".equals(param(session, "download"))) {
                    response.a("Content-Disposition", "attachment; filename=\"" + file.getName().replace("\"", "") + "\"");
                }
                return response;
            } else if ("get".equals(cmd) && file.isFile()) {
                answer.put("content", new String(readAll(new FileInputStream(file)), StandardCharsets.UTF_8));
            } else if (!change(session, cmd, file, uploads, answer)) {
                return textResponse(fe.f_2.NOT_FOUND, "Not Found");
            }
            return jsonResponse(answer.toString());
        } catch (JSONException | IOException e) {
            return textResponse(fe.f_2.INTERNAL_ERROR, e.toString());
        }
    }

    /** Runs a command that changes the share (its box allowed it) on file; false for an unknown command. */
    private static boolean change(IHTTPSession session, String cmd, File file, Map uploads, JSONObject answer)
            throws IOException, JSONException {
        JSONArray added = new JSONArray();
        JSONArray removed = new JSONArray();
        List names = (List) session.parms.get("upload[]");
        List targets = (List) session.parms.get("targets[]");
        File made = "mkdir".equals(cmd) || "mkfile".equals(cmd) || "rename".equals(cmd) ? child(
                "rename".equals(cmd) ? file.getParentFile() : file, param(session, "name")) : null;
        if ("mkdir".equals(cmd) || "mkfile".equals(cmd)) {
            if (made == null || made.exists() || !("mkdir".equals(cmd) ? made.mkdir() : made.createNewFile())) {
                answer.put("error", "errMk");
                return true;
            }
            added.put(entry(made));
        } else if ("upload".equals(cmd) && file.isDirectory()) {
            for (int i = 0; names != null && i < names.size(); i++) {
                File saved = new File((String) uploads.get(i == 0 ? "upload[]" : "upload[]" + (i + 1)));
                File to = child(file, (String) names.get(i));
                if (to != null) {
                    copy(saved, to);
                    added.put(entry(to));
                }
                saved.delete();
            }
        } else if ("rename".equals(cmd)) {
            if (made == null || made.exists() || file.equals(new File(rootPath)) || !file.renameTo(made)) {
                answer.put("error", "errRename");
                return true;
            }
            removed.put(hash(file));
            added.put(entry(made));
        } else if ("put".equals(cmd) && file.isFile()) {
            String content = param(session, "content");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write((content == null ? "" : content).getBytes(StandardCharsets.UTF_8));
            }
            answer.put("changed", new JSONArray().put(entry(file)));
        } else if ("extract".equals(cmd) && file.isFile()) {
            try (ZipInputStream zip = new ZipInputStream(new FileInputStream(file))) {
                for (ZipEntry item; (item = zip.getNextEntry()) != null; ) {
                    File to = new File(file.getParentFile(), item.getName());
                    if (Arrays.asList(item.getName().split("/")).contains("..")) {
                        continue;
                    }
                    if (item.isDirectory()) {
                        to.mkdirs();
                    } else {
                        to.getParentFile().mkdirs();
                        try (FileOutputStream out = new FileOutputStream(to)) {
                            out.write(readAll(zip));
                        }
                    }
                    if (!item.getName().replaceAll("/$", "").contains("/")) {
                        added.put(entry(to));
                    }
                }
            }
        } else if (("rm".equals(cmd) || "paste".equals(cmd) || "archive".equals(cmd)) && targets != null) {
            File zipFile = "archive".equals(cmd) ? child(file, TextUtils.isEmpty(param(session, "name")) ? "Archive.zip" : param(session, "name")) : null;
            ZipOutputStream zip = zipFile != null ? new ZipOutputStream(new FileOutputStream(zipFile)) : null;
            for (Object hash : targets) {
                File item = decode((String) hash);
                if (item == null || !item.exists() || item.equals(new File(rootPath))) {
                    continue;
                }
                if (zip != null) {
                    zip(zip, item, item.getName());
                } else if ("rm".equals(cmd)) {
                    delete(item);
                    removed.put(hash);
                } else if (file.isDirectory() && !(file.getPath() + "/").startsWith(item.getPath() + "/")) {
                    File to = new File(file, item.getName());
                    copy(item, to);
                    if ("1".equals(param(session, "cut"))) {
                        delete(item);
                        removed.put(hash);
                    }
                    added.put(entry(to));
                }
            }
            if (zip != null) {
                zip.close();
                added.put(entry(zipFile));
            }
        } else {
            return false;
        }
        answer.put("added", added);
        answer.put("removed", removed);
        return true;
    }

    /** The entry named name in dir, or null for a name that is no single entry's. */
    private static File child(File dir, String name) {
        if (TextUtils.isEmpty(name) || name.contains("/") || ".".equals(name) || "..".equals(name)) {
            return null;
        }
        return new File(dir, name);
    }

    private static void copy(File from, File to) throws IOException {
        if (from.isDirectory()) {
            to.mkdirs();
            for (File child : children(from)) {
                copy(child, new File(to, child.getName()));
            }
            return;
        }
        try (FileInputStream in = new FileInputStream(from); FileOutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[16384];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    private static void delete(File file) {
        for (File child : file.isDirectory() ? children(file) : new File[0]) {
            delete(child);
        }
        file.delete();
    }

    private static void zip(ZipOutputStream zip, File file, String name) throws IOException {
        if (file.isDirectory()) {
            zip.putNextEntry(new ZipEntry(name + "/"));
            zip.closeEntry();
            for (File child : children(file)) {
                zip(zip, child, name + "/" + child.getName());
            }
            return;
        }
        zip.putNextEntry(new ZipEntry(name));
        zip.write(readAll(new FileInputStream(file)));
        zip.closeEntry();
    }

    /** The stream's bytes; a file stream is closed after. */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        if (in instanceof FileInputStream) {
            in.close();
        }
        return bytes.toByteArray();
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

/*
 * Stand-in for the native (gomobile) library Silvercarp that the app bundles (not served): a fast
 * directory listing and folder size walk, and the WebDAV server. list and godirwalk are done here
 * with java.io.File; start runs the WebDAV server (WebDavServer) on the calling thread until exit closes it. Only
 * plain HTTP is served: the certificate and key paths are not read.
 */
package silvercarp;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Silvercarp {
    private static final Gson GSON = new Gson();
    private static WebDavServer running;

    private Silvercarp() {
    }

    /** The size of a folder's tree, as godirwalk gives it. */
    public static final class DirSize {
        private final long size;

        DirSize(long size) {
            this.size = size;
        }

        public long getSize() {
            return size;
        }
    }

    /**
     * The entries of a folder as a JSON array of {Name, IsDir, ModTime, Size, absPath} (the fields of FI, which its
     * readers parse), or an empty string when the folder can't be read.
     */
    public static String list(String path) {
        File dir = new File(path);
        File[] children = dir.listFiles();
        if (children == null) {
            return "";
        }
        List<Map<String, Object>> entries = new ArrayList<>(children.length);
        for (File child : children) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("Name", child.getName());
            entry.put("IsDir", child.isDirectory());
            entry.put("ModTime", child.lastModified());
            entry.put("Size", child.isDirectory() ? 0L : child.length());
            entry.put("absPath", child.getAbsolutePath());
            entries.add(entry);
        }
        return GSON.toJson(entries);
    }

    /** Walks the tree under path and adds up the lengths of its files. */
    public static DirSize godirwalk(String path) {
        long total = 0;
        ArrayDeque<File> pending = new ArrayDeque<>();
        pending.add(new File(path));
        while (!pending.isEmpty()) {
            File[] children = pending.poll().listFiles();
            if (children == null) {
                continue;
            }
            for (File child : children) {
                if (child.isDirectory()) {
                    pending.add(child);
                } else {
                    total += child.length();
                }
            }
        }
        return new DirSize(total);
    }

    public static void start(String certPath, String keyPath, boolean hasPassword, String username, String password,
            long port, String sharePath, boolean readOnly, boolean debug) throws Exception {
        start(certPath, keyPath, sharePath, null, port, hasPassword ? username : null, hasPassword ? password : null,
                !readOnly, debug);
    }

    public static void start(String certPath, String keyPath, String rootPath, String host, long port,
            String username, String password, boolean canWrite, boolean debug) throws Exception {
        WebDavServer server = new WebDavServer(rootPath, host, (int) port, username, password, canWrite);
        synchronized (Silvercarp.class) {
            if (running != null) {
                running.close();
            }
            running = server;
        }
        server.serve();
    }

    public static void exit(long code) {
        synchronized (Silvercarp.class) {
            if (running != null) {
                running.close();
                running = null;
            }
        }
    }
}

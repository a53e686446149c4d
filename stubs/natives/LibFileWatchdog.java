// Stand-in for the app's native library libfilewatchdog.so (not in the tree), the native side of
// cn.talbetor.folderv.WatchDogLib: watches a folder tree (inotify on the device, the JDK's WatchService here) and
// hands each event to WatchDogLib.postE with the inotify mask, until postE or the Java side's "canceled" flag says
// to stop.
package natives;

import cn.talbetor.folderv.WatchDogLib;

import java.io.File;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardWatchEventKinds;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LibFileWatchdog {
    public static final int IN_MODIFY = 0x00000002;
    public static final int IN_CREATE = 0x00000100;
    public static final int IN_DELETE = 0x00000200;
    public static final int IN_ISDIR = 0x40000000;

    private LibFileWatchdog() {
    }

    /** Watches path and its folders until cancelled: 0, or -1 when path is no folder that can be watched. */
    public static int watch(WatchDogLib owner, String path) {
        File root = path == null ? null : new File(path);
        if (root == null || !root.isDirectory()) return -1;
        AtomicBoolean canceled = (AtomicBoolean) PosixFiles.getField(owner, "canceled");
        Map<WatchKey, Path> dirs = new HashMap<>();
        try (WatchService ws = FileSystems.getDefault().newWatchService()) {
            register(ws, root, dirs);
            for (File f : PosixFiles.walk(root, 0)) {
                if (f.isDirectory()) register(ws, f, dirs);
            }
            while (!canceled.get()) {
                WatchKey key = ws.poll(200, TimeUnit.MILLISECONDS);
                if (key == null) continue;
                Path dir = dirs.get(key);
                for (WatchEvent<?> ev : key.pollEvents()) {
                    if (ev.kind() == StandardWatchEventKinds.OVERFLOW || dir == null) continue;
                    Path child = dir.resolve((Path) ev.context());
                    boolean isDir = Files.isDirectory(child);
                    int mask = ev.kind() == StandardWatchEventKinds.ENTRY_CREATE ? IN_CREATE
                            : ev.kind() == StandardWatchEventKinds.ENTRY_DELETE ? IN_DELETE : IN_MODIFY;
                    if (isDir) {
                        mask |= IN_ISDIR;
                        if (mask == (IN_CREATE | IN_ISDIR)) register(ws, child.toFile(), dirs);
                    }
                    boolean stop = owner.postE(System.currentTimeMillis(), PosixFiles.bytes(child.getFileName().toString()),
                            PosixFiles.bytes(dir.toString()), null, 0, mask, 0);
                    if (stop) return 0;
                }
                if (!key.reset()) dirs.remove(key);
            }
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }

    private static void register(WatchService ws, File dir, Map<WatchKey, Path> dirs) throws java.io.IOException {
        Path p = dir.toPath();
        dirs.put(p.register(ws, StandardWatchEventKinds.ENTRY_CREATE, StandardWatchEventKinds.ENTRY_DELETE,
                StandardWatchEventKinds.ENTRY_MODIFY), p);
    }
}

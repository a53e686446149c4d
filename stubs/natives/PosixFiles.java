// Stand-in for the file calls that the app's native libraries (libqtfv, libfolderv) make on the device (stat, chmod,
// rename, unlink, readdir, the page size and memory figures): the same work through java.nio on the host.
package natives;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;
import java.nio.file.attribute.PosixFilePermission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class PosixFiles {
    public static final int S_IFMT = 0170000;
    public static final int S_IFDIR = 0040000;
    public static final int S_IFREG = 0100000;
    public static final int S_IFLNK = 0120000;

    /** What stat(2) gives for one path. */
    public static final class Stat {
        public boolean isDir;
        public long size;
        public long blocks;
        public int mode;
        public long mtimeSec;
        public long mtimeNano;
        public long atimeSec;
        public long ctimeSec;
        public long birthMillis;
    }

    private PosixFiles() {
    }

    public static String str(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }

    public static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    /** stat(2) of the path, not following a last symbolic link; null when it doesn't exist. */
    public static Stat stat(File file) {
        Path p = file.toPath();
        try {
            Map<String, Object> a;
            Stat st = new Stat();
            try {
                a = Files.readAttributes(p, "unix:mode,size,lastModifiedTime,lastAccessTime,ctime,creationTime",
                        LinkOption.NOFOLLOW_LINKS);
                st.mode = (Integer) a.get("mode");
                st.ctimeSec = ((FileTime) a.get("ctime")).toMillis() / 1000L;
            } catch (UnsupportedOperationException | IllegalArgumentException e) {
                a = Files.readAttributes(p, "size,lastModifiedTime,lastAccessTime,creationTime", LinkOption.NOFOLLOW_LINKS);
                BasicFileAttributes b = Files.readAttributes(p, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
                st.mode = (b.isDirectory() ? S_IFDIR : b.isSymbolicLink() ? S_IFLNK : S_IFREG)
                        | (file.canRead() ? 0444 : 0) | (file.canWrite() ? 0200 : 0) | (file.canExecute() ? 0111 : 0);
                st.ctimeSec = ((FileTime) a.get("lastModifiedTime")).toMillis() / 1000L;
            }
            st.isDir = (st.mode & S_IFMT) == S_IFDIR;
            st.size = (Long) a.get("size");
            st.blocks = (st.size + 511) / 512;
            FileTime m = (FileTime) a.get("lastModifiedTime");
            st.mtimeSec = Math.floorDiv(m.toMillis(), 1000L);
            st.mtimeNano = m.toInstant().getNano();
            st.atimeSec = ((FileTime) a.get("lastAccessTime")).toMillis() / 1000L;
            st.birthMillis = ((FileTime) a.get("creationTime")).toMillis();
            return st;
        } catch (Exception e) {
            return null;
        }
    }

    /** readdir(3) of a folder, sorted by name; null when it can't be read. */
    public static File[] children(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            Arrays.sort(files);
        }
        return files;
    }

    /** The ls -l form of a mode, e.g. "drwxr-x---". */
    public static String modeToString(int mode) {
        char[] c = new char[10];
        switch (mode & S_IFMT) {
            case S_IFDIR: c[0] = 'd'; break;
            case S_IFLNK: c[0] = 'l'; break;
            case 0020000: c[0] = 'c'; break;
            case 0060000: c[0] = 'b'; break;
            case 0010000: c[0] = 'p'; break;
            case 0140000: c[0] = 's'; break;
            default: c[0] = '-';
        }
        String rwx = "rwxrwxrwx";
        for (int i = 0; i < 9; i++) {
            c[i + 1] = (mode & (0400 >> i)) != 0 ? rwx.charAt(i) : '-';
        }
        if ((mode & 04000) != 0) c[3] = c[3] == 'x' ? 's' : 'S';
        if ((mode & 02000) != 0) c[6] = c[6] == 'x' ? 's' : 'S';
        if ((mode & 01000) != 0) c[9] = c[9] == 'x' ? 't' : 'T';
        return new String(c);
    }

    /** chmod(2): 0, or -1 when the mode can't be set. */
    public static int chmod(byte[] path, int mode) {
        File f = new File(str(path));
        if (!f.exists()) return -1;
        Set<PosixFilePermission> perms = new HashSet<>();
        PosixFilePermission[] order = {PosixFilePermission.OWNER_READ, PosixFilePermission.OWNER_WRITE,
                PosixFilePermission.OWNER_EXECUTE, PosixFilePermission.GROUP_READ, PosixFilePermission.GROUP_WRITE,
                PosixFilePermission.GROUP_EXECUTE, PosixFilePermission.OTHERS_READ, PosixFilePermission.OTHERS_WRITE,
                PosixFilePermission.OTHERS_EXECUTE};
        for (int i = 0; i < 9; i++) {
            if ((mode & (0400 >> i)) != 0) perms.add(order[i]);
        }
        try {
            Files.setPosixFilePermissions(f.toPath(), perms);
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }

    /** rename(2): 0, or -1. */
    public static int rename(byte[] from, byte[] to) {
        return new File(str(from)).renameTo(new File(str(to))) ? 0 : -1;
    }

    /** Removes a file, or a folder with everything in it: 0, or -1 when something stays. */
    public static int delete(byte[] path) {
        File f = new File(str(path));
        if (!f.exists() && !Files.isSymbolicLink(f.toPath())) return -1;
        return deleteTree(f) ? 0 : -1;
    }

    private static boolean deleteTree(File f) {
        if (f.isDirectory() && !Files.isSymbolicLink(f.toPath())) {
            File[] kids = f.listFiles();
            if (kids != null) {
                for (File k : kids) deleteTree(k);
            }
        }
        return f.delete();
    }

    /** The ABI name of the machine the code runs on. */
    public static String abi() {
        String arch = System.getProperty("os.arch", "").toLowerCase(Locale.ROOT);
        if (arch.equals("aarch64") || arch.equals("arm64")) return "arm64-v8a";
        if (arch.startsWith("arm")) return "armeabi-v7a";
        if (arch.equals("amd64") || arch.equals("x86_64")) return "x86_64";
        if (arch.matches("i[3-6]86|x86")) return "x86";
        return arch;
    }

    /** Free or total physical memory in bytes (sysinfo(2)). */
    public static long memory(boolean available) {
        Object os = ManagementFactory.getOperatingSystemMXBean();
        for (String name : available ? new String[] {"getFreeMemorySize", "getFreePhysicalMemorySize"}
                : new String[] {"getTotalMemorySize", "getTotalPhysicalMemorySize"}) {
            try {
                Method m = Class.forName("com.sun.management.OperatingSystemMXBean").getMethod(name);
                return (Long) m.invoke(os);
            } catch (Exception ignored) {
            }
        }
        return -1;
    }

    /** sysconf(_SC_PAGESIZE). */
    public static long pageSize() {
        try {
            Class<?> c = Class.forName("sun.misc.Unsafe");
            Field f = c.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            return ((Number) c.getMethod("pageSize").invoke(f.get(null))).longValue();
        } catch (Exception e) {
            return -1;
        }
    }

    /** Sets a field of the Java side by its name, as the library does through JNI. */
    public static void setField(Object owner, String name, Object value) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            f.set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads a field of the Java side by its name. */
    public static Object getField(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The counts of a folder tree into the counters that the Java side names dirCounter, fileCounter,
     * hiddenCounter, totalSize and lastModified (seconds); the number of entries, or -1 when root is no folder.
     */
    public static float countInto(Object owner, String root) {
        File dir = new File(root);
        if (!dir.isDirectory()) return -1;
        long dirs = 0, files = 0, hidden = 0, size = 0, last = 0;
        for (File f : walk(dir, 0)) {
            Stat st = stat(f);
            if (st == null) continue;
            if (f.getName().startsWith(".")) hidden++;
            if (st.isDir) {
                dirs++;
            } else {
                files++;
                size += st.size;
            }
            last = Math.max(last, st.mtimeSec);
        }
        setField(owner, "dirCounter", dirs);
        setField(owner, "fileCounter", files);
        setField(owner, "hiddenCounter", hidden);
        setField(owner, "totalSize", size);
        setField(owner, "lastModified", last);
        return dirs + files;
    }

    /** Every folder and file below root (depth first, the folder before its contents); level 0 or less is no limit. */
    public static List<File> walk(File root, int level) {
        List<File> out = new ArrayList<>();
        walk(root, level, 1, out);
        return out;
    }

    private static void walk(File dir, int level, int depth, List<File> out) {
        File[] kids = children(dir);
        if (kids == null) return;
        for (File k : kids) {
            out.add(k);
            if (k.isDirectory() && !Files.isSymbolicLink(k.toPath()) && (level <= 0 || depth < level)) {
                walk(k, level, depth + 1, out);
            }
        }
    }
}

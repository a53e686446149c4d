// Stand-in for the app's native scanner library libqtfv.so (not in the tree), the native side of
// cn.talbetor.folderv.FoldervLollipop: lists folders, counts and walks trees, searches by name, pattern and type,
// changes modes, renames and deletes, and reports memory and page-size figures, calling back into FoldervLollipop
// by the names it keeps for the library (postFile, postCD, postCF, post2J, postToTmp, postStr, postFileProperty,
// postOdyssey, isCancelSearch, the counter fields).
package natives;

import cn.talbetor.folderv.FoldervLollipop;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public final class LibQtfv {
    /** A file counts as large from 10 MiB, as on the Java side. */
    private static final long LARGE = 10L * 1024 * 1024;

    private static final Set<String> IMAGES = set("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif", "tif", "tiff", "svg", "ico", "raw", "dng");
    private static final Set<String> VIDEOS = set("mp4", "mkv", "avi", "mov", "wmv", "flv", "3gp", "webm", "m4v", "mpg", "mpeg", "ts", "rmvb");
    private static final Set<String> AUDIOS = set("mp3", "wav", "flac", "aac", "ogg", "m4a", "wma", "amr", "opus", "mid", "midi", "ape");
    private static final Set<String> ZIPS = set("zip", "rar", "7z", "tar", "gz", "bz2", "xz", "tgz", "jar", "iso", "cab", "lz", "zst");
    private static final Set<String> DOCS = set("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "csv", "txt", "rtf", "odt", "ods", "odp", "epub", "md", "numbers", "pages", "key");
    private static final Set<String> LOGS = set("log");
    private static final Set<String> JUNK = set("tmp", "temp", "bak", "old", "log", "dmp", "chk");

    /** One entry of the last walk (traverse), which getByType selects from. */
    private static final class Entry {
        File file;
        boolean dir;
        boolean empty;
        long size;
        long modifiedMillis;
    }

    private static final List<Entry> lastWalk = new ArrayList<>();

    private LibQtfv() {
    }

    private static Set<String> set(String... s) {
        return new HashSet<>(Arrays.asList(s));
    }

    private static String ext(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    public static int list(FoldervLollipop owner, byte[] path, boolean showHidden) {
        File dir = new File(PosixFiles.str(path));
        File[] kids = PosixFiles.children(dir);
        if (kids == null) return -1;
        int n = 0;
        for (File k : kids) {
            if (!showHidden && k.getName().startsWith(".")) continue;
            if (showHidden) {
                owner.postFile(PosixFiles.bytes(k.getName()), PosixFiles.bytes(k.getPath()), k.isDirectory());
            } else {
                owner.postFile(PosixFiles.bytes(k.getName()), k.isDirectory());
            }
            n++;
        }
        return n;
    }

    public static float countFile(FoldervLollipop owner, byte[] path) {
        return PosixFiles.countInto(owner, PosixFiles.str(path));
    }

    /** Every entry below path with its stat, through postFileWithStat. */
    public static float search(FoldervLollipop owner, byte[] path) {
        File root = new File(PosixFiles.str(path));
        if (!root.isDirectory()) return -1;
        int n = 0;
        for (File f : PosixFiles.walk(root, 0)) {
            if (owner.isCancelSearch()) break;
            PosixFiles.Stat st = PosixFiles.stat(f);
            if (st == null) continue;
            owner.postFileWithStat(PosixFiles.bytes(f.getPath()), st.isDir, st.size, st.mtimeSec, st.blocks * 512,
                    st.birthMillis, f.canRead() ? 1 : 0, f.canWrite() ? 1 : 0, st.mode);
            n++;
        }
        return n;
    }

    /** The paths below path whose name holds the keyword, through postStr. */
    public static float search2(FoldervLollipop owner, byte[] path, byte[] keyword, boolean ignoreCase) {
        return names(owner, path, keyword, ignoreCase, false);
    }

    /** The paths below path whose name is the keyword, through postStr. */
    public static float find(FoldervLollipop owner, byte[] path, byte[] keyword, boolean ignoreCase) {
        return names(owner, path, keyword, ignoreCase, true);
    }

    private static float names(FoldervLollipop owner, byte[] path, byte[] keyword, boolean ignoreCase, boolean whole) {
        File root = new File(PosixFiles.str(path));
        if (!root.isDirectory()) return -1;
        String key = PosixFiles.str(keyword);
        if (ignoreCase) key = key.toLowerCase(Locale.ROOT);
        int n = 0;
        for (File f : PosixFiles.walk(root, 0)) {
            if (owner.isCancelSearch()) break;
            String name = ignoreCase ? f.getName().toLowerCase(Locale.ROOT) : f.getName();
            if (whole ? name.equals(key) : name.contains(key)) {
                owner.postStr(PosixFiles.bytes(f.getPath()));
                n++;
            }
        }
        return n;
    }

    /**
     * The entries below path, down to level folders (0: all), whose name matches pattern in the given mode
     * (TYPE_NAME_STR_KEYWORD, _PREFIX, _SUFFIX, or a regular expression otherwise), through postToTmp.
     */
    public static int regex(FoldervLollipop owner, byte[] path, String pattern, int mode, int level) {
        File root = new File(PosixFiles.str(path));
        if (!root.isDirectory() || pattern == null) return -1;
        Pattern re = null;
        if (mode != FoldervLollipop.TYPE_NAME_STR_KEYWORD && mode != FoldervLollipop.TYPE_NAME_STR_PREFIX
                && mode != FoldervLollipop.TYPE_NAME_STR_SUFFIX) {
            re = Pattern.compile(pattern);
        }
        int n = 0;
        for (File f : PosixFiles.walk(root, level)) {
            if (owner.isCancelSearch()) break;
            String name = f.getName();
            boolean match = re != null ? re.matcher(name).find()
                    : mode == FoldervLollipop.TYPE_NAME_STR_PREFIX ? name.startsWith(pattern)
                    : mode == FoldervLollipop.TYPE_NAME_STR_SUFFIX ? name.endsWith(pattern) : name.contains(pattern);
            if (match) {
                PosixFiles.Stat st = PosixFiles.stat(f);
                if (st == null) continue;
                owner.postToTmp(st.isDir, PosixFiles.bytes(name), PosixFiles.bytes(f.getParent()), st.size,
                        st.mtimeSec * 1000L);
                n++;
            }
        }
        return n;
    }

    /**
     * Walks the tree below path: each folder through postCD, each entry through postCF with the running type totals,
     * and the totals through post2J at the end. Files modified from limitSeconds on count as new. The entries are kept
     * for getByType. Returns the number of entries, -1 when path is no folder.
     */
    public static synchronized float traverse(FoldervLollipop owner, byte[] path, byte[] pattern, boolean ignoreCase, long limitSeconds) {
        File root = new File(PosixFiles.str(path));
        lastWalk.clear();
        if (!root.isDirectory()) return -1;
        long[] t = new long[22];
        owner.postCD(path, null);
        walk(owner, root, path, limitSeconds, t);
        // t: 0 dirs, 1 files, 2 size, 3 last modified; 4.. as post2J's type totals
        owner.post2J(t[0], t[1], t[2], t[3], t[4], t[5], t[6], t[7], t[8], t[9], t[10], t[11], t[12], t[13], t[14],
                t[15], t[16], t[17], t[18], t[19], t[20], t[21], 0L);
        return t[0] + t[1];
    }

    private static boolean walk(FoldervLollipop owner, File dir, byte[] dirBytes, long limitSeconds, long[] t) {
        File[] kids = PosixFiles.children(dir);
        if (kids == null || kids.length == 0) {
            t[4]++;
            return true;
        }
        for (File k : kids) {
            if (owner.isCancelSearch()) return false;
            PosixFiles.Stat st = PosixFiles.stat(k);
            if (st == null) continue;
            Entry e = new Entry();
            e.file = k;
            e.dir = st.isDir;
            e.size = st.isDir ? 0 : st.size;
            e.modifiedMillis = st.mtimeSec * 1000L + st.mtimeNano / 1000000L;
            lastWalk.add(e);
            byte[] name = PosixFiles.bytes(k.getName());
            t[3] = Math.max(t[3], st.mtimeSec);
            if (st.isDir) {
                t[0]++;
                byte[] kBytes = PosixFiles.bytes(k.getPath());
                owner.postCD(dirBytes, kBytes);
                post(owner, dirBytes, true, name, 0, st, t);
                File[] sub = PosixFiles.children(k);
                e.empty = sub == null || sub.length == 0;
                if (!walk(owner, k, kBytes, limitSeconds, t)) return false;
                continue;
            }
            t[1]++;
            t[2] += st.size;
            String x = ext(k.getName());
            if (st.size >= LARGE) { t[5]++; t[6] += st.size; }
            if (IMAGES.contains(x)) { t[7]++; t[8] += st.size; }
            if (VIDEOS.contains(x)) { t[9]++; t[10] += st.size; }
            if (AUDIOS.contains(x)) { t[11]++; t[12] += st.size; }
            if (ZIPS.contains(x)) { t[13]++; t[14] += st.size; }
            if (x.equals("apk")) { t[15]++; t[16] += st.size; }
            if (DOCS.contains(x)) { t[17]++; t[18] += st.size; }
            if (LOGS.contains(x)) { t[19]++; t[20] += st.size; }
            if (limitSeconds > 0 && st.mtimeSec >= limitSeconds) { t[21]++; }
            post(owner, dirBytes, false, name, st.size, st, t);
        }
        return true;
    }

    private static void post(FoldervLollipop owner, byte[] dir, boolean isDir, byte[] name, long size, PosixFiles.Stat st, long[] t) {
        owner.postCF(dir, isDir, name, size, st.mtimeSec, st.mtimeNano, t[4], t[5], t[6], t[7], t[8], t[9], t[10],
                t[11], t[12], t[13], t[14], t[15], t[16], t[17], t[18], t[19], t[20], t[21], 0L);
    }

    /**
     * The entries of the last walk of the given type, through postToTmp: a folder as its full path, a file as its
     * name under its parent's path. lowSize is the large-file size, highSize the time (ms) from which a file is new,
     * data the text that the name types match; hidden entries only with showHidden.
     */
    public static synchronized void getByType(FoldervLollipop owner, int type, long lowSize, long highSize, String data,
            boolean ignoreCase, boolean showHidden, boolean onlyDir) {
        String text = data == null ? "" : data;
        Pattern re = type == FoldervLollipop.TYPE_NAME_STR_REGEX && !text.isEmpty()
                ? Pattern.compile(text, ignoreCase ? Pattern.CASE_INSENSITIVE : 0) : null;
        for (Entry e : lastWalk) {
            String name = e.file.getName();
            if (!showHidden && name.startsWith(".")) continue;
            if (matches(e, type, lowSize, highSize, text, ignoreCase, re)) {
                byte[] parent = PosixFiles.bytes(e.file.getParent());
                byte[] sig = PosixFiles.bytes(e.dir ? e.file.getPath() : name);
                owner.postToTmp(e.dir, sig, parent, e.size, e.modifiedMillis);
            }
        }
    }

    private static boolean matches(Entry e, int type, long lowSize, long highSize, String text, boolean ignoreCase, Pattern re) {
        String name = e.file.getName();
        String x = ext(name);
        switch (type) {
            case FoldervLollipop.TYPE_EMPTY_FOLDER: return e.dir && e.empty;
            case FoldervLollipop.TYPE_FOLDER_ALL: return e.dir;
            case FoldervLollipop.TYPE_FILE_ALL: return !e.dir;
            case FoldervLollipop.TYPE_NAME_STR_KEYWORD:
            case FoldervLollipop.TYPE_NAME_STR_PREFIX:
            case FoldervLollipop.TYPE_NAME_STR_SUFFIX: {
                // A text with a slash is matched against the whole path, other text against the name.
                String subject = text.contains("/") ? e.file.getPath() : name;
                String t = text;
                if (ignoreCase) {
                    subject = subject.toLowerCase(Locale.ROOT);
                    t = t.toLowerCase(Locale.ROOT);
                }
                if (type == FoldervLollipop.TYPE_NAME_STR_PREFIX) return subject.startsWith(t);
                if (type == FoldervLollipop.TYPE_NAME_STR_SUFFIX) return subject.endsWith(t);
                return subject.contains(t);
            }
            case FoldervLollipop.TYPE_NAME_STR_REGEX: return re != null && re.matcher(name).find();
            default:
                break;
        }
        if (e.dir) return false;
        switch (type) {
            case FoldervLollipop.TYPE_REDUNDANCY: return JUNK.contains(x);
            case FoldervLollipop.TYPE_APK: return x.equals("apk");
            case FoldervLollipop.TYPE_DOC: return DOCS.contains(x);
            case FoldervLollipop.TYPE_IMAGE: return IMAGES.contains(x);
            case FoldervLollipop.TYPE_VIDEO: return VIDEOS.contains(x);
            case FoldervLollipop.TYPE_AUDIO: return AUDIOS.contains(x);
            case FoldervLollipop.TYPE_ZIP: return ZIPS.contains(x);
            case FoldervLollipop.TYPE_NEW: return e.modifiedMillis >= highSize;
            case FoldervLollipop.TYPE_LARGE: return e.size >= lowSize;
            case FoldervLollipop.TYPE_APP_CACHE: return e.file.getPath().contains("/cache/");
            case FoldervLollipop.TYPE_DOC_PDF: return x.equals("pdf");
            case FoldervLollipop.TYPE_DOC_MS_WORD: return x.equals("doc") || x.equals("docx");
            case FoldervLollipop.TYPE_DOC_MS_EXCEL: return x.equals("xls") || x.equals("xlsx");
            case FoldervLollipop.TYPE_DOC_MS_PPT: return x.equals("ppt") || x.equals("pptx");
            case FoldervLollipop.TYPE_DOC_MS_CSV: return x.equals("csv");
            case FoldervLollipop.TYPE_DOC_APPLE_NUMBERS: return x.equals("numbers");
            case FoldervLollipop.TYPE_DOC_APPLE_PAGES: return x.equals("pages");
            case FoldervLollipop.TYPE_DOC_APPLE_KEYNOTE: return x.equals("key");
            default:
                // TYPE_AD: the library's list of ad folders is not in the tree, so nothing matches.
                return false;
        }
    }

    public static int getFileProperty(FoldervLollipop owner, byte[] fp) {
        File f = new File(PosixFiles.str(fp));
        PosixFiles.Stat st = PosixFiles.stat(f);
        if (st == null) return -1;
        owner.postFileProperty(fp, st.isDir, st.size, st.mtimeSec, st.blocks * 512, st.birthMillis,
                f.canRead() ? 1 : 0, f.canWrite() ? 1 : 0, st.mode);
        return 0;
    }

    /**
     * The migration walk of path: each entry through postOdyssey with the running totals (isTaskId as given),
     * then postOdysseyFinish for a task.
     */
    public static float odyssey(FoldervLollipop owner, byte[] path, long tid, boolean isTaskId) {
        File root = new File(PosixFiles.str(path));
        if (!root.isDirectory()) return -1;
        long start = System.currentTimeMillis();
        List<File> all = PosixFiles.walk(root, 0);
        long total = 0;
        for (File f : all) {
            if (f.isFile()) total += f.length();
        }
        long current = 0, dirs = 0, files = 0;
        for (File f : all) {
            PosixFiles.Stat st = PosixFiles.stat(f);
            if (st == null) continue;
            if (st.isDir) dirs++; else { files++; current += st.size; }
            long elapsed = System.currentTimeMillis() - start;
            int speed = elapsed > 0 ? (int) (current * 1000L / elapsed) : 0;
            owner.postOdyssey(isTaskId, tid, PosixFiles.bytes(f.getParent()), PosixFiles.bytes(f.getName()), st.size,
                    st.isDir ? 1 : 0, 0L, st.mtimeSec, st.birthMillis, (int) (st.birthMillis % 1000L) * 1000000,
                    st.mode, current, total, dirs, files, speed, current, dirs, files, 0, start, elapsed);
        }
        if (isTaskId) owner.postOdysseyFinish(tid);
        return all.size();
    }
}

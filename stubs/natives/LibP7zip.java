// Stand-in for the app's native 7-Zip library libp7zip.so (not in the tree), the native side of
// com.tellevo.file.file.ZipUtils.executeCommand: runs the 7z command lines that ZipUtils builds (a: add, l: list,
// x/e: extract with or without paths, t: test; switches -t -mx -mhe -p -o -scs -scc -aoa) through 7-Zip-JBinding,
// and reports the output lines that ZipUtils reads through postByteArrayMessage and postError. Returns 7-Zip's
// exit codes.
package natives;

import com.tellevo.file.file.ZipUtils;

import net.sf.sevenzipjbinding.ArchiveFormat;
import net.sf.sevenzipjbinding.ExtractOperationResult;
import net.sf.sevenzipjbinding.ICryptoGetTextPassword;
import net.sf.sevenzipjbinding.IInArchive;
import net.sf.sevenzipjbinding.IOutCreateArchive;
import net.sf.sevenzipjbinding.IOutCreateCallback;
import net.sf.sevenzipjbinding.IOutFeatureSetEncryptHeader;
import net.sf.sevenzipjbinding.IOutFeatureSetLevel;
import net.sf.sevenzipjbinding.IOutItemAllFormats;
import net.sf.sevenzipjbinding.ISequentialInStream;
import net.sf.sevenzipjbinding.SevenZip;
import net.sf.sevenzipjbinding.SevenZipException;
import net.sf.sevenzipjbinding.impl.OutItemFactory;
import net.sf.sevenzipjbinding.impl.RandomAccessFileInStream;
import net.sf.sevenzipjbinding.impl.RandomAccessFileOutStream;
import net.sf.sevenzipjbinding.simple.ISimpleInArchiveItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class LibP7zip {
    public static final int EXIT_OK = 0;
    public static final int EXIT_FATAL = 2;
    public static final int EXIT_CLE = 7;
    public static final int EXIT_ABORT = 255;

    /**
     * The column heads of a listing: one run of dashes per column, as wide as the column below it (modified time,
     * attributes, size, packed size), and the name from the last run on.
     */
    static final String LIST_TITLE = "------------------- ----- ------------ ------------ ------------------------";

    private LibP7zip() {
    }

    /** A parsed command line. */
    static final class Command {
        String verb;
        String type;
        int level = -1;
        boolean headerEncryption;
        String password;
        String output;
        final List<String> args = new ArrayList<>();
    }

    /** Splits a command line into its words: '...' and "..." quote a word, which is taken as it stands. */
    static List<String> words(String line) {
        List<String> out = new ArrayList<>();
        StringBuilder cur = null;
        char quote = 0;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (quote != 0) {
                if (c == quote) quote = 0; else cur.append(c);
            } else if (c == '\'' || c == '"') {
                quote = c;
                if (cur == null) cur = new StringBuilder();
            } else if (c == ' ') {
                if (cur != null) out.add(cur.toString());
                cur = null;
            } else {
                if (cur == null) cur = new StringBuilder();
                cur.append(c);
            }
        }
        if (cur != null) out.add(cur.toString());
        return out;
    }

    static Command parse(String line) {
        List<String> w = words(line);
        if (w.size() < 2) return null;
        Command c = new Command();
        c.verb = w.get(1);
        for (String s : w.subList(2, w.size())) {
            if (s.startsWith("-t")) c.type = s.substring(2);
            else if (s.startsWith("-mx=")) c.level = Integer.parseInt(s.substring(4));
            else if (s.equals("-mhe=on")) c.headerEncryption = true;
            else if (s.startsWith("-p")) c.password = s.substring(2);
            else if (s.startsWith("-o")) c.output = s.substring(2);
            else if (s.startsWith("-sc") || s.startsWith("-ao")) continue;
            else c.args.add(s);
        }
        return c;
    }

    private static void out(ZipUtils owner, String line) {
        owner.postByteArrayMessage(line.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public static int executeCommand(ZipUtils owner, byte[] cmd) {
        Command c = parse(PosixFiles.str(cmd));
        if (c == null || c.args.isEmpty()) return EXIT_CLE;
        try {
            switch (c.verb) {
                case "a": return add(owner, c);
                case "l": return list(owner, c);
                case "x": return extract(owner, c, true, false);
                case "e": return extract(owner, c, false, false);
                case "t": return extract(owner, c, true, true);
                default: return EXIT_CLE;
            }
        } catch (IOException e) {
            owner.postError(e.getMessage() == null ? e.toString() : e.getMessage());
            return EXIT_FATAL;
        }
    }

    /** An open archive, or null after reporting why it could not be opened. */
    private static IInArchive open(ZipUtils owner, File file, String password, RandomAccessFile[] raf) throws IOException {
        if (!file.isFile()) {
            owner.postError("The system cannot find the file specified.");
            return null;
        }
        raf[0] = new RandomAccessFile(file, "r");
        try {
            return SevenZip.openInArchive(null, new RandomAccessFileInStream(raf[0]), password);
        } catch (SevenZipException e) {
            raf[0].close();
            String msg = password != null && !password.isEmpty() ? ZipUtils.TAG_WRONG_PASSWORD : ZipUtils.TAG_CAN_NOT_OPEN;
            owner.postError(msg);
            out(owner, msg);
            return null;
        }
    }

    private static String attr(boolean dir, Integer a) {
        int v = a == null ? 0 : a;
        return (dir ? "D" : ".") + ((v & 1) != 0 ? "R" : ".") + ((v & 2) != 0 ? "H" : ".") + ((v & 4) != 0 ? "S" : ".")
                + (!dir ? "A" : ".");
    }

    private static String pad(String s, int width) {
        StringBuilder b = new StringBuilder();
        for (int i = s.length(); i < width; i++) b.append(' ');
        return b.append(s).toString();
    }

    private static int list(ZipUtils owner, Command c) throws IOException {
        File file = new File(c.args.get(0));
        RandomAccessFile[] raf = new RandomAccessFile[1];
        out(owner, ZipUtils.TAG_LISTING + file.getPath());
        IInArchive arc = open(owner, file, c.password, raf);
        if (arc == null) return EXIT_FATAL;
        try {
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            out(owner, ZipUtils.TAG_LIST_START);
            out(owner, LIST_TITLE);
            for (ISimpleInArchiveItem item : arc.getSimpleInterface().getArchiveItems()) {
                if (owner.isCancelList()) return EXIT_ABORT;
                Date when = item.getLastWriteTime();
                Long size = item.getSize();
                Long packed = item.getPackedSize();
                out(owner, (when == null ? pad("", 19) : fmt.format(when)) + " " + attr(item.isFolder(), item.getAttributes())
                        + " " + pad(size == null ? "" : size.toString(), 12) + " "
                        + pad(packed == null ? "" : packed.toString(), 12) + " " + item.getPath().replace('\\', '/'));
            }
            out(owner, ZipUtils.TAG_LIST_END);
            return EXIT_OK;
        } finally {
            arc.close();
            raf[0].close();
        }
    }

    /** Whether the entry is one that the command names (or the command names none). */
    private static boolean wanted(List<String> names, String path) {
        if (names.isEmpty()) return true;
        for (String n : names) {
            String p = n.replace('\\', '/');
            if (path.equals(p) || path.startsWith(p.endsWith("/") ? p : p + "/")) return true;
        }
        return false;
    }

    /** x (keep paths), e (names only) and t (test: extract to nowhere). */
    private static int extract(ZipUtils owner, Command c, boolean keepPaths, boolean test) throws IOException {
        File file = new File(c.args.get(0));
        List<String> names = c.args.subList(1, c.args.size());
        File outDir = new File(c.output == null ? "." : c.output);
        RandomAccessFile[] raf = new RandomAccessFile[1];
        out(owner, ZipUtils.TAG_EXTRACT_START + file.getPath());
        IInArchive arc = open(owner, file, c.password, raf);
        if (arc == null) return EXIT_FATAL;
        try {
            out(owner, (test ? ZipUtils.TAG_TESTING : ZipUtils.TAG_EXTRACTING) + file.getPath());
            int errors = 0;
            for (ISimpleInArchiveItem item : arc.getSimpleInterface().getArchiveItems()) {
                if (owner.isCancelExtract()) {
                    // A test stops once enough entries passed (ZipUtils cancels it then); a wrong password stops it too.
                    return errors > 0 ? EXIT_FATAL : test ? EXIT_OK : EXIT_ABORT;
                }
                String path = item.getPath().replace('\\', '/');
                if (!wanted(names, path)) continue;
                if (test) {
                    out(owner, ZipUtils.TAG_EXTRACT_TESTING + path);
                    if (item.isFolder()) continue;
                    ExtractOperationResult r = item.extractSlow(data -> data.length, c.password == null ? "" : c.password);
                    if (r != ExtractOperationResult.OK) {
                        errors++;
                        out(owner, item.isEncrypted() ? ZipUtils.TAG_DATA_ERROR_ENCRYPTED : "Data Error : " + path);
                    }
                    continue;
                }
                File target = keepPaths ? new File(outDir, path) : new File(outDir, new File(path).getName());
                if (!target.getCanonicalPath().startsWith(outDir.getCanonicalPath())) continue;
                if (item.isFolder()) {
                    if (keepPaths) target.mkdirs();
                    continue;
                }
                out(owner, ZipUtils.TAG_EXTRACT_EXTRACTING + path);
                target.getParentFile().mkdirs();
                ExtractOperationResult r;
                try (OutputStream os = new FileOutputStream(target)) {
                    r = item.extractSlow(data -> {
                        try {
                            os.write(data);
                        } catch (IOException e) {
                            throw new SevenZipException(e);
                        }
                        return data.length;
                    }, c.password == null ? "" : c.password);
                }
                Date when = item.getLastWriteTime();
                if (when != null) target.setLastModified(when.getTime());
                if (r != ExtractOperationResult.OK) {
                    errors++;
                    target.delete();
                    out(owner, item.isEncrypted() ? ZipUtils.TAG_DATA_ERROR_ENCRYPTED : "Data Error : " + path);
                }
            }
            if (errors > 0) return EXIT_FATAL;
            out(owner, ZipUtils.TAG_EVERYTHING_OK);
            return EXIT_OK;
        } finally {
            arc.close();
            raf[0].close();
        }
    }

    /** One file or folder to store, with its name in the archive. */
    private static final class Source {
        final File file;
        final String name;

        Source(File file, String name) {
            this.file = file;
            this.name = name;
        }
    }

    private static void collect(File f, String name, List<Source> out) {
        out.add(new Source(f, name));
        if (f.isDirectory()) {
            File[] kids = PosixFiles.children(f);
            if (kids != null) {
                for (File k : kids) collect(k, name + "/" + k.getName(), out);
            }
        }
    }

    private static ArchiveFormat format(String type) {
        switch (type == null ? "7z" : type.toLowerCase(Locale.ROOT)) {
            case "zip": return ArchiveFormat.ZIP;
            case "tar": return ArchiveFormat.TAR;
            case "gzip":
            case "gz": return ArchiveFormat.GZIP;
            case "bzip2":
            case "bz2": return ArchiveFormat.BZIP2;
            default: return ArchiveFormat.SEVEN_ZIP;
        }
    }

    /** a: writes a new archive of the named files and folders (each stored under its own name). */
    private static int add(ZipUtils owner, Command c) throws IOException {
        File arcFile = new File(c.args.get(0));
        out(owner, ZipUtils.TAG_SCANNING);
        List<Source> sources = new ArrayList<>();
        for (String p : c.args.subList(1, c.args.size())) {
            File f = new File(p);
            if (!f.exists()) {
                owner.postError("WARNING: No such file or directory: " + p);
                continue;
            }
            collect(f, f.getName(), sources);
        }
        if (sources.isEmpty()) {
            out(owner, ZipUtils.TAG_NO_FILES);
            return EXIT_FATAL;
        }
        out(owner, ZipUtils.TAG_CREATING_ARCHIVE + arcFile.getPath());
        File parent = arcFile.getAbsoluteFile().getParentFile();
        if (parent != null) parent.mkdirs();
        arcFile.delete();
        boolean ok = false;
        try (RandomAccessFile raf = new RandomAccessFile(arcFile, "rw");
             IOutCreateArchive<IOutItemAllFormats> arc = SevenZip.openOutArchive(format(c.type))) {
            if (c.level >= 0 && arc instanceof IOutFeatureSetLevel) ((IOutFeatureSetLevel) arc).setLevel(c.level);
            if (c.headerEncryption && arc instanceof IOutFeatureSetEncryptHeader) {
                ((IOutFeatureSetEncryptHeader) arc).setHeaderEncryption(true);
            }
            AddCallback callback = c.password == null || c.password.isEmpty() ? new AddCallback(owner, sources)
                    : new PasswordAddCallback(owner, sources, c.password);
            try {
                arc.createArchive(new RandomAccessFileOutStream(raf), sources.size(), callback);
            } finally {
                callback.closeOpen();
            }
            ok = true;
        } finally {
            if (!ok) arcFile.delete();
        }
        out(owner, ZipUtils.TAG_EVERYTHING_OK);
        return EXIT_OK;
    }

    /** Hands the sources to the archive writer one by one, reporting each file as it is compressed. */
    private static class AddCallback implements IOutCreateCallback<IOutItemAllFormats> {
        private final ZipUtils owner;
        private final List<Source> sources;
        private final List<RandomAccessFile> open = new ArrayList<>();

        AddCallback(ZipUtils owner, List<Source> sources) {
            this.owner = owner;
            this.sources = sources;
        }

        @Override
        public void setTotal(long total) {
        }

        @Override
        public void setCompleted(long complete) {
        }

        @Override
        public void setOperationResult(boolean ok) {
            closeOpen();
        }

        void closeOpen() {
            for (RandomAccessFile f : open) {
                try {
                    f.close();
                } catch (IOException ignored) {
                }
            }
            open.clear();
        }

        @Override
        public IOutItemAllFormats getItemInformation(int index, OutItemFactory<IOutItemAllFormats> factory) {
            Source s = sources.get(index);
            IOutItemAllFormats item = factory.createOutItem();
            item.setPropertyPath(s.name);
            item.setPropertyIsDir(s.file.isDirectory());
            item.setPropertyLastModificationTime(new Date(s.file.lastModified()));
            item.setDataSize(s.file.isDirectory() ? 0L : s.file.length());
            return item;
        }

        @Override
        public ISequentialInStream getStream(int index) throws SevenZipException {
            Source s = sources.get(index);
            if (s.file.isDirectory()) return null;
            out(owner, ZipUtils.TAG_COMPRESSING + s.name);
            try {
                RandomAccessFile f = new RandomAccessFile(s.file, "r");
                open.add(f);
                return new RandomAccessFileInStream(f);
            } catch (IOException e) {
                throw new SevenZipException(e);
            }
        }
    }

    /** The same, encrypting with the command's password. */
    private static final class PasswordAddCallback extends AddCallback implements ICryptoGetTextPassword {
        private final String password;

        PasswordAddCallback(ZipUtils owner, List<Source> sources, String password) {
            super(owner, sources);
            this.password = password;
        }

        @Override
        public String cryptoGetTextPassword() {
            return password;
        }
    }
}

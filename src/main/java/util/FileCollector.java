/*
 * Collects the files and folders at and below a list of paths, in pre-order (a folder before what
 * it holds), so the copy, zip, upload, search and delete jobs can count and walk them. A path that
 * does not exist is left out. A folder reached through a symbolic link is listed but not entered,
 * so nothing outside the chosen paths is collected. With skipHidden, entries whose name starts with
 * '.' are left out with all they hold; every caller passes false.
 *
 * The delete job uses an instance: start walks the paths (on the calling thread when sync) and
 * hands the result to the listener, unless cancel was called first.
 */
package util;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FileCollector {

    public interface Listener {
        /**
         * files are the regular files (a list the listener may consume), processDirFiles each
         * folder's files by folder path, dirs the folders that hold something, emptyDirs those that
         * hold nothing, allDirs every folder in the order found.
         */
        void onCollected(List<? extends File> files, Map<String, ? extends List<File>> processDirFiles,
                         List<String> dirs, List<String> emptyDirs, List<String> allDirs,
                         long byteTotal, long fileTotal, long dirTotal);

        /** Called for each file or folder found, with the counts so far. */
        void onItemFound(String absPath, int fileNum, int dirTotal, long byteTotal);
    }

    public Listener listener;

    private final List<String> paths;
    private final FileFilter filter;
    private final boolean skipHidden;
    private volatile boolean canceled;

    /** filter may be null (every entry is taken). */
    public FileCollector(List<String> paths, FileFilter filter, boolean skipHidden) {
        this.paths = paths;
        this.filter = filter;
        this.skipHidden = skipHidden;
    }

    /** Walks the paths, on the calling thread when sync, else on a new thread. */
    public void start(boolean sync) {
        if (sync) {
            run();
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    FileCollector.this.run();
                }
            }, "FileCollector").start();
        }
    }

    /** Stops the walk; the listener then gets no result. */
    public void cancel() {
        canceled = true;
    }

    private void run() {
        ArrayList<File> files = new ArrayList<>();
        HashMap<String, List<File>> dirFiles = new HashMap<>();
        ArrayList<String> dirs = new ArrayList<>();
        ArrayList<String> emptyDirs = new ArrayList<>();
        ArrayList<String> allDirs = new ArrayList<>();
        long byteTotal = 0;

        for (File file : walk(paths, skipHidden, filter)) {
            if (canceled) {
                return;
            }
            String absPath = file.getAbsolutePath();
            if (file.isDirectory()) {
                allDirs.add(absPath);
                String[] children = file.list();
                if (children == null || children.length == 0) {
                    emptyDirs.add(absPath);
                } else {
                    dirs.add(absPath);
                }
            } else {
                files.add(file);
                byteTotal += file.length();
                String parent = file.getParent();
                if (parent != null) {
                    List<File> list = dirFiles.get(parent);
                    if (list == null) {
                        list = new ArrayList<>();
                        dirFiles.put(parent, list);
                    }
                    list.add(file);
                }
            }
            Listener l = listener;
            if (l != null) {
                l.onItemFound(absPath, files.size(), allDirs.size(), byteTotal);
            }
        }
        if (canceled) {
            return;
        }
        Listener l = listener;
        if (l != null) {
            l.onCollected(files, dirFiles, dirs, emptyDirs, allDirs, byteTotal, files.size(), allDirs.size());
        }
    }

    /** The paths and everything below them, folders included. */
    public static List<File> collect(List<String> paths, boolean skipHidden) {
        return walk(paths, skipHidden, null);
    }

    /** Same as {@link #collect(List, boolean)}. */
    public static List<File> collectFiles(List<String> paths, boolean skipHidden) {
        return collect(paths, skipHidden);
    }

    /** The path and everything below it; with filesOnly, the regular files alone. */
    public static List<File> collectFiles(String path, boolean skipHidden, boolean filesOnly) {
        List<File> all = collect(Collections.singletonList(path), skipHidden);
        if (!filesOnly) {
            return all;
        }
        ArrayList<File> result = new ArrayList<>(all.size());
        for (File file : all) {
            if (!file.isDirectory()) {
                result.add(file);
            }
        }
        return result;
    }

    private static List<File> walk(List<String> paths, boolean skipHidden, FileFilter filter) {
        ArrayList<File> result = new ArrayList<>();
        if (paths == null) {
            return result;
        }
        Deque<File> stack = new ArrayDeque<>();
        for (int i = paths.size() - 1; i >= 0; i--) {
            String path = paths.get(i);
            if (path != null) {
                stack.push(new File(path));
            }
        }
        while (!stack.isEmpty()) {
            File file = stack.pop();
            if (!file.exists() || (skipHidden && file.getName().startsWith("."))
                    || (filter != null && !filter.accept(file))) {
                continue;
            }
            result.add(file);
            if (file.isDirectory() && !isSymlink(file)) {
                File[] children = file.listFiles();
                if (children != null) {
                    for (int i = children.length - 1; i >= 0; i--) {
                        stack.push(children[i]);
                    }
                }
            }
        }
        return result;
    }

    private static boolean isSymlink(File file) {
        try {
            File parent = file.getParentFile();
            File canon = parent == null ? file : new File(parent.getCanonicalFile(), file.getName());
            return !canon.getCanonicalFile().equals(canon.getAbsoluteFile());
        } catch (IOException e) {
            return false;
        }
    }
}

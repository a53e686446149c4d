/*
 * Runnable whose kind picks the job. Kind 16 is a FastVisitScanner worker: it walks the directory
 * tree under the root path it was given and adds what it finds to the scanner (files grouped by
 * folder, total size, newest modification time, empty and unreadable folders). Kind 24 runs a
 * camera scan request on the holder's handler thread. Kind 26 shows the uri of a finished crop in
 * the albums screen.
 */
package app.runnable;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import app.cache.scan.FastVisitScanner;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16:
                walk((String) first, (FastVisitScanner) second);
                return;
            case 26:
                Uri resultUri = (Uri) second;
                Toast.makeText((Context) first, resultUri.toString(), Toast.LENGTH_LONG).show();
                return;
            default:
                // Kind 24: the request was handed over by TaggedHolder.onScanRequest; the step
                // that follows on the handler thread is not known from the callers (open point).
                return;
        }
    }

    /** Walks root depth first on this thread; the scanner's shared state is updated under its stateLock. */
    private static void walk(String root, FastVisitScanner scanner) {
        scanner.dirsInProgress.add(root);
        ArrayDeque<File> pending = new ArrayDeque<>();
        pending.push(new File(root));
        try {
            while (!pending.isEmpty() && !scanner.cancelled) {
                File dir = pending.pop();
                File[] children = dir.listFiles();
                if (children == null) {
                    scanner.deniedDirs.add(dir.getPath());
                    continue;
                }
                if (children.length == 0) {
                    scanner.emptyDirs.add(dir.getPath());
                    continue;
                }
                ArrayList<File> files = new ArrayList<>();
                long size = 0;
                long newest = 0;
                for (File child : children) {
                    if (child.isDirectory()) {
                        pending.push(child);
                    } else {
                        files.add(child);
                        size += child.length();
                        newest = Math.max(newest, child.lastModified());
                    }
                }
                scanner.stateLock.lock();
                try {
                    if (!dir.getPath().equals(root)) {
                        scanner.dirQueue.add(dir.getPath());
                        scanner.dirCount = scanner.dirQueue.size();
                    }
                    if (!files.isEmpty()) {
                        scanner.allFiles.addAll(files);
                        scanner.groupedFiles.put(dir.getPath(), files);
                        scanner.fileCount += files.size();
                        scanner.totalSize += size;
                        if (newest > scanner.latestModified) {
                            scanner.latestModified = newest;
                        }
                    }
                } finally {
                    scanner.stateLock.unlock();
                }
            }
        } finally {
            scanner.stateLock.lock();
            try {
                scanner.activeTasks--;
            } finally {
                scanner.stateLock.unlock();
            }
        }
    }
}

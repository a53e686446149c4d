/*
 * Filters a list of files against a name query, optional size bounds, a file-or-directory mode and
 * optional modification-time bounds. Matches go as one batch to a PendingTaskRunnable of kind 20,
 * run on a background thread. The constructor captures every criterion, the shared results list
 * and the start time. filterFiles then runs once per input list. Every instance queues onto the
 * same single-thread executor, so batches from all tasks run one after another in submission
 * order, and each batch is given the results list its task was built with.
 */
package app.callbacks;

import android.os.SystemClock;
import android.text.TextUtils;

import com.tellevo.file.activity.AllFilesFilterActivity;

import app.support4.FileFragments;
import app.ui2.FileBrowserFragment2;
import app.ui2.PendingTaskRunnable;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FileFilterTask extends xc.FilterBatchPublisher {
    public final AllFilesFilterActivity activity;
    public final boolean caseSensitive;
    public final boolean dirMode;
    public final boolean fileMode;
    public final Long maxModified;
    public final long maxSize;
    public final Long minModified;
    public final long minSize;
    public final String query;
    public final ArrayList results;
    public final ExecutorService executor;

    /**
     * One thread is shared by every FileFilterTask, so queued batches never run at the same time
     * as each other.
     */
    private static final ExecutorService SHARED_EXECUTOR = Executors.newSingleThreadExecutor();

    public long startTime;

    public final long timestamp;

    /** The results and the timestamp again, under the names the file scanner reads them by. */
    public final ArrayList items;
    public final long total;

    public FileFilterTask(AllFilesFilterActivity allFilesFilterActivity, String query, boolean caseSensitive, long minSize, long maxSize, boolean fileMode, boolean dirMode, Long minModified, Long maxModified, ArrayList results, long timestamp) {
        this.activity = allFilesFilterActivity;
        this.query = query;
        this.caseSensitive = caseSensitive;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.fileMode = fileMode;
        this.dirMode = dirMode;
        this.minModified = minModified;
        this.maxModified = maxModified;
        this.results = results;
        this.timestamp = timestamp;
        this.items = results;
        this.total = timestamp;
        this.executor = SHARED_EXECUTOR;
        // elapsedRealtime counts from boot and is not changed by wall-clock adjustments.
        this.startTime = SystemClock.elapsedRealtime();
        // b is the time of the last batch published (PendingTaskRunnable kind 20); it starts here.
        this.b = this.startTime;
    }

    /**
     * Tests each file in order and collects the accepted ones as file items. A file must pass
     * every enabled check, because each later check can only keep or clear the flag, never set it
     * again.
     */
    public final void filterFiles(ArrayList files) {
        boolean fileBrowserFragment2BoolRef;
        long now = 0L;

        ArrayList fileItems = new ArrayList<>();
        Iterator iter = files.iterator();

        // The outer loop body runs once: after the iterator is exhausted it always returns.
        while (true) {
            while (iter.hasNext()) {
                File file = (File) iter.next();
                int zero = AllFilesFilterActivity.zero;
                String query = this.query;
                // An empty or null query accepts every name.
                if (TextUtils.isEmpty(query)) {
                    fileBrowserFragment2BoolRef = true;
                } else if (caseSensitive) {
                    fileBrowserFragment2BoolRef = file.getName().toLowerCase().contains(query.toLowerCase());
                } else {
                    fileBrowserFragment2BoolRef = file.getName().contains(query);
                }
                if (fileBrowserFragment2BoolRef) {
                    boolean fileMode = this.fileMode;
                    boolean dirMode = this.dirMode;
                    // In file mode, directories are rejected unless dirMode is also set, and the
                    // size bounds then apply to whatever remains.
                    if (fileMode) {
                        if (!dirMode && file.isDirectory()) {
                            fileBrowserFragment2BoolRef = false;
                        } else {
                            now = file.length();
                            long minSize = this.minSize;
                            // A negative bound disables that side. Example: minSize 100 with
                            // maxSize -1 keeps a 200-byte file and rejects a 50-byte one.
                            if (minSize >= 0L) {
                                if(fileBrowserFragment2BoolRef && now >= minSize) {
                                    fileBrowserFragment2BoolRef = true;
                                }else {
                                    fileBrowserFragment2BoolRef = false;
                                }
                            }
                            long maxSize = this.maxSize;
                            if (maxSize >= 0L) {
                                if(fileBrowserFragment2BoolRef && now <= maxSize) {
                                    fileBrowserFragment2BoolRef = true;
                                }else {
                                    fileBrowserFragment2BoolRef = false;
                                }
                            }
                        }
                    }else if(dirMode && !fileMode && file.isFile()) {
                            fileBrowserFragment2BoolRef = false;
                    }

                    // now is reused here for the last-modified time in milliseconds. These time
                    // checks apply in every mode, and a null bound disables that side.
                    now = file.lastModified();
                    Long minModified = this.minModified;
                    if (minModified != null) {
                        if(fileBrowserFragment2BoolRef && now >= minModified) {
                            fileBrowserFragment2BoolRef = true;
                        }else {
                            fileBrowserFragment2BoolRef = false;
                        }
                    }

                    Long maxModified = this.maxModified;
                    if (maxModified != null) {
                        if(fileBrowserFragment2BoolRef && now <= maxModified) {
                            fileBrowserFragment2BoolRef = true;
                        }else {
                            fileBrowserFragment2BoolRef = false;
                        }
                    }

                    if(fileBrowserFragment2BoolRef) {
                        boolean copyPending = FileBrowserFragment2.copyPending;
                        fileItems.add(FileFragments.createFileItem(file, null, true, true));
                    }

                }
            }

            // An empty batch is dropped, so no runnable is queued and the results list is left as
            // it was.
            if (fileItems.isEmpty()) {
                return;
            }

            // The batch is queued rather than applied here, so this method returns before the
            // results list is updated.
            PendingTaskRunnable task = new PendingTaskRunnable(20, this, results, fileItems);
            executor.execute(task);
            return;
        }
    }
}

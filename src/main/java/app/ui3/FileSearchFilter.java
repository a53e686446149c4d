/*
 * Filters each batch of File entries from the file walk by name, type, size and modification date,
 * and turns matches into list items with FragmentFactory. Each non-empty batch goes to a
 * single-thread executor as a TaskRunnable with the shared results list. Batches are therefore
 * applied one at a time, in the order they were found.
 */
package app.ui3;

import android.os.SystemClock;
import android.text.TextUtils;

import com.tellevo.file.activity.AllFilesFilterActivity;

import app.ui.AppConstants;
import app.ui.TaskRunnable;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import yi.FragmentFactory;

public final class FileSearchFilter {
    public final AllFilesFilterActivity activity;
    public final String query;
    public final boolean ignoreCase;
    public final long minSize;
    public final long maxSize;
    public final boolean showFiles;
    public final boolean showDirs;
    public final Long minModified;
    public final Long maxModified;
    public final ArrayList results;
    public final long startTime;
    public final ExecutorService executor;

    private static final ExecutorService SHARED_EXECUTOR = Executors.newSingleThreadExecutor();

    public long lastUpdate;

    public FileSearchFilter(AllFilesFilterActivity allFilesFilterActivity, String str, boolean z, long j, long j2, boolean z2, boolean z3, Long l, Long l2, ArrayList arrayList, long j3) {
        this.activity = allFilesFilterActivity;
        this.query = str;
        this.ignoreCase = z;
        this.minSize = j;
        this.maxSize = j2;
        this.showFiles = z2;
        this.showDirs = z3;
        this.minModified = l;
        this.maxModified = l2;
        this.results = arrayList;
        this.startTime = j3;
        // One shared thread keeps batch updates to the shared results list sequential.
        this.executor = SHARED_EXECUTOR;
        this.lastUpdate = SystemClock.elapsedRealtime();
    }

    /**
     * An empty query matches every name, and ignoreCase lowercases both sides. With showFiles off
     * and showDirs on, files are dropped. With showFiles on and showDirs off, directories are
     * dropped. Size bounds apply only when showFiles is on and the entry was not dropped as a
     * directory. Example: minSize 1000, maxSize -1 and a 500-byte file is rejected.
     */
    public final void filterFiles(ArrayList arrayList) {
        boolean z;
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            File file = (File) it.next();
            int type = AllFilesFilterActivity.DEFAULT_TYPE;
            if (TextUtils.isEmpty(this.query)) {
                z = true;
            } else if (this.ignoreCase) {
                z = file.getName().toLowerCase().contains(this.query.toLowerCase());
            } else {
                z = file.getName().contains(this.query);
            }
            if (z) {
                if (!this.showFiles) {
                    if (this.showDirs && !this.showFiles && file.isFile()) {
                        z = false;
                    }
                } else if (!this.showDirs && file.isDirectory()) {
                    z = false;
                } else {
                    long jLength = file.length();
                    long j = this.minSize;
                    if (j >= 0) {
                        z = z && jLength >= j;
                    }
                    long j2 = this.maxSize;
                    if (j2 >= 0) {
                        z = z && jLength <= j2;
                    }
                }
            }
            // Date bounds apply to every entry, whatever its type.
            long jLastModified = file.lastModified();
            Long l = this.minModified;
            if (l != null) {
                z = z && jLastModified >= l.longValue();
            }
            Long l2 = this.maxModified;
            if (l2 != null) {
                z = z && jLastModified <= l2.longValue();
            }
            if (z) {
                boolean flag = AppConstants.flag;
                arrayList2.add(FragmentFactory.newItem(file, null, true, true));
            }
        }
        // An empty batch is not queued, so no empty update reaches the list.
        if (arrayList2.isEmpty()) {
            return;
        }
        this.executor.execute(new TaskRunnable(22, this, this.results, arrayList2));
    }
}

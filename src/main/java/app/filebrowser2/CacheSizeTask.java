/*
 * Totals the sizes of the grouped cache files, logs that total, then runs the host's storage
 * analysis over the pending files and empties that list. All the work happens in one run call, on
 * whatever thread executes this Runnable. The task shares sizeGroups, pendingFiles and host with
 * the code that built it, so pendingFiles is emptied in place once analyzeStorage returns.
 */
package app.filebrowser2;

import android.util.Log;
import android.util.SparseIntArray;

import app.support4.AppRepository;
import app.ui2.CleanerFragment;
import app.util3.FormatUtils;
import cn.talbetor.common.DeviceUtils;
import com.tellevo.file.file.FileEntry;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class CacheSizeTask implements Runnable {
    public final HashMap sizeGroups;
    public final StorageViewModel host;
    public final String internalCachePath;
    public final String externalCachePath;
    public final ArrayList pendingFiles;
    public final File[] rootDirs;
    public final long sizeLimit;

    public CacheSizeTask(HashMap sizeGroups, StorageViewModel host, String internalCachePath,
            String externalCachePath, ArrayList pendingFiles, File[] rootDirs, long sizeLimit) {
        this.sizeGroups = sizeGroups;
        this.host = host;
        this.internalCachePath = internalCachePath;
        this.externalCachePath = externalCachePath;
        this.pendingFiles = pendingFiles;
        this.rootDirs = rootDirs;
        this.sizeLimit = sizeLimit;
    }

    @Override
    public void run() {
        long totalSize = 0L;
        // Keys with no list are skipped, so a missing group adds nothing; groups of 300 and 900
        // bytes give a total of 1,200.
        for (Object key : sizeGroups.keySet()) {
            Intrinsics.checkNotNullExpressionValue(key, "next(...)");
            ArrayList fileList = (ArrayList) sizeGroups.get((String) key);
            if (fileList != null) {
                long groupSize = 0L;
                for (FileEntry file : (Iterable<FileEntry>) fileList) {
                    groupSize += file.size;
                }
                totalSize += groupSize;
            }
        }

        NumberFormat formatter = new DecimalFormat("#,###");
        // Below 1024 only the byte count is shown, such as "512 bytes". From 1024 up, the readable
        // size from FormatUtils follows in brackets after a count such as "1,024 bytes".
        String title = totalSize < 1024
                ? formatter.format(totalSize) + " bytes"
                : formatter.format(totalSize)
                        + " bytes (" + FormatUtils.formatFileSize(2, totalSize, false) + ")";
        Log.i("TVM", "androidCacheSize: " + title);

        // The internal path is used only when storage is scoped and the host has a data directory;
        // otherwise the external path is used.
        String cachePath = DeviceUtils.isScopedStorage() && host.hasDataDir
                ? internalCachePath
                : externalCachePath;

        SparseIntArray typeIds = CleanerFragment.typeIds;
        List apps = AppRepository.getAppList();
        Intrinsics.checkNotNull(cachePath);
        host.analyzeStorage(pendingFiles, rootDirs, apps, sizeLimit, cachePath);
        pendingFiles.clear();
    }
}

/*
 * Adds up the byte sizes of the grouped file entries for a log line. It then picks a storage path
 * and passes the pending items to the repository's scan-result handler. The path depends on the
 * Android version and on whether the repository reports a granted document tree. The item list is
 * emptied once the handler returns.
 */
package app.cache.scan;

import android.util.Log;
import android.util.SparseIntArray;

import cn.talbetor.common.AndroidVersion;
import com.tellevo.base.StringUtil;
import com.tellevo.file.file.FileEntry;

import format.SizeFormatter;
import app.ui.ImageCollection;
import app.packages.InstalledPackages;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class CacheSizeTask implements Runnable {
    public final FileRepository sink;
    public final ArrayList items;
    public final HashMap groups;
    public final File[] roots;
    public final long sizeLimit;
    public final String primaryPath;
    public final String fallbackPath;

    public CacheSizeTask(HashMap groups, FileRepository sink, String primaryPath, String fallbackPath, ArrayList items, File[] roots, long sizeLimit) {
        this.groups = groups;
        this.sink = sink;
        this.primaryPath = primaryPath;
        this.fallbackPath = fallbackPath;
        this.items = items;
        this.roots = roots;
        this.sizeLimit = sizeLimit;
    }

    @Override
    public final void run() {

        // Sum of every entry size across all groups, where a group whose list is null adds
        // nothing; it feeds only the log line below.
        long androidCacheSize = 0;
        for (Object key : groups.keySet()) {
            ArrayList list = (ArrayList) groups.get(key);
            if (list != null) {
                long groupSize = 0;
                for (FileEntry entry : (Iterable<FileEntry>) list) {
                    groupSize += entry.size;
                }
                androidCacheSize += groupSize;
            }
        }
        NumberFormat format = new DecimalFormat("#,###");
        // Sizes under 1024 print as bytes alone: 512 prints as "512 bytes". Otherwise 2048 prints
        // as "2,048 bytes (", the formatted size and a closing parenthesis.
        Log.i("TVM", "androidCacheSize: " + (androidCacheSize < 1024 ? format.format(androidCacheSize) + " bytes"
                : StringUtil.appendAndBuild(new StringBuilder().append(format.format(androidCacheSize)).append(" bytes ("),
                        SizeFormatter.format(2, androidCacheSize, false), ')')));
        // The primary path is used only on Android R or later with a granted document tree;
        // otherwise the fallback is used.
        boolean useDocumentTree = AndroidVersion.isAtLeastR() && sink.documentTreeGranted;
        String path = useDocumentTree ? primaryPath : fallbackPath;
        SparseIntArray typeMap = ImageCollection.TYPE_MAP;
        List paths = InstalledPackages.list();
        sink.handleScanResult(items, roots, paths, sizeLimit, path);
        // The handler receives this same list object, so any reference it keeps sees the list
        // emptied here.
        items.clear();
    }

}

/*
 * Sorts one batch of scanned files into the shared results of a storage scan: keyword buckets,
 * category buckets, running counters and the FileTypeInfo totals. The scan that creates the task
 * owns every reference it holds, so several of these tasks can feed the same lists and counters.
 * The counts are AtomicLong, while the current path, last-notify time and cancel flag sit in
 * Kotlin Ref boxes shared between tasks. After its batch the task pushes progress, the last path
 * seen and the stats to the owner, but only when enough time has passed and the scan is not
 * cancelled.
 */
package app.filebrowser2;

import android.text.TextUtils;
import android.util.SparseArray;

import app.cache.info.FileTypeInfo;
import app.core.FileUtil2;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileScanner;
import cn.talbetor.model.Folder;
import com.tellevo.file.file.DirInfo;
import com.tellevo.file.file.FileEntry;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

public final class FileClassifyTask
        implements Runnable {
    public final ArrayList batches;
    public final ArrayList pendingItems;
    public final Ref.ObjectRef currentPath;
    public final ArrayList keywords;
    public final HashMap keywordBuckets;
    public final AtomicLong processedCount;
    public final DirInfo progress;
    public final AtomicLong totalSize;
    public final SparseArray categoryBuckets;
    public final FileTypeInfo stats;
    public final long recentThreshold;
    public final StorageViewModel owner;
    public final String includeKeyword;
    public final String altKeyword;
    public final ArrayList matchedFiles;
    public final Ref.LongRef lastNotify;
    public final Ref.BooleanRef cancelFlag;
    public final Folder rootFolder;

    public FileClassifyTask(ArrayList batches, ArrayList pendingItems, Ref.ObjectRef currentPath,
            ArrayList keywords, HashMap keywordBuckets, AtomicLong processedCount, DirInfo progress,
            AtomicLong totalSize, SparseArray categoryBuckets, FileTypeInfo stats, long recentThreshold, StorageViewModel owner,
            String includeKeyword, String altKeyword, ArrayList matchedFiles, Ref.LongRef lastNotify,
            Ref.BooleanRef cancelFlag, Folder rootFolder) {
        this.batches = batches;
        this.pendingItems = pendingItems;
        this.currentPath = currentPath;
        this.keywords = keywords;
        this.keywordBuckets = keywordBuckets;
        this.processedCount = processedCount;
        this.progress = progress;
        this.totalSize = totalSize;
        this.categoryBuckets = categoryBuckets;
        this.stats = stats;
        this.recentThreshold = recentThreshold;
        this.owner = owner;
        this.includeKeyword = includeKeyword;
        this.altKeyword = altKeyword;
        this.matchedFiles = matchedFiles;
        this.lastNotify = lastNotify;
        this.cancelFlag = cancelFlag;
        this.rootFolder = rootFolder;
    }

    @Override
    public void run() {
        // The batch is added to batches before any item is read, so batches holds it whether or
        // not the loop finishes.
        batches.add(pendingItems);
        
        Iterator iterator = pendingItems.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        
        while (iterator.hasNext()) {
            Object object = iterator.next();
            Intrinsics.checkNotNullExpressionValue(object, "next(...)");
            ScanFileItem scanItem = (ScanFileItem) object;
            
            File file = scanItem.file;
            FileEntry entry = scanItem.item;
            String filePath = file.getAbsolutePath();
            // Kept in the shared Ref so the progress step after the loop can show the last path
            // this task handled.
            currentPath.element = filePath;

            Iterator keywordIterator = keywords.iterator();
            Intrinsics.checkNotNullExpressionValue(keywordIterator, "iterator(...)");
            while (keywordIterator.hasNext()) {
                Object keywordObject = keywordIterator.next();
                Intrinsics.checkNotNullExpressionValue(keywordObject, "next(...)");
                String keyword = (String) keywordObject;

                Intrinsics.checkNotNull(filePath);
                // Only the first keyword that prefixes the path counts, because of the break. With
                // keywords "/a" then "/a/b", a file under /a/b lands only in the "/a" bucket. A
                // matching keyword with no bucket still ends the search.
                if (StringsKt.startsWith(filePath, keyword, false)) {
                    ArrayList keywordBucket = (ArrayList)keywordBuckets.get(keyword);
                    if (keywordBucket != null) {
                        keywordBucket.add(entry);
                    }
                    break;
                }
            }

            processedCount.addAndGet(1L);
            // progress.fileCount is copied from the shared counter, so it shows the total across
            // all batches, not this batch alone.
            progress.fileCount = processedCount.get();
            long size = entry.size;
            totalSize.addAndGet(size);

            // 10485760 is 10 × 1024 × 1024 bytes, so a 12,000,000-byte file counts as large and
            // goes to bucket 9. The large, recent and type checks are independent, so one file can
            // be counted in up to three of them.
            if (size >= 10485760L) {
                stats.largeNum++;
                stats.largeSize += size;
                ArrayList bucket = (ArrayList)categoryBuckets.get(9);
                if (bucket != null) {
                    bucket.add(file);
                }
            }

            // A file modified at or after recentThreshold counts as recent and goes to bucket 8.
            if (entry.modified >= recentThreshold) {
                stats.newNum++;
                stats.newSize += size;
                ArrayList bucket = (ArrayList)categoryBuckets.get(8);
                if (bucket != null) {
                    bucket.add(file);
                }
            }

            String extension = FileUtil2.getFileExtensionFromPath(entry.name);
            // With no extension the file gets no type category. The sets are checked in this order
            // and stop at the first one holding the extension, so an extension listed in two sets
            // counts only under the earlier one. The buckets are 5 video, 4 image, 6 audio, 7
            // archive, 2 APK, 3 text and 1 temp.
            if (extension != null) {
                if (FileScanner.VIDEO_EXTENSIONS.contains(extension)) {
                    stats.videoNum++;
                    stats.videoSize += size;
                    ArrayList bucket = (ArrayList)categoryBuckets.get(5);
                    if (bucket != null) {
                        bucket.add(file);
                    }
                }
                else if (FileScanner.IMAGE_EXTENSIONS.contains(extension)) {
                    stats.imageNum++;
                    stats.imageSize += size;
                    ArrayList bucket = (ArrayList)categoryBuckets.get(4);
                    if (bucket != null) {
                        bucket.add(file);
                    }
                }
                else if (FileScanner.AUDIO_EXTENSIONS.contains(extension)) {
                    stats.audioNum++;
                    stats.audioSize += size;
                    ArrayList bucket = (ArrayList)categoryBuckets.get(6);
                    if (bucket != null) {
                        bucket.add(file);
                    }
                }
                else if (FileScanner.ARCHIVE_EXTENSIONS.contains(extension)) {
                    stats.zipNum++;
                    stats.zipSize += size;
                    ArrayList bucket = (ArrayList)categoryBuckets.get(7);
                    if (bucket != null) {
                        bucket.add(file);
                    }
                }
                else if (FileScanner.APK_EXTENSIONS.contains(extension)) {
                    stats.apkNum++;
                    stats.apkSize += size;
                    ArrayList bucket = (ArrayList)categoryBuckets.get(2);
                    if (bucket != null) {
                        bucket.add(file);
                    }
                }
                else if (FileScanner.TEXT_EXTENSIONS.contains(extension)) {
                    stats.docNum++;
                    stats.docSize += size;
                    ArrayList bucket = (ArrayList)categoryBuckets.get(3);
                    if (bucket != null) {
                        bucket.add(file);
                    }
                }
                else if (FileScanner.TEMP_EXTENSIONS.contains(extension)) {
                    stats.logNum++;
                    stats.logSize += size;
                    ArrayList bucket = (ArrayList)categoryBuckets.get(1);
                    if (bucket != null) {
                        bucket.add(file);
                    }
                }
            }

            // When scoped storage applies and the owner has no data directory, the file is left
            // out of matchedFiles and the cache totals.
            if (DeviceUtils.isScopedStorage() && !owner.hasDataDir || filePath == null) {
                continue;
            }
            // A path must start with includeKeyword or, failing that, altKeyword; altKeyword is
            // checked for null only when includeKeyword does not match.
            if (!StringsKt.startsWith(filePath, includeKeyword, false)) {
                Intrinsics.checkNotNull(altKeyword);
                if (!StringsKt.startsWith(filePath, altKeyword, false)) {
                    continue;
                }
            }
            matchedFiles.add(entry);
            // Only matched files whose path holds a "/cache/" folder go to bucket 100 and
            // externalCacheSize, and only while includeKeyword is non-empty.
            if (StringsKt.contains(filePath, "/cache/", false) && !TextUtils.isEmpty(includeKeyword)) {
                ArrayList bucket = (ArrayList)categoryBuckets.get(100);
                if (bucket != null) {
                    bucket.add(file);
                }
                stats.externalCacheSize += size;
            }
        }
        
        // Publish progress at most every 100 ms
        if (System.currentTimeMillis() - lastNotify.element > 100L && !cancelFlag.element) {
            // progress is pushed only when a root folder was given; the path and stats are pushed
            // either way.
            if (rootFolder != null) {
                owner.recentFiles.j(progress);
            }
            String currentFilePath = (String) currentPath.element;
            if (currentFilePath != null) {
                owner.categories.j(currentFilePath);
            }
            owner.largeFiles.j(stats);
            // The time is read again after pushing, so the 100 ms gap is counted from the end of
            // this push.
            lastNotify.element = System.currentTimeMillis();
        }
    }
}

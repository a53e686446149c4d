/*
 * Processes one batch of scanned items. Each item is filed under the first matching keyword group
 * and counted into shared progress and byte totals. It is also sorted into size, recency and
 * extension categories in the caller's stats and per-category lists. Items under the cache or
 * secondary path are collected as cache files when document-tree access allows it. The caller owns
 * all these collections and counters, which are shared across batches, and at most once per 100 ms
 * the task pushes progress, the last path and the stats through the consumer's live-data fields.
 */
package app.cache.scan;

import android.text.TextUtils;
import android.util.SparseArray;

import cn.talbetor.common.AndroidVersion;
import cn.talbetor.common.FastVisitOld;
import cn.talbetor.model.Folder;
import com.tellevo.file.file.FileEntry;
import com.tellevo.file.file.DirInfo;

import files.FileNames;
import app.cache.info.FileTypeInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

public final class FileClassifyTask implements Runnable {
    public final ArrayList batch;
    public final ArrayList keywordMap;
    public final HashMap keywordMap1;
    public final AtomicLong totalBytes;
    public final DirInfo progress;
    public final SparseArray categoryLists;
    public final FileTypeInfo stats;
    public final AtomicLong processedCount;
    public final FileRepository consumer;
    public final h00.v_2 pathHolder;
    public final Folder rootFolder;
    public final h00.r_2 mediaSink;
    public final String cachePath;
    public final long cutoffTime;
    public final ArrayList cacheFiles;
    public final String secondaryPath;
    public final ArrayList results;
    public final h00.u_2 throttle;

    public FileClassifyTask(ArrayList results, ArrayList batch, h00.v_2 pathHolder, ArrayList keywords, HashMap keywordGroups, AtomicLong processedCount, DirInfo progress, AtomicLong totalBytes, SparseArray categoryLists, FileTypeInfo stats, long cutoffTime, FileRepository consumer, String cachePath, String secondaryPath, ArrayList cacheFiles, h00.u_2 throttle, h00.r_2 mediaSink, Folder rootFolder) {
        this.results = results;
        this.batch = batch;
        this.pathHolder = pathHolder;
        this.keywordMap = keywords;
        this.keywordMap1 = keywordGroups;
        this.processedCount = processedCount;
        this.progress = progress;
        this.totalBytes = totalBytes;
        this.categoryLists = categoryLists;
        this.stats = stats;
        this.cutoffTime = cutoffTime;
        this.consumer = consumer;
        this.cachePath = cachePath;
        this.secondaryPath = secondaryPath;
        this.cacheFiles = cacheFiles;
        this.throttle = throttle;
        this.mediaSink = mediaSink;
        this.rootFolder = rootFolder;
    }

    @Override
    public final void run() {
        // The whole batch is recorded in results before any item is processed.
        results.add(batch);
        Iterator it = batch.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            ScanFileItem scanFileItem = (ScanFileItem) next;
            File file = scanFileItem.file;
            FileEntry fileEntry = scanFileItem.entry;
            String path = file.getAbsolutePath();
            // Keeps the latest path so that the throttled update below can report where the scan
            // currently is.
            pathHolder.a = path;
            Iterator it2 = keywordMap.iterator();
            // The first matching prefix decides the group
            while (it2.hasNext()) {
                Object next2 = it2.next();
                String keyword = (String) next2;
                if (!q00.v_2.r(path, keyword, false)) {
                    continue;
                }
                // A keyword with no group list still ends the search: the loop breaks, so no later
                // keyword gets the entry.
                ArrayList group = (ArrayList) keywordMap1.get(keyword);
                if (group != null) {
                    group.add(fileEntry);
                }
                break;
            }
                // Counting happens for every item, whether or not a keyword matched; progress then
                // mirrors the atomic count.
                processedCount.addAndGet(1L);
                progress.scannedCount = processedCount.get();
                long size = fileEntry.size;
                totalBytes.addAndGet(size);

                // 10485760 bytes is 10 MiB, and a file of exactly that size counts as large. The
                // large and recent checks are independent, so one file can land in both list 9 and
                // list 8.
                if (size >= 10485760) {
                    stats.largeNum++;
                    stats.largeSize += size;
                    ArrayList list = (ArrayList) categoryLists.get(9);
                    if (list != null) {
                        list.add(file);
                    }
                }
                // cutoffTime is inclusive: an entry modified at exactly the cutoff counts as
                // recent.
                if (fileEntry.lastModified >= cutoffTime) {
                    stats.newNum++;
                    stats.newSize += size;
                    ArrayList list = (ArrayList) categoryLists.get(8);
                    if (list != null) {
                        list.add(file);
                    }
                }

                // Files without an extension skip the extension categories entirely.
                String extension = FileNames.getExtension(fileEntry.name);
                if (extension != null) {
                    // The sets are tried in a fixed order and the first hit wins. An extension
                    // present in several sets is counted only under the earliest, and one with no
                    // match touches no extension category.
                    if (FastVisitOld.APK_EXTENSIONS.contains(extension)) {
                        stats.apkNum++;
                        stats.apkSize += size;
                        ArrayList list = (ArrayList) categoryLists.get(5);
                        if (list != null) {
                            list.add(file);
                        }
                    } else if (FastVisitOld.ARCHIVE_EXTENSIONS.contains(extension)) {
                        stats.zipNum++;
                        stats.zipSize += size;
                        ArrayList list = (ArrayList) categoryLists.get(4);
                        if (list != null) {
                            list.add(file);
                        }
                    } else if (FastVisitOld.DOCUMENT_EXTENSIONS.contains(extension)) {
                        stats.docNum++;
                        stats.docSize += size;
                        ArrayList list = (ArrayList) categoryLists.get(6);
                        if (list != null) {
                            list.add(file);
                        }
                    } else if (FastVisitOld.JUNK_EXTENSIONS.contains(extension)) {
                        stats.logNum++;
                        stats.logSize += size;
                        ArrayList list = (ArrayList) categoryLists.get(7);
                        if (list != null) {
                            list.add(file);
                        }
                    } else if (FastVisitOld.VIDEO_EXTENSIONS.contains(extension)) {
                        stats.videoNum++;
                        stats.videoSize += size;
                        ArrayList list = (ArrayList) categoryLists.get(2);
                        if (list != null) {
                            list.add(file);
                        }
                    } else if (FastVisitOld.AUDIO_EXTENSIONS.contains(extension)) {
                        stats.audioNum++;
                        stats.audioSize += size;
                        ArrayList list = (ArrayList) categoryLists.get(3);
                        if (list != null) {
                            list.add(file);
                        }
                    } else if (FastVisitOld.IMAGE_EXTENSIONS.contains(extension)) {
                        stats.imageNum++;
                        stats.imageSize += size;
                        ArrayList list = (ArrayList) categoryLists.get(1);
                        if (list != null) {
                            list.add(file);
                        }
                    }
                }
                // Here continue ends only this item: the loop moves to the next item, and the
                // throttled update after the loop still runs.
                if (AndroidVersion.isAtLeastR() && !consumer.documentTreeGranted) {
                    continue;
                } else if (path == null) {
                    continue;
                }

                // An item must pass the check against cachePath or, failing that, secondaryPath to
                // be collected.
                if (!q00.v_2.r(path, cachePath, false)) {
                    if (!q00.v_2.r(path, secondaryPath, false)) {
                        continue;
                    }
                }
                cacheFiles.add(fileEntry);

                // Of the collected cache files, only those that pass the "/cache/" check while
                // cachePath is non-empty also go to list 100 and add to cacheSize.
                if (q00.n_2.s(path, "/cache/", false) && !TextUtils.isEmpty(cachePath)) {
                    ArrayList list = (ArrayList) categoryLists.get(100);
                    if (list != null) {
                        list.add(file);
                    }
                    stats.externalCacheSize += size;
                }

        }

        // Publish progress at most every 100 ms
        long currentTimeMillis = System.currentTimeMillis();
        // Example: with the last publish at 1000 ms and now 1050 ms, nothing is sent; at 1101 ms
        // the update goes out. Nothing is sent while mediaSink's flag is set.
        if (currentTimeMillis - throttle.a > 100 && !mediaSink.a) {

            // Progress is published only when a root folder was supplied; the path and stats are
            // published regardless.
            if (rootFolder != null) {
                consumer.progressLiveData.j(progress);
            }

            String currentPath = (String) pathHolder.a;
            if (currentPath != null) {
                consumer.pathLiveData.j(currentPath);
            }
            consumer.statsLiveData.j(stats);
            // The timestamp is taken after the posts, so the next window starts when this update
            // finished.
            throttle.a = System.currentTimeMillis();
        }
    }
}

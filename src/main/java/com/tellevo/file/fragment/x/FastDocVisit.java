/*
 * Walks Storage Access Framework document trees in parallel. Each folder's children are listed
 * with a ContentResolver query, and the walk collects files, folders, empty folders, and
 * per-package entries found under primary:Android/data. startScan puts the root URIs into
 * pendingUris and submits up to MAX_THREADS walkTree tasks. Each task descends into its first
 * subfolder itself, queues the other subfolders through dispatchBatch, and takes the next queued
 * URI from pollNextUri when a folder has no subfolder. Shared lists and maps are synchronized or
 * guarded by lock, and queueIndex marks how far pendingUris has been handed out. Once the pool is
 * idle, results go to WalkListener.onResult, and CleanRule matching is applied to folders and
 * files under Android/data when matchRules is set.
 */
package com.tellevo.file.fragment.x;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import androidx.fragment.app.SyncMaps;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import cn.talbetor.common.FeatureFlags;
import cn.talbetor.common.FileUtil;
import cn.talbetor.common.NamedThreadFactory;
import cn.talbetor.greendao.FileItem;

import collectionutil.CollectionUtils;

import com.tellevo.file.AppLog;
import com.tellevo.file.file.CleanRule;
import com.tellevo.file.loader.FileItemFactory;

import docfile.DocFile;
import docfile.DocFileImpl;

import ioutil.CloseUtils;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

import strutil.JvmStrings;
import text.StringSearch;

public final class FastDocVisit {
    @NotNull
    public static final String TAG = "FastDocVisit";
    /**
     * Sleep between checks of the pool's active thread count, both in awaitAndFinish and in the
     * wait loop of startScan.
     */
    public static final long POLL_INTERVAL_MS = 80L;

    @NotNull
    public static final ThreadBudget THREAD_BUDGET = new ThreadBudget();
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Static fields initialize in declaration order, so CPU_COUNT already holds the processor
     * count when computeThreadCount reads it here.
     */
    public static final int MAX_THREADS = THREAD_BUDGET.computeThreadCount();

    /**
     * Set by startScan; both reportResult paths pass the time since this value as the elapsed
     * argument.
     */
    public long startTime;

    public long scanOffset;

    /**
     * Index of the next entry in pendingUris that no thread has taken yet; entries before it were
     * submitted or polled. It is read and advanced only under lock, except in startScan, which
     * also holds lock while it advances the index.
     */
    public int queueIndex;

    @NotNull
    public final ThreadPoolExecutor executor;
    /**
     * Every file published by a walk, plus the single-file roots added by startScan; it is a
     * synchronized list because several pool threads append to it.
     */
    public final List<DocFileInfo> allFiles;
    /**
     * Always true, so every listed child, folder or file, is added to folderTree.
     */
    public final boolean useFolderTree = true;
    @NotNull
    public final AppDirItem folderTree;
    @NotNull
    public final Map<String, PkgFiles> androidDataPkgs = Collections.synchronizedMap(new HashMap<>());
    @NotNull
    public final Map<String, PkgFiles> androidPkgs = Collections.synchronizedMap(new HashMap<>());
    /**
     * Package name to folders found at least one level below primary:Android/data/<package>, with
     * the sizes the provider reported for those folders.
     */
    @NotNull
    public final Map<String, PkgFiles> cachePkgs = Collections.synchronizedMap(new HashMap<>());
    /**
     * Package name to files anywhere below primary:Android/data/<package>/cache/, with their
     * summed sizes.
     */
    @NotNull
    public final Map<String, PkgFiles> cacheDirPkgs = Collections.synchronizedMap(new HashMap<>());
    @NotNull
    public final ArrayList<Uri> pendingUris = new ArrayList<>(10240);
    /**
     * Folders that a walk thread descended into itself (the first subfolder of each listed
     * folder), appended from several threads.
     */
    public final List<DocFileInfo> folderResults;
    /**
     * Set from includeMediaScan by startScan; only when true are docIds under primary:Android/data
     * split into package names and checked against rules.
     */
    public boolean matchRules;
    /**
     * Folders whose child query returned a cursor with no rows. A folder whose query threw or
     * returned null is not recorded here.
     */
    public final List<Uri> emptyDirs;
    /**
     * Once true, startWalk does nothing, so awaitAndFinish is scheduled at most once per instance.
     */
    public boolean started;
    @NotNull
    public final ArrayList<DocFileInfo> initialFiles;
    @NotNull
    public final ArrayList<DocFileInfo> pendingFolders;
    @NotNull
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * Rule to the folders matched by rules whose regex is empty; each value is created on the
     * first match with a synchronized list.
     */
    public final Map<CleanRule, ScanViewModel.MatchedFiles> matchedFolders = SyncMaps.newMap();
    public final Map<CleanRule, ScanViewModel.MatchedFiles> matchedFolderStats = SyncMaps.newMap();
    /**
     * Rule to FileItems for files directly inside a folder matched by that rule, or inside a
     * folder registered in regexFolderRules whose rule matches the file name.
     */
    public final Map<CleanRule, List<FileItem>> matchedFiles = SyncMaps.newMap();
    /**
     * Package name to its rules, set by scanWithRules; when null, no folder is matched against
     * rules.
     */
    @Nullable
    public Map<String, ? extends List<CleanRule>> folderRules;
    /**
     * Folder docId to the empty-regex rule it matched; files look up their parent id here to join
     * that rule's matchedFiles entry.
     */
    public final Map<String, CleanRule> folderRuleMap = SyncMaps.newMap();
    /**
     * Same keys as folderRuleMap, pointing at the folder's DocFileInfo, whose size grows by each
     * direct child file's size.
     */
    public final Map<String, DocFileInfo> idFolderMap = SyncMaps.newMap();
    /**
     * Folder docId to a regex rule whose path match succeeded; the rule's matchName then filters
     * the names of files directly inside that folder.
     */
    public final Map<String, CleanRule> regexFolderRules = SyncMaps.newMap();
    /**
     * Set once the pool is idle; publishFiles stops sending progress after that.
     */
    public boolean finished;
    @NotNull
    public Context context;
    /**
     * When true, each published batch is also passed to listener.onFiles, and startScan streams
     * the single-file roots when there is nothing to walk.
     */
    public boolean streamFiles;
    @Nullable
    public WalkListener listener;
    /**
     * When true, each folder's path is computed from its docId as soon as it is listed, instead of
     * on the first resolvePath call.
     */
    public boolean resolvePaths;
    /**
     * Checked before each folder by every walk loop and before each final report; cancel sets it.
     */
    public boolean cancelled;
    /**
     * Chooses between the four-argument and the five-argument ContentResolver.query overloads in
     * walkTree.
     */
    public boolean legacyQuery;
    /**
     * Sum of file sizes: single-file roots add theirs in startScan, and each walk adds its
     * accumulated folderSize under lock when it reaches a folder without subfolders.
     */
    public long totalSize;
    /**
     * Size of pendingUris after the last append, including entries already handed out; progress
     * reports add folderResults.size() to it.
     */
    public int queuedCount;
    @NotNull
    public List<? extends Uri> uris;
    public long lastNotifyTime;
    public long processedBytes;
    /**
     * Number of walk tasks passed to the executor; the wait loop in startScan compares the pool's
     * completed task count against it.
     */
    private final AtomicLong submittedTasks = new AtomicLong();

    /**
     * Builds the pool and seeds folderTree, but starts no walk; a scan begins with startScan,
     * scanWithRules, restartScan or walk.
     */
    public FastDocVisit(@NotNull Context context,
                        @NotNull List<? extends Uri> uris,
                        @Nullable WalkListener listener,
                        boolean streamFiles,
                        boolean resolvePaths) {
        this.context = context;
        this.uris = uris;
        this.listener = listener;
        this.streamFiles = streamFiles;
        this.resolvePaths = resolvePaths;
        this.executor = new ThreadPoolExecutor(
                MAX_THREADS, MAX_THREADS, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(),
                new NamedThreadFactory(10, "DocVisit-")
        );
        this.allFiles = Collections.synchronizedList(new ArrayList<>(10240));
        AppDirItem tree = new AppDirItem();
        // Both seeded entries are folders with no uri, mime or path, keyed by their primary:
        // document ids.
        tree.add(new DocFileInfo("primary:Android", "Android", null, 0,
                0, null, true, null, null, null));
        tree.add(new DocFileInfo("primary:Android/data", "data", null, 0,
                0, null, true, null, null, null));
        this.folderTree = tree;
        this.folderResults = Collections.synchronizedList(new ArrayList<>(1024));
        this.pendingFolders = new ArrayList<>(10240);
        this.emptyDirs = Collections.synchronizedList(new ArrayList<>(1024));
        this.initialFiles = new ArrayList<>();
        this.legacyQuery = FeatureFlags.isLegacyQuery();
    }

    public static int getCpuCount() {
        return CPU_COUNT;
    }

    /**
     * Adds one batch to allFiles and, with a listener, streams it and sends throttled progress.
     * walkTree clears the batch list right after this returns, so a listener that keeps the list
     * passed to onFiles must copy it first.
     */
    public final void publishFiles(ArrayList<DocFileInfo> files, String path) {
        if (files == null || files.isEmpty()) return;
        allFiles.addAll(files);
        if (listener == null) return;
        if (streamFiles && listener != null) {
            listener.onFiles(files);
        }
        long now = System.currentTimeMillis();
        // Progress is reported at most every 200 ms
        if (now - lastNotifyTime > 200 && !finished && !cancelled) {
            // Progress carries the batch's last file and a folder count of queuedCount plus
            // folderResults.size(). For example, 40 queued folders and 25 descended into in-thread
            // report 65.
            DocFileInfo file = CollectionUtils.lastItem(files);
            if (listener != null) {
                listener.onFile(file,
                        queuedCount + folderResults.size(),
                        allFiles.size(),
                        totalSize
                );
            }
            lastNotifyTime = now;
        }
    }

    /**
     * The resolver is fetched on the calling thread and captured by the task. Each call adds one
     * to submittedTasks so that startScan can wait for all walks to complete.
     */
    public final void submitUri(Uri target) {
        final ContentResolver resolver = context.getContentResolver();
        executor.execute(() -> walkTree(target, this, resolver));
        submittedTasks.incrementAndGet();
    }

    /**
     * Appends a folder's other subfolders to the queue under lock, then fills free pool slots at
     * once. For example, with MAX_THREADS 11, 4 active threads (including the caller), queueIndex
     * 10 and 14 queued URIs, capacity is 7 but only indexes 10 to 13 exist, so 4 walks are
     * submitted and queueIndex becomes 14.
     */
    public final void dispatchBatch(String docId,
                                    ArrayList<Uri> childUris,
                                    ArrayList<DocFileInfo> childFiles,
                                    String docUriString) {
        lock.lock();
        try {
            if (childUris != null) {
                pendingUris.addAll(childUris);
                pendingFolders.addAll(childFiles);
                queuedCount = pendingUris.size();
                // The active count includes the worker calling this method, so capacity never
                // counts that thread as free.
                int active = executor.getActiveCount();
                if (active < MAX_THREADS) {
                    int capacity = MAX_THREADS - active;
                    for (int i = 0; queueIndex < pendingUris.size() && i < capacity; i++) {
                        submitUri(pendingUris.get(queueIndex));
                        queueIndex += 1;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    @Nullable
    public final Uri pollNextUri() {
        Uri polled = null;
        lock.lock();
        try {
            if (queueIndex < pendingUris.size()) {
                polled = pendingUris.get(queueIndex);
                queueIndex += 1;
            }
            // With the queue exhausted and fewer than three active threads, the finishing task is
            // requested; startWalk ignores the request once started is true.
            if (polled == null && 3 > executor.getActiveCount()) {
                startWalk();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            lock.unlock();
        }
        return polled;
    }

    /**
     * awaitAndFinish is executed on this same pool, so while it waits it occupies one pool thread.
     */
    public final void startWalk() {
        if (!started) {
            started = true;
            executor.execute(() -> awaitAndFinish(FastDocVisit.this));
        }
    }

    /**
     * Runs as a pool task, so its own thread is counted as active; that is why it waits until at
     * most one thread is active rather than zero. An interrupt during the sleep is printed and the
     * polling continues.
     */
    public static void awaitAndFinish(FastDocVisit visit) {
        int active = visit.executor.getActiveCount();
        while (active > 1) {
            try {
                Thread.sleep(POLL_INTERVAL_MS);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
            active = visit.executor.getActiveCount();
        }
        // finished is set before the report so that later publishFiles calls send no more
        // progress.
        visit.finished = true;
        long elapsed = System.currentTimeMillis() - visit.startTime;
        visit.lock.lock();
        try {
            if (!visit.cancelled) {
                visit.reportResult(elapsed);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            visit.lock.unlock();
        }
        // Shut down after the report, so queued tasks still run but new submissions are rejected.
        visit.executor.shutdown();
    }

    /**
     * Calls both onResult overloads on the calling thread with the live shared collections, not
     * copies. The second call passes a new empty list as emptyDirList and emptyDirs as dirEmpty.
     * Both calls pass androidDataPkgs, cachePkgs, androidPkgs and cacheDirPkgs, in that order, to
     * the parameters named androidAppMetadata, cache, androidDataPackages and androidFiles.
     */
    public final void reportResult(long elapsed) {
        if (listener != null) {
            listener.onResult(
                    folderTree,
                    androidDataPkgs,
                    cachePkgs,
                    androidPkgs,
                    cacheDirPkgs,
                    matchedFolders,
                    matchedFolderStats,
                    matchedFiles
            );
        }
        if (listener != null) {
            List<DocFileInfo> allFileList = allFiles;
            ArrayList<Uri> pendingUriList = pendingUris;
            ArrayList<DocFileInfo> pendingFolderList = pendingFolders;
            List<DocFileInfo> folderInThread = folderResults;
            List<Uri> dirEmpty = this.emptyDirs;
            AppDirItem dirItem = folderTree;
            listener.onResult(
                    allFileList,
                    pendingUriList,
                    new ArrayList<>(),
                    pendingFolderList,
                    folderInThread,
                    dirEmpty,
                    dirItem,
                    androidDataPkgs,
                    cachePkgs,
                    androidPkgs,
                    cacheDirPkgs,
                    elapsed
            );
        }
    }

    /**
     * cancelled is set before taking lock, so walk loops can stop without waiting for a thread
     * that holds it, and again after the lock is taken. shutdownNow interrupts running workers and
     * drops queued tasks. Only allFiles, androidPkgs, pendingFolders and emptyDirs are cleared
     * here.
     */
    public final void cancel() {
        cancelled = true;
        lock.lock();
        cancelled = true;
        try {
            executor.shutdownNow();
            allFiles.clear();
            androidPkgs.clear();
            pendingFolders.clear();
            emptyDirs.clear();
            System.gc();
        } catch (Throwable ex) {
            ex.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Walks one chain of folders on a pool thread. Each pass lists nextTarget's children, keeps
     * the first subfolder as the next target, and hands the other subfolders to dispatchBatch.
     * fileBatch and folderSize are cleared only when a folder without subfolders is reached, so
     * files from each folder on the way down are published together. For example, A holds a1 and
     * subfolder B, and B holds only b1: the batch [a1, b1] is published and both sizes are added
     * to totalSize.
     */
    public static void walkTree(Uri target, FastDocVisit visit, ContentResolver resolver) {
        ArrayList<Uri> childUris = new ArrayList<>(1024);
        ArrayList<DocFileInfo> childFiles = new ArrayList<>(1024);
        ArrayList<DocFileInfo> fileBatch = new ArrayList<>(1024);
        Cursor cursor;
        String parentId;
        boolean empty;
        Uri nextTarget = target;
        long folderSize = 0;
        while (nextTarget != null && !visit.cancelled) {
            childUris.clear();
            childFiles.clear();
            // The parent id comes from nextTarget itself, which is either a root tree URI or a
            // children URI built in an earlier pass.
            parentId = DocumentsContract.getDocumentId(nextTarget);
            Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(nextTarget, parentId);
            try {
                if (visit.legacyQuery) {
                    cursor = resolver.query(
                            childrenUri,
                            DocumentVM.getDocumentProjection(),
                            null,
                            null
                    );
                } else {
                    cursor = resolver.query(
                            childrenUri,
                            DocumentVM.getDocumentProjection(),
                            null,
                            null,
                            null
                    );
                }
            } catch (Exception e) {
                AppLog.logError(e);
                cursor = null;
            }
            empty = true;
            // The first subfolder is walked next in this thread, the others are handed to the pool
            Uri folderTarget = null;
            DocFileInfo parentInfo = null;
            if (cursor != null) {
                try {
                    // Column indexes follow the order of DocumentVM.getDocumentProjection:
                    // document id, MIME type, size, last modified and display name.
                    while (cursor.moveToNext()) {
                        if (empty) empty = false;
                        String docId = cursor.getString(0);
                        String mime = cursor.getString(1);
                        long size = cursor.getLong(2);
                        long modTime = cursor.getLong(3);
                        String displayName = cursor.getString(4);
                        // This MIME type is DocumentsContract.Document.MIME_TYPE_DIR, which is how
                        // providers mark folders.
                        if ("vnd.android.document/directory".equals(mime)) {
                            // childTarget, the children URI, becomes the next walk target, while
                            // childDoc, the document URI, is what the DocFileInfo stores.
                            Uri childTarget = DocumentsContract.buildChildDocumentsUriUsingTree(nextTarget, docId);
                            Uri childDoc = DocumentsContract.buildDocumentUriUsingTree(nextTarget, docId);
                            DocFileInfo dirInfo = new DocFileInfo(
                                    docId,
                                    displayName,
                                    mime,
                                    size,
                                    modTime,
                                    childDoc,
                                    true,
                                    null,
                                    null,
                                    null
                            );
                            if (visit.useFolderTree) {
                                visit.folderTree.add(dirInfo);
                            }
                            if (visit.resolvePaths) {
                                dirInfo.path = dirInfo.resolvePath();
                            }
                            // The prefix "primary:Android/data" is 20 characters, so rest starts
                            // at the following '/'. For example,
                            // "primary:Android/data/com.ex.app/files" trims to "com.ex.app/files"
                            // and gives package "com.ex.app". "primary:Android/data/com.ex.app"
                            // trims to "com.ex.app", which has no '/' and is skipped, so only
                            // folders below a package folder are attributed.
                            if (visit.matchRules && docId != null && JvmStrings.startsWith(docId, "primary:Android/data", false, 2, null)) {
                                String rest = docId.substring(20);
                                if (!TextUtils.isEmpty(rest)) {
                                    String pkgPath = StringSearch.trimChar(rest, '/');
                                    if (!TextUtils.isEmpty(pkgPath) && StringSearch.containsChar(pkgPath, '/', false, 2, null)) {
                                        int slashIndex = StringSearch.indexOfChar(pkgPath, '/', 0, false, 6, null);
                                        String pkg = pkgPath.substring(0, slashIndex);
                                        if (!TextUtils.isEmpty(pkg)) {
                                            Map folderRules = visit.folderRules;
                                            if (folderRules != null) {
                                                List<?> rules = (List) folderRules.get(pkg);
                                                if (rules != null) {
                                                    // An empty-regex rule that matches the folder path
                                                    // records the folder and stops the loop, so the
                                                    // first such rule wins. A matching regex rule is
                                                    // recorded and the loop continues, so a later
                                                    // matching regex rule replaces an earlier one for
                                                    // the same docId.
                                                    for (Object ruleObj : rules) {
                                                        CleanRule rule = (CleanRule) ruleObj;
                                                        if (rule.isRegexEmpty()) {
                                                            String sp = dirInfo.resolvePath();
                                                            if (rule.match(sp, true, true, null)) {
                                                                dirInfo.rule = rule;
                                                                if (!visit.matchedFolders.containsKey(rule)) {
                                                                    Map<CleanRule, ScanViewModel.MatchedFiles> mf = visit.matchedFolders;
                                                                    List<DocFileInfo> sharedDocs = Collections.synchronizedList(new ArrayList<>());
                                                                    ScanViewModel.MatchedFiles mfile = new ScanViewModel.MatchedFiles(0L, sharedDocs);
                                                                    mf.put(rule, mfile);
                                                                }
                                                                ScanViewModel.MatchedFiles mfile2 = visit.matchedFolders.get(rule);
                                                                Collection<DocFileInfo> collection;
                                                                if (mfile2 != null && (collection = mfile2.collection) != null) {
                                                                    collection.add(dirInfo);
                                                                }
                                                                Map<String, CleanRule> folderRuleMap = visit.folderRuleMap;
                                                                folderRuleMap.put(docId, rule);
                                                                Map<String, DocFileInfo> idFolderMap = visit.idFolderMap;
                                                                idFolderMap.put(docId, dirInfo);
                                                                break;
                                                            }
                                                        } else {
                                                            String sp2 = dirInfo.resolvePath();
                                                            if (rule.match(sp2, true, true, null)) {
                                                                Map<String, CleanRule> regexFolderRules = visit.regexFolderRules;
                                                                regexFolderRules.put(docId, rule);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // The package is set on every attributed folder,
                                            // whether or not rules exist, and the folder's
                                            // reported size is added while holding the PkgFiles
                                            // monitor.
                                            dirInfo.pkg = pkg;
                                            if (!visit.cachePkgs.containsKey(pkg)) {
                                                List<DocFileInfo> sharedDocs = Collections.synchronizedList(new ArrayList<>());
                                                PkgFiles pf = new PkgFiles(0L, sharedDocs);
                                                visit.cachePkgs.put(pkg, pf);
                                            }
                                            PkgFiles pkgFiles = visit.cachePkgs.get(pkg);
                                            if (pkgFiles != null) {
                                                pkgFiles.list.add(dirInfo);
                                                synchronized (pkgFiles) {
                                                    pkgFiles.size += size;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // The first subfolder listed is walked next on this thread; every
                            // later one goes to childUris and childFiles for dispatchBatch.
                            if (folderTarget == null) {
                                folderTarget = childTarget;
                                parentInfo = dirInfo;
                            } else {
                                childUris.add(childTarget);
                                childFiles.add(dirInfo);
                            }
                        } else {
                            // Accumulates across passes until a folder without subfolders is
                            // reached, then is added to totalSize.
                            folderSize += size;
                            Uri docUri = DocumentsContract.buildDocumentUriUsingTree(nextTarget, docId);
                            DocFileInfo fileInfo = new DocFileInfo(
                                    docId,
                                    displayName,
                                    mime,
                                    size,
                                    modTime,
                                    docUri,
                                    false,
                                    null,
                                    null,
                                    null
                            );
                            fileBatch.add(fileInfo);
                            if (visit.useFolderTree) {
                                visit.folderTree.add(fileInfo);
                            }
                            if (visit.matchRules && docId != null && JvmStrings.startsWith(docId, "primary:Android/data", false, 2, null)) {
                                String rest = docId.substring(20);
                                // Rule lookups use the file's parent id. They can only succeed
                                // because a folder is registered while its parent is being listed,
                                // which happens before any walk lists that folder's own children.
                                String parentDocId = FileUtil.getParentPath(docId);
                                CleanRule cleanRule = visit.regexFolderRules.get(parentDocId);
                                if (cleanRule != null && cleanRule.matchName(displayName)) {
                                    if (!visit.matchedFiles.containsKey(cleanRule)) {
                                        Map<CleanRule, List<FileItem>> matchedFileMap = visit.matchedFiles;
                                        List<FileItem> sharedList = Collections.synchronizedList(new ArrayList<>());
                                        matchedFileMap.put(cleanRule, sharedList);
                                    }
                                    FileItem matchedItem = FileItemFactory.create(fileInfo, false);
                                    matchedItem.pkg = cleanRule.pkg;
                                    List<FileItem> fileList = visit.matchedFiles.get(cleanRule);
                                    if (fileList != null) {
                                        fileList.add(matchedItem);
                                    }
                                }
                                CleanRule rule = visit.folderRuleMap.get(parentDocId);
                                if (rule != null) {
                                    DocFileInfo parentDirInfo = visit.idFolderMap.get(parentDocId);
                                    if (parentDirInfo != null) {
                                        parentDirInfo.addSize(size);
                                    }
                                    if (!visit.matchedFiles.containsKey(rule)) {
                                        Map<CleanRule, List<FileItem>> matchedFileMap2 = visit.matchedFiles;
                                        List<FileItem> sharedList = Collections.synchronizedList(new ArrayList<>());
                                        matchedFileMap2.put(rule, sharedList);
                                    }
                                    FileItem ruleItem = FileItemFactory.create(fileInfo, false);
                                    ruleItem.pkg = rule.pkg;
                                    List<FileItem> fileList2 = visit.matchedFiles.get(rule);
                                    if (fileList2 != null) {
                                        fileList2.add(ruleItem);
                                    }
                                }
                                // Files are attributed to cacheDirPkgs when they lie below the
                                // package's cache folder. For
                                // "primary:Android/data/com.ex.app/cache/a.png", the package index
                                // is 21 and pkgDirPath is the first 21 + 10 + 1 = 32 characters,
                                // "primary:Android/data/com.ex.app/". The file starts with that
                                // plus "cache/", so it counts, however deep it sits under cache.
                                if (!TextUtils.isEmpty(rest)) {
                                    String pkgPath2 = StringSearch.trimChar(rest, '/');
                                    if (!TextUtils.isEmpty(pkgPath2) && StringSearch.containsChar(pkgPath2, '/', false, 2, null)) {
                                        int slashIndex2 = StringSearch.indexOfChar(pkgPath2, '/', 0, false, 6, null);
                                        String pkg2 = pkgPath2.substring(0, slashIndex2);
                                        if (!TextUtils.isEmpty(pkg2)) {
                                            fileInfo.pkg = pkg2;
                                            int pkgIndex = StringSearch.indexOfString(docId, pkg2, 0, false, 6, null);
                                            String pkgDirPath = docId.substring(0, pkgIndex + pkg2.length() + 1);
                                            if (JvmStrings.startsWith(docId, pkgDirPath + "cache/", false, 2, null)) {
                                                if (!visit.cacheDirPkgs.containsKey(pkg2)) {
                                                    Map<String, PkgFiles> cacheDirPkgs = visit.cacheDirPkgs;
                                                    List<DocFileInfo> sharedDocs = Collections.synchronizedList(new ArrayList<>());
                                                    PkgFiles pkgFiles2 = new PkgFiles(0L, sharedDocs);
                                                    cacheDirPkgs.put(pkg2, pkgFiles2);
                                                }
                                                PkgFiles pkgFiles3 = visit.cacheDirPkgs.get(pkg2);
                                                if (pkgFiles3 != null) {
                                                    pkgFiles3.list.add(fileInfo);
                                                    pkgFiles3.size += size;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } finally {
                    // The cursor is closed even when reading a row or matching a rule throws.
                    CloseUtils.close(cursor);
                }
            }
            // Recorded only when the query succeeded and returned no rows.
            if (cursor != null && empty) {
                visit.emptyDirs.add(nextTarget);
            }
            // A folder without subfolders ends the descent: the accumulated batch is published,
            // its size is added under lock, and the thread moves to the next queued URI, or stops
            // if pollNextUri returns null.
            if (folderTarget == null) {
                visit.publishFiles(fileBatch, null);
                fileBatch.clear();
                visit.lock.lock();
                try {
                    visit.totalSize += folderSize;
                } finally {
                    visit.lock.unlock();
                }
                folderSize = 0;
                nextTarget = visit.pollNextUri();
            } else {
                // parentInfo is the subfolder this thread is about to walk, not the folder just
                // listed.
                visit.folderResults.add(parentInfo);
                if (!childUris.isEmpty()) {
                    visit.dispatchBatch(null, childUris, childFiles, null);
                }
                nextTarget = folderTarget;
            }
        }
    }

    public final boolean isStreamFiles() {
        return streamFiles;
    }

    public final List<DocFileInfo> getAllFiles() {
        return allFiles;
    }

    public final List<Uri> getEmptyDirs() {
        return emptyDirs;
    }

    @NotNull
    public final ArrayList<Uri> getPendingUris() {
        return pendingUris;
    }

    public final List<DocFileInfo> getFolderResults() {
        return folderResults;
    }

    @NotNull
    public final ArrayList<DocFileInfo> getPendingFolders() {
        return pendingFolders;
    }

    public final boolean isResolvePaths() {
        return resolvePaths;
    }

    @Nullable
    public final WalkListener getListener() {
        return listener;
    }

    public final void setStreamFiles(boolean streamFiles) {
        this.streamFiles = streamFiles;
    }

    public final void setResolvePaths(boolean resolvePaths) {
        this.resolvePaths = resolvePaths;
    }

    public final void setListener(@Nullable WalkListener listener) {
        this.listener = listener;
    }

    /**
     * Resets counters and queues, splits the roots into folders to walk and single files, and
     * submits up to MAX_THREADS root walks. If nothing is queued, it reports at once. Otherwise,
     * with rulesEnabled, it blocks the calling thread until the pool drains and then reports. The
     * method is synchronized on the instance and also holds lock while seeding, so walk threads
     * cannot dispatch or poll until seeding finishes.
     */
    public final synchronized void startScan(boolean rulesEnabled, boolean includeMediaScan) {
        // started takes the value of rulesEnabled. With true, as every caller shown passes,
        // startWalk schedules nothing, so the final report comes only from the wait loop below.
        started = rulesEnabled;
        matchRules = includeMediaScan;
        totalSize = 0L;
        queuedCount = 0;
        finished = false;
        scanOffset = 0L;
        processedBytes = 0L;
        startTime = System.currentTimeMillis();
        // These counters, pendingUris, androidPkgs, allFiles and initialFiles are reset.
        // pendingFolders, folderResults, emptyDirs and the match maps keep entries from an earlier
        // scan on this instance.
        queueIndex = 0;
        legacyQuery = FeatureFlags.isLegacyQuery();
        if (!pendingUris.isEmpty()) {
            pendingUris.clear();
        }
        if (!androidPkgs.isEmpty()) {
            androidPkgs.clear();
        }
        allFiles.clear();
        initialFiles.clear();
        lock.lock();
        try {
        int submitted = 0;
        for (Uri root : uris) {
            // A non-null DocFile from fromSingleUri makes the root a folder to walk; its
            // DocFileInfo has a null docId.
            DocFile docFile = DocumentVM.Companion.fromSingleUri(context, root);
            if (docFile != null) {
                pendingUris.add(root);

                DocFileInfo rootInfo = new DocFileInfo(
                        null, docFile.getName(), docFile.getMime(),
                        docFile.getSize(), docFile.getLastModified(),
                        docFile.getUri(), true, null, null, null
                );
                if (resolvePaths) {
                    rootInfo.path = rootInfo.resolvePath();
                }
                pendingFolders.add(rootInfo);
                queuedCount = pendingUris.size();
                // Only the first MAX_THREADS folder roots are submitted here; the rest wait in
                // pendingUris until a walk thread polls them.
                if (submitted < MAX_THREADS) {
                    submitUri(root);
                    queueIndex += 1;
                    submitted += 1;
                }
            } else {
                // The fallback reads the root as a single file through DocFile.fromUri and casts
                // the result to DocFileImpl to reach its uri.
                try {
                    DocFile doc = DocFile.fromUri(context, root);
                    String docId;
                    try {
                        docId = DocumentsContract.getDocumentId(((DocFileImpl) doc).uri);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        docId = null;
                    }
                    long fileSize = doc.getSize();
                    totalSize += fileSize;
                    DocFileInfo docInfo = new DocFileInfo(
                            docId, doc.getName(), doc.getMime(),
                            fileSize, doc.getLastModified(),
                            ((DocFileImpl) doc).uri,
                            false, null, null, null
                    );
                    initialFiles.add(docInfo);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
            allFiles.addAll(initialFiles);
            // With fewer queued roots than threads, startWalk is called, but it does nothing when
            // started is already true.
            if (queuedCount >= 1) {
                if (queuedCount < MAX_THREADS) {
                    startWalk();
                }
            } else {
                // Nothing to walk: the result is reported at once
                try {
                    // Nothing is queued, so only the single-file roots are streamed and reported,
                    // and the pool is shut down. The return still passes through the finally
                    // block, which releases lock.
                    if (streamFiles && listener != null) {
                        listener.onFiles(allFiles);
                    }
                    reportResult(System.currentTimeMillis() - startTime);
                    executor.shutdown();
                    return;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // If the immediate report throws, clearing rulesEnabled skips the wait loop,
                    // since no walk was submitted.
                    rulesEnabled = false;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            lock.unlock();
        }
        if (rulesEnabled) {
            int active = executor.getActiveCount();
            // This runs outside the pool, so unlike awaitAndFinish it waits for zero active
            // threads and for every submitted walk to complete.
            while (active > 0 || (executor.getCompletedTaskCount() < submittedTasks.get() && !executor.isTerminated())) {
                try {
                    Thread.sleep(POLL_INTERVAL_MS);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                active = executor.getActiveCount();
            }
            // The loop ends when no thread is active and either completed tasks have reached the
            // submitted count or the pool has terminated; for example, 12 submitted, 12 completed
            // and 0 active.
            finished = true;
            long elapsed = System.currentTimeMillis() - startTime;
            // lock is held across shutdown and the report, so no dispatchBatch or pollNextUri call
            // can change the queues while the listener reads them.
            lock.lock();
            try {
                executor.shutdown();
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
            try {
                if (!cancelled) {
                    reportResult(elapsed);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * Stores the package-to-rules map and then scans on the calling thread, returning only after
     * the report. Rules are applied only when includeMediaScan is true, because that value becomes
     * matchRules.
     */
    public final synchronized void scanWithRules(@NotNull Map<String, ? extends List<CleanRule>> folderRuleMap, boolean includeMediaScan) {
        this.folderRules = folderRuleMap;
        startScan(true, includeMediaScan);
    }

    /** Runs the scan (restartScan) on executorService, so the caller does not wait for the walk. */
    public final void walk(@NotNull java.util.concurrent.ExecutorService executorService, boolean includeMediaScan) {
        // restartScan keeps whatever folderRules an earlier scanWithRules stored.
        executorService.execute(() -> restartScan(includeMediaScan));
    }

    /**
     * Same as scanWithRules but keeps the current folderRules; it blocks the calling thread until
     * the scan is reported.
     */
    public final synchronized void restartScan(boolean includeMediaScan) {
        startScan(true, includeMediaScan);
    }

    /**
     * onFile and onFiles are called from pool threads during the walk. onFiles can also run on the
     * thread calling startScan, and both onResult calls run on whichever thread performs the final
     * report.
     */
    public interface WalkListener {
        /**
         * folderCount is queuedCount plus the in-thread folder count, fileCount is the size of
         * allFiles, and totalSize is the bytes added so far.
         */
        void onFile(@Nullable DocFileInfo info, int folderCount, int fileCount, long totalSize);

        void onFiles(@Nullable List<DocFileInfo> files);

        /**
         * Receives the tree, the four package maps and the three rule-match maps, before the other
         * overload is called.
         */
        void onResult(
                @Nullable AppDirItem root,
                @Nullable Map<String, PkgFiles> androidAppMetadata,
                @Nullable Map<String, PkgFiles> cache,
                @Nullable Map<String, PkgFiles> androidDataPackages,
                @Nullable Map<String, PkgFiles> androidFiles,
                @Nullable Map<CleanRule, ScanViewModel.MatchedFiles> matchedFolders,
                @Nullable Map<CleanRule, ScanViewModel.MatchedFiles> matchedFolderStats,
                @Nullable Map<CleanRule, ? extends List<FileItem>> matchedFiles
        );

        /**
         * Receives the shared lists, the same package maps and the elapsed milliseconds; it is
         * called after the first overload.
         */
        void onResult(
                @NotNull List<DocFileInfo> allFiles,
                @NotNull List<? extends Uri> pendingUris,
                @NotNull List<? extends Uri> emptyDirList,
                @NotNull List<DocFileInfo> pendingFolders,
                @NotNull List<DocFileInfo> folderInThread,
                @NotNull List<? extends Uri> dirEmpty,
                @Nullable AppDirItem root,
                @Nullable Map<String, PkgFiles> androidAppMetadata,
                @Nullable Map<String, PkgFiles> cache,
                @Nullable Map<String, PkgFiles> androidDataPackages,
                @Nullable Map<String, PkgFiles> androidPkgs,
                long elapsed
        );
    }

    public static final class ThreadBudget {
        public ThreadBudget() {
        }

        /**
         * More than two processors gives 1.4 threads per processor, truncated; for example, 8
         * processors give (int)(8 * 1.4f) = 11 threads. Two or fewer processors give 3.
         */
        public final int computeThreadCount() {
            int cpus = getCpuCount();
            if (cpus > 2) {
                return (int) (CPU_COUNT * 1.4f);
            }
            return 3;
        }
    }

    /**
     * One listed document. docId, name, mime and modTime are fixed, while size, uri, isDir, path,
     * pkg and rule can change after creation. equals and hashCode cover all ten fields, so an
     * instance's hash changes when addSize or a setter runs.
     */
    public static final class DocFileInfo {
        @Nullable
        public final String docId;
        @Nullable
        public final String name;
        @Nullable
        public final String mime;
        /**
         * For a folder matched by an empty-regex rule, this starts as the provider-reported size
         * and grows through addSize by each direct child file's size.
         */
        public long size;
        public final long modTime;
        @Nullable
        public Uri uri;
        public boolean isDir;
        @Nullable
        public String path;
        @Nullable
        public String pkg;
        @Nullable
        public CleanRule rule;

        public DocFileInfo(@Nullable String docId, @Nullable String name, @Nullable String mime, long size, long modTime, @Nullable Uri uri, boolean isDir, @Nullable String path, @Nullable String pkg, @Nullable CleanRule rule) {
            this.docId = docId;
            this.name = name;
            this.mime = mime;
            this.size = size;
            this.modTime = modTime;
            this.uri = uri;
            this.isDir = isDir;
            this.path = path;
            this.pkg = pkg;
            this.rule = rule;
        }

        @Nullable
        public String getDocId() {
            return docId;
        }

        @Nullable
        public final String getId() {
            return docId;
        }

        @Nullable
        public String getName() {
            return name;
        }

        @Nullable
        public String getFileName() {
            return name;
        }

        public long getSize() {
            return size;
        }

        public long getSizeBytes() {
            return size;
        }

        @Nullable
        public String getMime() {
            return mime;
        }

        @Nullable
        public String getMimeType() {
            return mime;
        }

        public long getModTime() {
            return modTime;
        }

        public long getLastModified() {
            return modTime;
        }

        @Nullable
        public Uri getUri() {
            return uri;
        }

        @Nullable
        public Uri getContentUri() {
            return uri;
        }

        @Nullable
        public String getPath() {
            return path;
        }

        @Nullable
        public String getFilePath() {
            return path;
        }

        // Path is derived from the document id on first use
        @Nullable
        public String resolvePath() {
            // Both null and an empty string count as unset. A null result from docIdToPath leaves
            // path null, so the next call computes it again.
            if (path == null || path.length() == 0) {
                path = DocumentVM.Companion.docIdToPath(docId);
            }
            return path;
        }

        @Nullable
        public String getPkg() {
            return pkg;
        }

        @Nullable
        public String getPackageName() {
            return pkg;
        }

        public boolean isDir() {
            return isDir;
        }

        public boolean isDirectory() {
            return isDir;
        }

        @Nullable
        public CleanRule getRule() {
            return rule;
        }

        @Nullable
        public CleanRule getRuleOrNull() {
            return rule;
        }

        /**
         * Ignores the receiver's fields and builds a new instance from the arguments alone.
         */
        @NotNull
        public DocFileInfo create(@Nullable String docId, @Nullable String name, @Nullable String mime, long size, long modTime, @Nullable Uri uri, boolean isDir, @Nullable String path, @Nullable String pkg, @Nullable CleanRule rule) {
            return new DocFileInfo(docId, name, mime, size, modTime, uri, isDir, path, pkg, rule);
        }

        public void setPath(@Nullable String path) {
            this.path = path;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setDir(boolean isDir) {
            this.isDir = isDir;
        }

        public void setPkg(@Nullable String pkg) {
            this.pkg = pkg;
        }

        public void setRule(@Nullable CleanRule rule) {
            this.rule = rule;
        }

        public void setUri(@Nullable Uri uri) {
            this.uri = uri;
        }

        /**
         * Used by walkTree to add a matched folder's child file sizes onto the folder entry.
         */
        public final void addSize(long size) {
            this.size += size;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DocFileInfo)) {
                return false;
            }
            DocFileInfo other = (DocFileInfo) o;
            return Objects.equals(docId, other.docId)
                    && Objects.equals(name, other.name)
                    && Objects.equals(mime, other.mime)
                    && size == other.size
                    && modTime == other.modTime
                    && Objects.equals(uri, other.uri)
                    && isDir == other.isDir
                    && Objects.equals(path, other.path)
                    && Objects.equals(pkg, other.pkg)
                    && Objects.equals(rule, other.rule);
        }

        @Override
        public int hashCode() {
            // Combines the same ten fields as equals with a multiplier of 31, counting null fields
            // as 0.
            int result = docId == null ? 0 : docId.hashCode();
            result = result * 31 + (name == null ? 0 : name.hashCode());
            result = result * 31 + (mime == null ? 0 : mime.hashCode());
            result = result * 31 + Long.hashCode(size);
            result = result * 31 + Long.hashCode(modTime);
            result = result * 31 + (uri == null ? 0 : uri.hashCode());
            result = result * 31 + Boolean.hashCode(isDir);
            result = result * 31 + (path == null ? 0 : path.hashCode());
            result = result * 31 + (pkg == null ? 0 : pkg.hashCode());
            result = result * 31 + (rule == null ? 0 : rule.hashCode());
            return result;
        }

        @Override
        @NotNull
        public String toString() {
            return "FileInfo4Doc(docId=" + docId
                    + ", name=" + name
                    + ", mime=" + mime
                    + ", size=" + size
                    + ", modTime=" + modTime
                    + ", uri=" + uri
                    + ", isDir=" + isDir
                    + ", path=" + path
                    + ", pkg=" + pkg
                    + ", rule=" + rule
                    + ")";
        }
    }

    /**
     * Per-package total and its entries. walkTree creates each one with size 0 and a synchronized
     * list, then adds entries and their sizes as it finds them.
     */
    public static final class PkgFiles {
        public long size;
        @NotNull
        public Collection<DocFileInfo> list;

        public PkgFiles(long size, @NotNull Collection<DocFileInfo> list) {
            this.size = size;
            this.list = list;
        }

        public final long getSize() {
            return size;
        }

        @NotNull
        public final Collection<DocFileInfo> getList() {
            return list;
        }

        @NotNull
        public final PkgFiles create(long size, @NotNull Collection<DocFileInfo> list) {
            return new PkgFiles(size, list);
        }

        public final long getTotalSize() {
            return size;
        }

        @NotNull
        public final Collection<DocFileInfo> getItems() {
            return list;
        }

        public final void setList(@NotNull Collection<DocFileInfo> collection) {
            this.list = collection;
        }

        public final void setSize(long j) {
            this.size = j;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PkgFiles)) {
                return false;
            }
            PkgFiles other = (PkgFiles) o;
            // Two instances are equal when their sizes match and their collections are equal by
            // the collection's own equals.
            return size == other.size && Objects.equals(list, other.list);
        }

        @Override
        public int hashCode() {
            return Long.hashCode(size) * 31 + list.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "PkgFiles(size=" + size + ", list=" + list + ")";
        }
    }
}

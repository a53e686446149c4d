/*
 * Turns a directory walker's progress and results for an Android data or obb root into summaries
 * published on a ScanViewModel. onFile raises a running latest modification time and republishes a
 * partial DirectoryStats; the list-based onResult totals file sizes and starts a thread that
 * builds per-package sizes and a cache folder list; the tree-based onResult publishes the root
 * tree and, while the model is scanning, builds per-rule matched folders. matchRuleDocs does rule
 * matching in phases, each running on its own fixed thread pool and awaited before the next phase
 * starts. Which model field receives a result depends on whether rootPath is
 * "primary:Android/data" or "primary:Android/obb".
 */
package com.tellevo.file.fragment.x;

import logging.LogUtils;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Oooo00o_2;

import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;
import cn.talbetor.model.IFilesList;

import com.tellevo.file.vFISHv;
import com.tellevo.file.R;
import com.tellevo.file.SummaryFormatter;
import com.tellevo.file.base.BaseFileUtil;
import com.tellevo.file.file.CleanRule;
import com.tellevo.file.file.DirectoryStats;
import com.tellevo.file.loader.FileItemFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import builder.TextBuilder;

import format.SizeFormatter;

import collections.ListSorter;
import collections.SortedCopies;

import internal.Intrinsics;
import internal.KotlinRef;
import kotlin.jvm.internal.SourceDebugExtension;
import entity.WallpaperAppInfo;

import app.text.StringMatcher;
import paths.PathConcat;

import strings.StringUtils2;

/**
 * Walker callback for one scan root. The fields are set once in the constructor and read by the
 * callbacks, which pass them on to the static builders below, usually on new threads.
 */
@SourceDebugExtension({"SMAP\nScanViewModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ScanViewModel.kt\ncom/folderv/file/fragment/x/ScanViewModel$scanAndroidData$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,1695:1\n1080#2:1696\n1033#2,2:1698\n1080#2:1700\n1033#2,2:1701\n1915#2,2:1703\n1915#2,2:1705\n1915#2,2:1707\n1068#2:1709\n1033#2,2:1710\n1033#2,2:1712\n1033#2,2:1714\n1033#2,2:1716\n1#3:1697\n*S KotlinDebug\n*F\n+ 1 ScanViewModel.kt\ncom/folderv/file/fragment/x/ScanViewModel$scanAndroidData$1\n*L\n669#1:1696\n617#1:1698,2\n625#1:1700\n909#1:1701,2\n930#1:1703,2\n950#1:1705,2\n1043#1:1707,2\n1049#1:1709\n1056#1:1710,2\n1131#1:1712,2\n1146#1:1714,2\n1211#1:1716,2\n*E\n"})
public final class RuleScanListener implements FastDocVisit.WalkListener {
    // Holds the latest modTime seen so far, not a size total: onFile and the list-based onResult
    // only ever raise it, and its value is passed into each DirectoryStats.
    public final KotlinRef.LongRef totalRef;
    // Shared result object: the callbacks overwrite its dirInfo and buildCacheResult sets its
    // pieData, and the same instance is republished each time.
    public final ScanViewModel.PackagesData packages;
    public final ScanViewModel model;
    public final vFISHv app;
    // Scan root id, compared against the data and obb root strings to choose publish targets;
    // buildCacheResult also uses it as the prefix of each package's root path.
    public final String rootPath;

    public RuleScanListener(KotlinRef.LongRef longRef, ScanViewModel.PackagesData packagesData, ScanViewModel $receiver, vFISHv $app, String str) {
        this.totalRef = longRef;
        this.packages = packagesData;
        this.model = $receiver;
        this.app = $app;
        this.rootPath = str;
    }

    // Matches one rule against all doc paths; an exclusive rule stops after its first hit.
    public static final void matchRuleAgainstDocs(Map docMap, CleanRule rule, ScanViewModel model, Set matchedRules) {
        // Counts matching paths for the log line only; for an exclusive rule the break leaves it
        // at 1.
        int count = 0;
        for (String path : (Set<String>) docMap.keySet()) {
            if (!rule.match(path, true, true, null)) {
                continue;
            }
            // The rule's entry is created on first match as a LinkedHashSet, so docs keep their
            // match order and a doc added twice is stored once.
            Map ruleDocMap = ScanViewModel.access$getRuleDocMap$p(model);
            if (!ruleDocMap.containsKey(rule)) {
                model.ruleDocMap.put(rule, new LinkedHashSet<>());
            }
            FastDocVisit.DocFileInfo doc = (FastDocVisit.DocFileInfo) docMap.get(path);
            if (doc != null) {
                // Overwrites any package set during the package-scoped phase with the package of
                // the rule that matched last.
                doc.pkg = rule.pkg;
                Collection<FastDocVisit.DocFileInfo> collection = model.ruleDocMap.get(rule);
                if (collection != null) {
                    collection.add(doc);
                }
            }
            count++;
            if (RuleStore.getExclusiveRules().contains(rule)) {
                // Recording the rule in matchedRules marks it as finished for the caller's shared
                // set.
                matchedRules.add(rule);
                break;
            }
        }
        Log.i("ScanViewModel", "ruleMatchDoc: " + count + "  " + rule.title);
    }

    // Matches enabled rules to scanned docs and publishes one folder per matched rule. Phase one
    // tries each package's own rules on that package's docs. Phase two runs every remaining
    // enabled rule against all docs on a pool. Phase three expands each matched directory into its
    // files on a second pool. The results go into ScanViewModel.ruleDocMap and then into folders.
    // Nothing at all happens when RuleStore.rules is null.
    public static final void matchRuleDocs(Map pkgDocMap, List docs, List folderDocs, ScanViewModel model, vFISHv app, String rootPath, AppDirItem rootDir, Map pathDocMap) {
        List<CleanRule> rules = RuleStore.rules;
        if (rules != null) {
            // Rules that are done and must not be tried again; phase one adds exclusiveDocRules,
            // phase two adds exclusive rules after their first hit.
            Set matchedRules = android.support.v4.media.session.OooO00o_2.OooO00o();
            if (pkgDocMap != null) {
                for (Map.Entry entry : (Set<Map.Entry>) pkgDocMap.entrySet()) {
                    String pkg = (String) entry.getKey();
                    // Only rules registered for this doc's package are tried, so packages without
                    // rules skip straight to phase two.
                    List<CleanRule> pkgRules = RuleStore.rulesByPackage.get(pkg);
                    if (pkgRules != null && !pkgRules.isEmpty()) {
                        for (FastDocVisit.DocFileInfo doc : ((FastDocVisit.PkgFiles) entry.getValue()).list) {
                            String relativePath = doc.resolvePath();
                            // For each doc, the first enabled rule that matches wins and the break
                            // ends the search, so a doc gets at most one rule here. Example: rules
                            // [A, B] both match a doc, so only A takes it; if A is in
                            // exclusiveDocRules, later docs of the package try only B.
                            for (CleanRule rule : pkgRules) {
                                if (matchedRules.contains(rule)) {
                                    continue;
                                }
                                if (RuleStore.enabledRules.contains(rule) && rule.match(relativePath, true, true, null)) {
                                    Map ruleDocMap = ScanViewModel.access$getRuleDocMap$p(model);
                                    if (!ruleDocMap.containsKey(rule)) {
                                        model.ruleDocMap.put(rule, new LinkedHashSet<>());
                                    }
                                    Collection<FastDocVisit.DocFileInfo> collection = model.ruleDocMap.get(rule);
                                    if (collection != null) {
                                        collection.add(doc);
                                    }
                                    doc.pkg = pkg;
                                    if (RuleStore.exclusiveDocRules.contains(rule)) {
                                        matchedRules.add(rule);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            // Phase two searches plain docs and folder docs together.
            ArrayList allDocs = new ArrayList<>();
            allDocs.addAll((Collection) docs);
            allDocs.addAll((Collection) folderDocs);
            // Pool size is 1.5 times the core count, truncated: 4 cores give 6 threads, 1 core
            // gives 1 (1.5 cast to int).
            int threadCount = (int) (Runtime.getRuntime().availableProcessors() * 1.5);
            ExecutorService executor = Executors.newFixedThreadPool(threadCount);
            long currentTimeMillis = System.currentTimeMillis();
            // Indexes docs by resolved path; docs whose path resolves to null are left out, and
            // when two docs share a path the later one replaces the earlier.
            Map docMap = Oooo00o_2.OooO00o();
            Iterator iterator = allDocs.iterator();
            while (iterator.hasNext()) {
                FastDocVisit.DocFileInfo doc = (FastDocVisit.DocFileInfo) iterator.next();
                String relativePath = doc.resolvePath();
                if (relativePath != null) {
                    docMap.put(relativePath, doc);
                }
            }
            // The matchedRules check happens at submit time, so a rule finished in phase one never
            // gets a task; each remaining enabled rule gets one task.
            for (CleanRule rule : rules) {
                if (matchedRules.contains(rule)) {
                    continue;
                }
                if (!RuleStore.enabledRules.contains(rule)) {
                    continue;
                }
                executor.submit(() -> matchRuleAgainstDocs(docMap, rule, model, matchedRules));
            }
            // shutdown stops new tasks, and the unbounded wait makes phase three see every match
            // from phase two; an interrupt is only printed and the code continues.
            executor.shutdown();
            try {
                executor.awaitTermination(Long.MAX_VALUE, TimeUnit.MINUTES);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Log.e("ScanViewModel",
                    "ruleMatchDocTime: " + allDocs.size() + "  " + (System.currentTimeMillis() - currentTimeMillis)
                    + "ms  " + threadCount);
            // Both structures are emptied here because nothing below reads them.
            docMap.clear();
            allDocs.clear();
            ExecutorService dirExecutor = Executors.newFixedThreadPool(threadCount);
            // Maps each rule to its MatchedFiles; tasks in phase three create entries under this
            // map's lock.
            Map ruleCollection = Collections.synchronizedMap(Oooo00o_2.OooO00o());
            ArrayList folders = new ArrayList<>();
            Map ruleDocMap = ScanViewModel.access$getRuleDocMap$p(model);
            // Directory paths fully claimed by a rule with an empty regex; other tasks skip them.
            Set visitedDirs = android.support.v4.media.session.OooO00o_2.OooO00o();
            if (!ruleDocMap.isEmpty()) {
                ArrayList sortedRules = new ArrayList<>();
                sortedRules.addAll(model.ruleDocMap.keySet());
                // Rules and, below, each rule's docs are sorted, which fixes the order in which
                // directory tasks are submitted.
                if (sortedRules.size() > 1) {
                    ListSorter.sort(sortedRules, new RuleOrderComparator<>(0));
                }
                Iterator ruleIterator = sortedRules.iterator();
                while (ruleIterator.hasNext()) {
                    CleanRule rule = (CleanRule) ruleIterator.next();
                    Collection<FastDocVisit.DocFileInfo> collection = model.ruleDocMap.get(rule);
                    if (collection == null) {
                        continue;
                    }
                    for (Iterator docIterator = SortedCopies.sortedWith((Iterable) collection,
                            new DocOrderComparator<>(0)).iterator(); docIterator.hasNext();) {
                        FastDocVisit.DocFileInfo doc = (FastDocVisit.DocFileInfo) docIterator.next();
                        // Only directory docs are expanded; file docs matched in phase two are not
                        // turned into folder items here.
                        if (doc.isDir) {
                            String dirPath = doc.docId;
                            // The trailing slash limits prefix matches to descendants: for dirPath
                            // "a/b" the prefix "a/b/" accepts "a/b/c" but not "a/bc".
                            String dirPrefix = PathConcat.concat(dirPath, "/");
                            dirExecutor.submit(() -> invoke$collectDirFiles(rootDir, ruleCollection, rule, visitedDirs, dirPath, pathDocMap, pkgDocMap, dirPrefix));
                        }
                    }
                }
            }
            // Waits for all directory tasks before reading ruleCollection, so every size and file
            // list is complete.
            dirExecutor.shutdown();
            try {
                dirExecutor.awaitTermination(Long.MAX_VALUE, TimeUnit.MINUTES);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
            visitedDirs.clear();
            long currentTimeMillis1 = System.currentTimeMillis();
            HashMap folderMap = new HashMap<>();
            long totalSize = 0L;
            // totalSize sums each rule's MatchedFiles.size, which counts only what phase three
            // collected.
            for (Map.Entry entry : (Set<Map.Entry>) ruleCollection.entrySet()) {
                CleanRule key = (CleanRule) entry.getKey();
                ScanViewModel.MatchedFiles value = (ScanViewModel.MatchedFiles) entry.getValue();
                totalSize += value.size;
                Folder folder = new Folder();
                for (FastDocVisit.DocFileInfo doc : value.collection) {
                    FileItem item = FileItemFactory.create(doc, false);
                    item.packageName = key.pkg;
                    List<FileItem> files = folder.items;
                    if (files != null) {
                        files.add(item);
                    }
                }
                String title = key.title;
                String sizeText = SizeFormatter.formatSize$default(value.size, 0, false, 3, null);
                String bytesText = BaseFileUtil.formatNumber(value.size);
                String bytes = app.getString(R.string.bytes);
                // Name format: the rule title, two spaces, the formatted size, two spaces, then
                // the exact byte count and the localized bytes word in parentheses.
                folder.setName(TextBuilder.join(title, "  ", sizeText, "  (", bytesText).append(" ").append(bytes).append(")")
                        .toString());
                folder.setSize(value.size);
                folder.setIndicatorPath(key.pkg);
                folderMap.put(key, folder);
                folders.add(folder);
            }
            ruleCollection.clear();
            Log.e("ScanViewModel",
                    "ruleDocMapNum: 0  " + model.ruleDocMap.size() + " " + SizeFormatter.formatSize$default(totalSize, 0, false, 3, null)
                    + "   " + (System.currentTimeMillis() - currentTimeMillis1));
            // Folders are sorted once all are built, so their order does not depend on which task
            // finished first.
            if (folders.size() > 1) {
                ListSorter.sort(folders, new FolderOrderComparator<>(0));
            }
            IFilesList result = new IFilesList();
            result.title = "Rule Matched";
            result.subtitle = SummaryFormatter.format(SizeFormatter.formatSize$default(totalSize, 0, false, 3, null));
            result.folders = folders;
            // The result is published only for the data root; for any other root it is built but
            // not published.
            if ("primary:Android/data".equals(rootPath)) {
                model.dataFilesLive.OooOOO(result);
            }
        }
    }

    // Collects one matched directory's files for one rule into ruleCollection. From matchRuleDocs,
    // childDir is the root tree, dataList1 maps paths to their PkgFiles, androidDataDoc maps
    // packages to their PkgFiles, and rootPath is dirPath plus "/". With a tree, the directory is
    // looked up in it. Without one, the rule's package docs are searched when that package is
    // present; otherwise every key of dataList1 is scanned.
    public static final void invoke$collectDirFiles(AppDirItem childDir, Map ruleCollection, CleanRule item, Set visitedDir, String dirPath, Map dataList1, Map androidDataDoc, String rootPath) {
        if (childDir != null) {
            // Check-then-put under the map's lock so parallel tasks for the same rule share one
            // MatchedFiles instead of replacing each other's.
            synchronized (ruleCollection) {
                if (!ruleCollection.containsKey(item)) {
                    List files = Collections.synchronizedList(new ArrayList<>());
                    ruleCollection.put(item, new ScanViewModel.MatchedFiles(0L, (Collection) files));
                }
            }
            if (!visitedDir.contains(dirPath)) {
                AppDirItem dirItem = childDir.findDir(dirPath);
                // A directory missing from the tree is logged and skipped, adding nothing.
                if (dirItem == null) {
                    LogUtils.log("notFoundDir: ", dirPath, "ScanViewModel");
                    return;
                }
                ScanViewModel.MatchedFiles matched = (ScanViewModel.MatchedFiles) ruleCollection.get(item);
                if (matched != null) {
                    // A rule with an empty regex takes the whole directory; otherwise getFilesFor
                    // narrows the list to that rule.
                    boolean regexEmpty = item.isRegexEmpty();
                    Collection<FastDocVisit.DocFileInfo> files;
                    if (regexEmpty) {
                        files = dirItem.getFiles();
                    } else {
                        files = dirItem.getFilesFor(item);
                    }
                    Iterator<FastDocVisit.DocFileInfo> iterator = files.iterator();
                    // Only non-directory entries add to the size: files of 100 and 200 bytes plus
                    // one subdirectory give 300.
                    long asize = 0L;
                    while (iterator.hasNext()) {
                        FastDocVisit.DocFileInfo doc = iterator.next();
                        asize += doc.isDir ? 0L : doc.size;
                    }
                    matched.collection.addAll(files);
                    // size is a plain long shared by every task of this rule, so it is only
                    // changed while holding the MatchedFiles monitor.
                    synchronized (matched) {
                        matched.size += asize;
                    }
                    // Only a whole-directory claim marks the path visited and the tree node done;
                    // rule-filtered matches leave the directory open for other rules.
                    if (regexEmpty) {
                        visitedDir.add(dirPath);
                        dirItem.markDone();
                        return;
                    }
                }
            }
        } else if (dataList1 != null && !dataList1.isEmpty()) {
            if (androidDataDoc != null) {
                FastDocVisit.PkgFiles dataFiles = (FastDocVisit.PkgFiles) androidDataDoc.get(item.pkg);
                if (dataFiles != null) {
                    // The package's docs are visited in NameLengthAltComparator order.
                    for (Iterator it = SortedCopies.sortedWith((Iterable) dataFiles.list,
                            new NameLengthAltComparator<>(0)).iterator(); it.hasNext();) {
                        FastDocVisit.DocFileInfo doc = (FastDocVisit.DocFileInfo) it.next();
                        String path = doc.docId;
                        // A doc is kept if it is not visited and its path either equals dirPath or
                        // starts with the prefix. Example: dirPath "x/cache" keeps "x/cache" and
                        // "x/cache/a" but skips "x/cached".
                        if (visitedDir.contains(path) || !Intrinsics.areEqual(path, dirPath)
                                && (path == null || !StringMatcher.startsWith$default(path, rootPath, false, 2, null))) {
                            continue;
                        }
                        FastDocVisit.PkgFiles dataFiles2 = (FastDocVisit.PkgFiles) dataList1.get(path);
                        if (dataFiles2 != null) {
                            synchronized (ruleCollection) {
                                if (!ruleCollection.containsKey(item)) {
                                    List files = Collections.synchronizedList(new ArrayList<>());
                                    ruleCollection.put(item, new ScanViewModel.MatchedFiles(0L, (Collection) files));
                                }
                            }
                            ScanViewModel.MatchedFiles matched2 = (ScanViewModel.MatchedFiles) ruleCollection.get(item);
                            if (matched2 != null) {
                                // Empty regex: the entire PkgFiles is added with its precomputed
                                // size, and the path is marked visited.
                                if (item.isRegexEmpty()) {
                                    matched2.collection.addAll(dataFiles2.list);
                                    synchronized (matched2) {
                                        matched2.size += dataFiles2.size;
                                    }
                                    visitedDir.add(path);
                                    continue;
                                }
                                // Otherwise only entries whose name passes matchName are added,
                                // one at a time, with each entry's size.
                                for (FastDocVisit.DocFileInfo odf : dataFiles2.list) {
                                    String name = odf.name;
                                    if (name != null && item.matchName(name)) {
                                        matched2.collection.add(odf);
                                        synchronized (matched2) {
                                            matched2.size += odf.size;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Returning here means the full key scan below runs only when the rule's
                    // package has no entry in androidDataDoc.
                    return;
                }
            }
            // Same selection as the package branch, but over every path key, so its cost grows
            // with the whole map.
            for (Object o : dataList1.keySet()) {
                String key = (String) o;
                if (visitedDir.contains(key) || !key.equals(dirPath) && !StringMatcher.startsWith$default(key, rootPath, false, 2, null)) {
                    continue;
                }
                FastDocVisit.PkgFiles dataFiles3 = (FastDocVisit.PkgFiles) dataList1.get(key);
                if (dataFiles3 != null) {
                    synchronized (ruleCollection) {
                        if (!ruleCollection.containsKey(item)) {
                            List files = Collections.synchronizedList(new ArrayList<>());
                            ruleCollection.put(item, new ScanViewModel.MatchedFiles(0L, (Collection) files));
                        }
                    }
                    ScanViewModel.MatchedFiles matched3 = (ScanViewModel.MatchedFiles) ruleCollection.get(item);
                    if (matched3 != null) {
                        if (item.isRegexEmpty()) {
                            matched3.collection.addAll(dataFiles3.list);
                            synchronized (matched3) {
                                matched3.size += dataFiles3.size;
                            }
                            visitedDir.add(key);
                            continue;
                        }
                        for (FastDocVisit.DocFileInfo odf2 : dataFiles3.list) {
                            String name2 = odf2.name;
                            if (name2 != null && item.matchName(name2)) {
                                matched3.collection.add(odf2);
                                synchronized (matched3) {
                                    matched3.size += odf2.size;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Builds per-package size data and a cache folder list for one root. Here totalSize holds the
    // summed file sizes, pkgMap and cacheFiles are per-package file maps, and cacheDoc is the flat
    // list of docs. Package sizes and labels come from AppSettings app infos. pkgData is published
    // first, then the cache list.
    public static final void buildCacheResult(KotlinRef.LongRef totalSize, Map pkgMap, List cacheDoc, ScanViewModel.PackagesData pkgData,
            ScanViewModel model, String fileType, Map cacheFiles) {
        HashMap cacheMatch = new HashMap<>();
        List<WallpaperAppInfo> appInfos = AppSettings.Companion.getAppInfos();
        HashMap<String, String> pkgLabelMap = new HashMap<>();
        HashSet pkgSet = new HashSet<>();
        long cacheSize;
        // With no app infos or a zero total, the size step is skipped: pieData is left unchanged,
        // cacheSize stays 0 and pkgSet stays empty.
        if (!((Collection) appInfos).isEmpty() && totalSize.element > 0L) {
            Map pkgRootMap = Oooo00o_2.OooO00o();
            HashMap<String, Long> pkgSizeMap = new HashMap<>();
            for (WallpaperAppInfo appInfo : appInfos) {
                String pkg = appInfo.getPackageName();
                pkgSet.add(pkg);
                pkgLabelMap.put(pkg, appInfo.getLabel());
                // Package root path, for example "primary:Android/data/com.example.app/";
                // appending "cache/" gives the cache prefix checked below.
                pkgRootMap.put(pkg, fileType + "/" + pkg + "/");
                pkgSizeMap.put(pkg, 0L);
            }
            Set pkgAll = Collections.synchronizedSet(new HashSet<>(pkgRootMap.keySet()));
            boolean fromPkgMap;
            // When pkgMap has entries, each package's size is taken from its PkgFiles.size, and
            // only that package's docs are checked for the cache prefix.
            if (pkgMap != null && !pkgMap.isEmpty()) {
                cacheSize = 0L;
                for (String pkg : (Set<String>) pkgAll) {
                    FastDocVisit.PkgFiles files = (FastDocVisit.PkgFiles) pkgMap.get(pkg);
                    if (files != null && !files.list.isEmpty()) {
                        pkgSizeMap.put(pkg, files.size);
                        String root = (String) pkgRootMap.get(pkg);
                        if (root != null) {
                            String prefix = root.concat("cache/");
                            for (FastDocVisit.DocFileInfo doc : files.list) {
                                String path = doc.docId;
                                if (path != null && StringMatcher.startsWith$default(path, prefix, false, 2, null)) {
                                    if (!cacheMatch.containsKey(pkg)) {
                                        cacheMatch.put(pkg, new ArrayList<>());
                                    }
                                    cacheSize += doc.size;
                                    ArrayList fileList = (ArrayList) cacheMatch.get(pkg);
                                    if (fileList != null) {
                                        fileList.add(doc);
                                    }
                                }
                            }
                        }
                    }
                }
                fromPkgMap = true;
            } else {
                cacheSize = 0L;
                fromPkgMap = false;
            }
            // Fallback: every doc is compared against every package root, so the cost is docs
            // times packages; package sizes are summed per doc.
            if (!fromPkgMap) {
                for (FastDocVisit.DocFileInfo doc : (List<FastDocVisit.DocFileInfo>) cacheDoc) {
                    for (String pkg : (Set<String>) pkgAll) {
                        String root = (String) pkgRootMap.get(pkg);
                        String path = doc.docId;
                        if (path != null && root != null && StringMatcher.startsWith$default(path, root, false, 2, null)) {
                            Long lastNum = pkgSizeMap.get(pkg);
                            if (lastNum != null) {
                                pkgSizeMap.put(pkg, lastNum + doc.size);
                            }
                            String prefix = root.concat("cache/");
                            if (StringMatcher.startsWith$default(doc.docId, prefix, false, 2, null)) {
                                if (!cacheMatch.containsKey(pkg)) {
                                    cacheMatch.put(pkg, new ArrayList<>());
                                }
                                cacheSize += doc.size;
                                ArrayList fileList = (ArrayList) cacheMatch.get(pkg);
                                if (fileList != null) {
                                    fileList.add(doc);
                                }
                            }
                        }
                    }
                }
            }
            // The pie is built from the per-package sizes, the overall total and the labels.
            pkgData.pieData = model.buildPieData(pkgSizeMap, totalSize.element, pkgLabelMap);
            pkgRootMap.clear();
            pkgSizeMap.clear();
        } else {
            cacheSize = 0L;
        }
        if ("primary:Android/data".equals(fileType)) {
            model.dataPackagesLive.OooOOO(pkgData);
        } else if ("primary:Android/obb".equals(fileType)) {
            model.obbPie.OooOOO(pkgData);
        }
        ArrayList result = new ArrayList<>();
        // When cacheFiles is given, the list is built from it for pkgSet's packages only, and the
        // cache matches found above are not used; cacheSize is reset and summed again from each
        // package's PkgFiles.size.
        if (cacheFiles != null && !cacheFiles.isEmpty()) {
            Iterator iterator = pkgSet.iterator();
            cacheSize = 0L;
            while (iterator.hasNext()) {
                String pkg = (String) iterator.next();
                if (!TextUtils.isEmpty(pkg)) {
                    FastDocVisit.PkgFiles files = (FastDocVisit.PkgFiles) cacheFiles.get(pkg);
                    if (files != null && !files.list.isEmpty()) {
                        long pkgTotal = files.size;
                        Folder folder = new Folder();
                        for (FastDocVisit.DocFileInfo doc : files.list) {
                            FileItem item = FileItemFactory.create(doc, false);
                            item.packageName = pkg;
                            List<FileItem> fileList = folder.items;
                            if (fileList != null) {
                                fileList.add(item);
                            }
                        }
                        Object label = pkgLabelMap.get(pkg);
                        String sizeText = SizeFormatter.formatSize$default(pkgTotal, 0, false, 3, null);
                        folder.setName(label + "  " + sizeText);
                        folder.setSize(pkgTotal);
                        folder.setIndicatorPath(pkg);
                        result.add(folder);
                        cacheSize += pkgTotal;
                    }
                }
            }
        } else {
            // Otherwise each package with cache matches becomes a folder; its size is summed from
            // the docs and its items are sorted by FileItemOrderComparator.
            for (Object o : cacheMatch.keySet()) {
                String pkg = (String) o;
                Iterable docs = (ArrayList) cacheMatch.get(pkg);
                Folder folder = new Folder();
                long pkgTotal;
                if (docs != null) {
                    pkgTotal = 0L;
                    for (FastDocVisit.DocFileInfo doc : (Iterable<FastDocVisit.DocFileInfo>) docs) {
                        pkgTotal += doc.size;
                        FileItem item = FileItemFactory.create(doc, false);
                        item.packageName = pkg;
                        List<FileItem> fileList = folder.items;
                        if (fileList != null) {
                            fileList.add(item);
                        }
                    }
                } else {
                    pkgTotal = 0L;
                }
                List<FileItem> fileList = folder.items;
                if (fileList != null) {
                    ListSorter.sort(fileList, new FileItemOrderComparator<>(0));
                }
                Object label = pkgLabelMap.get(pkg);
                String sizeText = SizeFormatter.formatSize$default(pkgTotal, 0, false, 3, null);
                folder.setName(label + "  " + sizeText);
                folder.setSize(pkgTotal);
                folder.setIndicatorPath(pkg);
                result.add(folder);
            }
        }
        // Folders are sorted with FolderDescendingAlt2Comparator.
        if (result.size() > 1) {
            ListSorter.sort(result, new FolderDescendingAlt2Comparator<>(0));
        }
        IFilesList cachePie = new IFilesList();
        // The title is "cache  " followed by the formatted cache size.
        cachePie.title = StringUtils2.concat("cache  ", SizeFormatter.formatSize$default(cacheSize, 0, false, 3, null));
        cachePie.subtitle = SummaryFormatter.format(SizeFormatter.formatSize$default(cacheSize, 0, false, 3, null));
        cachePie.folders = result;
        // Other roots build the list but do not publish it.
        if ("primary:Android/data".equals(fileType)) {
            model.dataCacheLive.OooOOO(cachePie);
        } else if ("primary:Android/obb".equals(fileType)) {
            model.filesResult.OooOOO(cachePie);
        }
        cacheMatch.clear();
        pkgLabelMap.clear();
        pkgSet.clear();
    }

    // Ignores a null tree; otherwise marks the tree complete before publishing it.
    public static final void publishDataDir(AppDirItem dataDir, ScanViewModel model) {
        if (dataDir != null) {
            AppDirItem.markComplete$default(dataDir, 0, 1, null);
            model.androidDataLive.OooOOO(dataDir);
        }
    }

    // Builds the rule-matched folder list. With newResult, each rule's FileItem list becomes a
    // folder, and the list is merged with the current ruleFilesLive value. Without it, folders are
    // built in parallel from obbCollection. In both cases the result is published only for the
    // data root.
    public static final void buildMatchedFiles(Map newResult, Map ruleCollection, vFISHv app, ScanViewModel model, String fileType, Map obbCollection) {
        if (newResult != null) {
            ArrayList list = new ArrayList<>();
            long currentTimeMillis = System.currentTimeMillis();
            long totalSize = 0L;
            for (Map.Entry entry : (Set<Map.Entry>) newResult.entrySet()) {
                CleanRule key = (CleanRule) entry.getKey();
                List fileItems = (List) entry.getValue();
                long ruleSize = 0L;
                for (FileItem item : (List<FileItem>) fileItems) {
                    Number number;
                    // A null item size counts as 0.
                    if (item.getSize() == null) {
                        number = 0L;
                    } else {
                        number = item.getSize();
                    }
                    ruleSize = number.longValue() + ruleSize;
                }
                Folder folder = new Folder();
                ScanViewModel.MatchedFiles matchedFiles = ruleCollection != null ? (ScanViewModel.MatchedFiles) ruleCollection.get(key) : null;
                // For a rule with an empty regex, items are rebuilt from the collected docs:
                // zero-size docs are dropped and the rest sorted by FileItemDescendingComparator.
                // The folder's size and name still use ruleSize summed from fileItems.
                if (key.isRegexEmpty() && matchedFiles != null) {
                    ArrayList list1 = new ArrayList<>();
                    for (FastDocVisit.DocFileInfo doc : matchedFiles.collection) {
                        FileItem file = FileItemFactory.create(doc, false);
                        file.packageName = key.pkg;
                        long docSize = doc.size;
                        file.setLength(docSize);
                        if (docSize > 0L) {
                            list1.add(file);
                        }
                    }
                    if (list1.size() > 1) {
                        ListSorter.sort(list1, new FileItemDescendingComparator<>(0));
                    }
                    folder.items = list1;
                } else {
                    folder.items = fileItems;
                }
                totalSize += ruleSize;
                String title = key.title;
                String sizeText = SizeFormatter.formatSize$default(ruleSize, 0, false, 3, null);
                String bytesText = BaseFileUtil.formatNumber(ruleSize);
                String bytes = app.getString(R.string.bytes);
                folder.setName(TextBuilder.join(title, "  ", sizeText, "  (", bytesText).append(" ").append(bytes).append(")")
                        .toString());
                folder.setSize(ruleSize);
                folder.setId(key.id);
                folder.setIndicatorPath(key.pkg);
                list.add(folder);
            }
            // Only the newly built folders are sorted; folders appended from ruleFilesLive below
            // keep their own order after them.
            if (list.size() > 1) {
                ListSorter.sort(list, new FolderDescendingAlt3Comparator<>(0));
            }
            Log.e("ScanViewModel", "matchedFiles : " + (System.currentTimeMillis() - currentTimeMillis) + "ms");
            IFilesList result = new IFilesList();
            result.title = "Rule Matched";
            result.subtitle = TextBuilder.join(SizeFormatter.formatSize$default(totalSize, 0, false, 3, null), "  (",
                    BaseFileUtil.formatNumber(totalSize), " ", app.getString(R.string.bytes)).append(")").toString();
            result.folders = list;
            result.totalSize = totalSize;
            // Merges with the existing value: its folders are appended and the totals added.
            // Example: 300 new bytes plus 700 existing gives a subtitle of 1000 bytes, and
            // result.totalSize is updated inside the format call.
            IFilesList ruleData = model.ruleFilesLive.getValue();
            if (ruleData != null) {
                List<Folder> folders = ruleData.folders;
                if (folders != null) {
                    list.addAll((Collection) folders);
                }
                result.folders = list;
                result.subtitle = TextBuilder.join(SizeFormatter.formatSize$default(result.totalSize += ruleData.totalSize, 0, false, 3,
                        null), "  (", BaseFileUtil.formatNumber(result.totalSize), " ", app.getString(R.string.bytes))
                        .append(")").toString();
            }
            if ("primary:Android/data".equals(fileType)) {
                model.dataFilesLive.OooOOO(result);
                return;
            }
        } else {
            // One task per rule on a pool sized to the core count; ruleTotal and allList are
            // shared by all tasks.
            ExecutorService executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
            KotlinRef.LongRef ruleTotal = new KotlinRef.LongRef(0);
            long currentTimeMillis = System.currentTimeMillis();
            List allList = Collections.synchronizedList(new ArrayList<>());
            if (obbCollection != null) {
                for (Map.Entry entry : (Set<Map.Entry>) obbCollection.entrySet()) {
                    CleanRule key = (CleanRule) entry.getKey();
                    ScanViewModel.MatchedFiles value = (ScanViewModel.MatchedFiles) entry.getValue();
                    executor.submit(() -> addRuleFolderTotal(value, key, ruleTotal, app, allList));
                }
            }
            executor.shutdown();
            try {
                executor.awaitTermination(Long.MAX_VALUE, TimeUnit.MINUTES);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Sorting after the wait gives a stable order no matter which task finished first.
            if (allList.size() > 1) {
                ListSorter.sort(allList, new FolderDescendingComparator<>(0));
            }
            Log.e("ScanViewModel", "matchedFiles1 : " + (System.currentTimeMillis() - currentTimeMillis) + "ms");
            IFilesList result = new IFilesList();
            result.title = "Rule Matched";
            result.subtitle = TextBuilder.join(SizeFormatter.formatSize$default(ruleTotal.element, 0, false, 3, null), "  (",
                    BaseFileUtil.formatNumber(ruleTotal.element), " ", app.getString(R.string.bytes)).append(")").toString();
            result.folders = allList;
            if ("primary:Android/data".equals(fileType)) {
                model.dataFilesLive.OooOOO(result);
            }
        }
    }

    // Same as publishDataDir, but for the obb tree.
    public static final void publishObbDir(AppDirItem obbDir, ScanViewModel model) {
        if (obbDir != null) {
            AppDirItem.markComplete$default(obbDir, 0, 1, null);
            model.androidObbLive.OooOOO(obbDir);
        }
    }

    // Builds one folder for one rule's matched docs, adding every doc's size to the folder's
    // total, directory entries included. The folder is added to allList, which the caller made a
    // synchronized list.
    public static final void addRuleFolderTotal(ScanViewModel.MatchedFiles matchedFiles, CleanRule rule, KotlinRef.LongRef totalRef, vFISHv app,
            List allList) {
        Folder folder = new Folder();
        long totalSize = 0L;
        for (FastDocVisit.DocFileInfo doc : matchedFiles.collection) {
            totalSize += doc.size;
            FileItem file = FileItemFactory.create(doc, false);
            file.packageName = rule.pkg;
            List<FileItem> files = folder.items;
            if (files != null) {
                files.add(file);
            }
        }
        // Runs on several executor threads at once.
        synchronized (totalRef) {
            totalRef.element += totalSize;
        }
        String title = rule.title;
        String sizeText = SizeFormatter.formatSize$default(totalSize, 0, false, 3, null);
        String bytesText = BaseFileUtil.formatNumber(totalSize);
        String bytes = app.getString(R.string.bytes);
        folder.setName(TextBuilder.join(title, "  ", sizeText, "  (", bytesText).append(" ").append(bytes).append(")").toString());
        folder.setSize(totalSize);
        folder.setIndicatorPath(rule.pkg);
        allList.add(folder);
    }

    // Progress callback: raises the latest modTime, then publishes an incomplete DirectoryStats
    // built from the walker's counters, on the field that matches the root.
    @Override
    public void onFile(FastDocVisit.DocFileInfo fileItem, int curDir, int preDir, long curSize) {
        if (fileItem != null) {
            KotlinRef.LongRef longRef = this.totalRef;
            longRef.element = Math.max(longRef.element, fileItem.modTime);
        }
        DirectoryStats dirInfo = new DirectoryStats(curDir, preDir, 0L, curSize, this.totalRef.element,
                0L, false, null);
        dirInfo.complete = false;
        this.packages.dirInfo = dirInfo;
        if ("primary:Android/data".equals(this.rootPath)) {
            this.model.dataPackagesLive.OooOOO(this.packages);
            return;
        }
        if ("primary:Android/obb".equals(this.rootPath)) {
            this.model.obbPie.OooOOO(this.packages);
        }
    }

    // Batch callback; nothing is done with it here.
    @Override
    public void onFiles(List<FastDocVisit.DocFileInfo> list) {
    }

    // List-based final callback. It sums the sizes of all files and raises the latest modTime. The
    // folder count is folderList2 plus dirList, and the file count is the size of files. It stores
    // a complete DirectoryStats, then builds cache and package data off the caller's thread.
    @Override
    public void onResult(List<FastDocVisit.DocFileInfo> files, List<? extends Uri> dirList, List<? extends Uri> dirList2,
            List<FastDocVisit.DocFileInfo> folderList, List<FastDocVisit.DocFileInfo> folderList2,
            List<? extends Uri> dirEmpty, AppDirItem rootDir, Map<String, FastDocVisit.PkgFiles> androidDataFiles,
            Map<String, FastDocVisit.PkgFiles> dataFiles, Map<String, FastDocVisit.PkgFiles> dataFiles2,
            Map<String, FastDocVisit.PkgFiles> dataFiles3, long time) {
        // A mutable holder, because buildCacheResult reads the total through .element on another
        // thread.
        KotlinRef.LongRef size = new KotlinRef.LongRef(0);
        for (FastDocVisit.DocFileInfo doc : files) {
            size.element += doc.size;
            long lastModified = doc.modTime;
            KotlinRef.LongRef latest = this.totalRef;
            if (lastModified > latest.element) {
                latest.element = lastModified;
            }
        }
        int dirCount = dirList.size();
        long folderCount = folderList2.size() + dirCount;
        long fileCount = files.size();
        DirectoryStats dirInfo = new DirectoryStats(folderCount, fileCount, 0L, size.element, this.totalRef.element,
                0L, true, null);
        dirInfo.complete = true;
        this.packages.dirInfo = dirInfo;
        // dataFiles2 goes in as the package map, files as the flat doc list, and dataFiles3 as the
        // per-package cache map.
        new Thread(() -> buildCacheResult(size, dataFiles2, files, this.packages, this.model, this.rootPath, dataFiles3)).start();
    }

    // Tree-based final callback. The root tree is published on its own thread, and rule folders
    // are built only while model.scanning is true.
    @Override
    public void onResult(AppDirItem rootDir, Map<String, FastDocVisit.PkgFiles> androidDataDoc,
            Map<String, FastDocVisit.PkgFiles> androidObbDoc, Map<String, FastDocVisit.PkgFiles> configDoc,
            Map<String, FastDocVisit.PkgFiles> ruleDoc, Map<CleanRule, ScanViewModel.MatchedFiles> ruleCollection,
            Map<CleanRule, ScanViewModel.MatchedFiles> obbCollection, Map<CleanRule, ? extends List<FileItem>> newResult) {
        if ("primary:Android/data".equals(this.rootPath)) {
            new Thread(() -> publishDataDir(rootDir, this.model)).start();
        }
        if ("primary:Android/obb".equals(this.rootPath)) {
            new Thread(() -> publishObbDir(rootDir, this.model)).start();
        }
        if (this.model.scanning) {
            new Thread(() -> buildMatchedFiles(newResult, ruleCollection, this.app, this.model, this.rootPath, obbCollection)).start();
        }
    }
}

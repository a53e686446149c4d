/*
 * Starts a filtered file search when the filter form reports its criteria. The path and keyword
 * are stored on the activity, and the criteria are shown on the first tab and in the toolbar.
 * Which pages receive results depends on the storage model. On scoped-storage systems where the
 * path reaches app data or a document tree, a SearchResultTask runs on the ScanTask executor
 * alongside the plain walk. That walk is a FastFileVisitor whose callback is a FileSearchFilter
 * sharing this call's results list and start time. Any earlier scan job and walk are cancelled
 * before new ones are made.
 */
package app.ui3;

import compat.ByteWiper;

import dramerex.li_2;

import android.text.TextUtils;

import ce.AppUtil;

import cn.talbetor.common.CommonUtil;
import cn.talbetor.common.FastFileVisitor;
import cn.talbetor.common.FileUtil;
import cn.talbetor.common.OsVersion;

import com.tellevo.file.activity.AllFilesFilterActivity;
import com.tellevo.file.vFISHv;
import com.google.android.material.tabs.TabLayout;

import app.ui.AppConstants;
import app.ui.FileInfoCallback;

import java.io.File;
import java.util.ArrayList;

import oy.UiTask;

import app.cache.scan.DocumentPaths;
import app.cache.scan.FolderFragment;
import app.cache.scan.ScanJob;
import app.cache.scan.ScanTask;
import app.cache.scan.SearchResultTask;

import app.crypto.misc.DocumentChecker;

public final class FilterResultCallback implements FileInfoCallback {
    public final AllFilesFilterActivity activity;
    private ScanTask previousScanTask;

    public FilterResultCallback(AllFilesFilterActivity activity) {
        this.activity = activity;
    }

    /**
     * A negative minSize or maxSize means that bound is not used, and a null minModified or
     * maxModified means no date bound on that side.
     */
    @Override
    public void onInfo(String path, String keyword, boolean ignoreCase, long minSize, long maxSize, boolean showFiles,
            boolean showDirs, Long minModified, Long maxModified) {
        String searchRoot = path;
        AllFilesFilterActivity activity = this.activity;
        activity.path = path;
        activity.keyword = keyword;
        TabLayout tabLayout = activity.tabLayout;
        if (tabLayout != null) {
            TabLayout.Tab tab = tabLayout.getTabAt(0);
            if (tab != null) {
                tab.setText(path);
            }
        }
        if (activity.toolbar != null) {
            StringBuilder sb = dramerex.c3_2.q("🔍  ", keyword, "  ");
            // With both size bounds the title reads "min ～ max"; with one bound only "≥min" or
            // "≤max" is added, and with neither only spacing is added.
            if (minSize >= 0L && maxSize >= 0L) {
                sb.append(FileUtil.formatFileSize(1, minSize));
                sb.append(" ～ ");
                sb.append(FileUtil.formatFileSize(1, maxSize));
            } else {
                if (minSize >= 0L) {
                    sb.append("≥");
                    sb.append(FileUtil.formatFileSize(1, minSize));
                }
                sb.append("  ");
                if (maxSize >= 0L) {
                    sb.append("≤");
                    sb.append(FileUtil.formatFileSize(1, maxSize));
                }
            }
            // Dates follow the same pattern as sizes and are formatted as yyyy-MM-dd HH:mm:ss.
            if (minModified != null && maxModified != null) {
                sb.append("  ");
                int flag = CommonUtil.initFlag;
                li_2.k(sb, ByteWiper.formatDate(activity, minModified, "yyyy-MM-dd HH:mm:ss"), " ～ ",
                        ByteWiper.formatDate(activity, maxModified, "yyyy-MM-dd HH:mm:ss"));
            } else {
                sb.append("  ");
                if (minModified != null) {
                    int flag = CommonUtil.initFlag;
                    String date = ByteWiper.formatDate(activity, minModified, "yyyy-MM-dd HH:mm:ss");
                    sb.append("≥");
                    sb.append(date);
                }
                if (maxModified != null) {
                    int flag = CommonUtil.initFlag;
                    String date = ByteWiper.formatDate(activity, maxModified, "yyyy-MM-dd HH:mm:ss");
                    sb.append("≤");
                    sb.append(date);
                }
            }
            activity.toolbar.setTitle(sb.toString());
            activity.toolbar.setSubtitle(path);
        }
        // Defaults for systems without scoped storage: the filter fragment receives the list and
        // there is no results page, so only the file walk reports.
        activity.secondaryFragment = activity.filterFragment;
        activity.resultsAdapter = null;
        boolean allowed = ByteWiper.isPathAllowed(activity, path);
        // dataAccess can be true only on scoped storage, when the path is allowed or is exactly
        // the storage prefix.
        boolean dataAccess = OsVersion.hasScopedStorage() && (allowed || ByteWiper.getStoragePrefix().equals(path));
        // When both vFISHv flags are set, the document scan below is skipped and only the file
        // walk runs.
        boolean hasLoophole = OsVersion.hasScopedStorage() && vFISHv.getInstance().hasLoopH0leAndroidData
                && vFISHv.getInstance().hasLoopH0leAndroidObb;
        if (OsVersion.hasScopedStorage()) {
            activity.tabLayout.setVisibility(0);
            // Two pages (walk results and document-scan results) are used only with data access on
            // a system that does not restrict data directories; otherwise the tabs are hidden and
            // one page is used.
            if (dataAccess && !OsVersion.restrictsDataDirs()) {
                activity.pagerAdapter.pageCount = 2;
            } else {
                activity.tabLayout.setVisibility(8);
                activity.pagerAdapter.pageCount = 1;
            }
            FilterPagerAdapter pagerAdapter = activity.pagerAdapter;
            if (pagerAdapter != null) {
                // The first page takes walk results and the second page takes document-scan
                // results, replacing the defaults set above.
                activity.secondaryFragment = pagerAdapter.firstPage;
                activity.resultsAdapter = pagerAdapter.secondPage;
            }
            activity.attachTabs();
        }
        activity.showProgress(true);
        long startTime = System.currentTimeMillis();
        // The empty list first clears the target page, and the same list object is then handed to
        // FileSearchFilter, which fills it.
        ArrayList results = new ArrayList<>();
        AppConstants secondaryFragment = activity.secondaryFragment;
        if (secondaryFragment != null) {
            secondaryFragment.applyList(results);
        }
        boolean documentPath = AppUtil.isDocumentPath(path);
        if (!hasLoophole && activity.resultsAdapter != null && OsVersion.hasScopedStorage()
                && (documentPath || dataAccess)) {
            ScanTask scanTask = new ScanTask(activity.getApplication());
            // Stops this search's scanner when a later search cancels it (also FolderFragment.observeScan).
            scanTask.scanJob = () -> { if (scanTask.scanner != null) scanTask.scanner.stop(); };
            FolderFragment resultsAdapter = activity.resultsAdapter;
            resultsAdapter.observeScan(scanTask, false);
            // A path that is not a document path is searched from the Android/data document root
            // instead.
            if (!documentPath) {
                String[] roots = DocumentPaths.ROOTS;
                searchRoot = DocumentChecker.toDocPath("primary:Android/data");
            }
            ArrayList docRoots = new ArrayList<>();
            docRoots.add(searchRoot);
            if (!TextUtils.isEmpty(path)) {
                File externalCacheDir = activity.getExternalCacheDir();
                if (externalCacheDir != null) {
                    String absolutePath = externalCacheDir.getAbsolutePath();
                    // Example: cache dir /storage/emulated/0/Android/data/x/cache gives androidDir
                    // /storage/emulated/0/Android (indexOf plus the 8 characters of "/Android"). A
                    // search path of /storage/emulated/0 is a prefix of it, so the obb root is
                    // added too.
                    if (absolutePath != null && absolutePath.length() > 8 && absolutePath.contains("/Android")) {
                        // Path of the shared "Android" directory that holds data and obb
                        String androidDir = absolutePath.substring(0, absolutePath.indexOf("/Android") + 8);
                        if (path.equals(androidDir) || androidDir.startsWith(path)) {
                            String[] roots = DocumentPaths.ROOTS;
                            docRoots.add(DocumentChecker.toDocPath("primary:Android/obb"));
                        }
                    }
                }
            }
            ScanJob scanJob = previousScanTask != null ? previousScanTask.scanJob : null;
            previousScanTask = scanTask;
            // Cancelling the previous scan job keeps the previous search from writing into the new
            // results page.
            if (scanJob != null) {
                scanJob.cancel();
            }
            SearchResultTask searchResultTask = new SearchResultTask(docRoots, scanTask, keyword, ignoreCase, minSize,
                    maxSize, minModified, maxModified, showFiles, showDirs);
            scanTask.executor.execute(searchResultTask);
        }
        ArrayList roots = new ArrayList<>();
        roots.add(path);
        FastFileVisitor searchTask = activity.searchTask;
        // Any walk still running from an earlier search is stopped before it is replaced.
        if (searchTask != null) {
            searchTask.cancel();
        }
        activity.searchTask = new FastFileVisitor(roots, false, false);
        // The callback is attached before the thread below starts, so every batch from the walk
        // goes through the filter.
        activity.searchTask.callback = new FileSearchFilter(activity, keyword, ignoreCase, minSize, maxSize, showFiles,
                showDirs, minModified, maxModified, results, startTime);
        new Thread(new UiTask(16, activity)).start();
    }
}

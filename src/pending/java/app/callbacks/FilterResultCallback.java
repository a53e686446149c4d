/*
 * Starts a filtered file search when AllFilesFilterActivity's filter form returns its criteria. It
 * stores the path and keyword on the activity, shows them in the first tab and the toolbar, and on
 * Android R and later picks one or two pager pages and the fragments that receive results. It then
 * clears the shown list and starts the search. Without access to both Android/data and
 * Android/obb, a DriveViewModel search runs on that model's executor into the folder fragment. In
 * every case a new FileScanner over the path is set up with a FileFilterTask callback before a
 * TaskRunnable starts on a new thread.
 */
package app.callbacks;

import android.text.TextUtils;

import app.core.FileUtil2;
import app.filebrowser2.DocumentsViewModel;
import app.filebrowser2.DriveViewModel;
import app.filebrowser2.FileLoader;
import app.filebrowser2.SearchResultTask;
import app.filebrowser2.VFolderFragment;
import app.files.StorageHelper;
import app.listener.TaskRunnable;
import app.support5.DocumentUtils;
import app.ui2.FileBrowserFragment2;
import app.ui2.ResultCallback3;

import cn.talbetor.common.AppUtils;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileScanner;
import cn.talbetor.common.FileUtil;

import com.tellevo.file.activity.AllFilesFilterActivity;
import com.tellevo.file.vFISHv;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;

public final class FilterResultCallback implements ResultCallback3 {
    public final AllFilesFilterActivity activity;

    public FilterResultCallback(AllFilesFilterActivity allFilesFilterActivity) {
        this.activity = allFilesFilterActivity;
    }

    @Override
    public void onResult(String path, String pattern, boolean isCaseSensitive, long sizeFrom, long sizeTo, boolean showFiles, boolean showFolders, Long dateFrom, Long dateTo) {
        String searchPath = path;
        AllFilesFilterActivity allFilesFilterActivity = this.activity;
        allFilesFilterActivity.path = path;
        allFilesFilterActivity.keyword = pattern;
        TabLayout tabLayout = allFilesFilterActivity.tabLayout;
        if (tabLayout != null) {
            hl.f_2 tab = tabLayout.g(0);
            if (tab != null) {
                tab.a(path);
            }
        }
        if (allFilesFilterActivity.toolbar != null) {
            // The title starts with a fixed prefix and the keyword, followed by the size part,
            // then the date part.
            StringBuilder sb = dramerex.c3_2.q("\ud83d\udd0d  ", pattern, "  ");
            // With both size bounds set, the range reads "from ～ to". With only one set, that
            // bound is written after its own marker character, and two spaces always follow the
            // size part. For example, sizeFrom 1024 with sizeTo -1 gives only the lower bound.
            if (sizeFrom >= 0 && sizeTo >= 0) {
                sb.append(FileUtil.formatFileSize(1, sizeFrom));
                sb.append(" ～ ");
                sb.append(FileUtil.formatFileSize(1, sizeTo));
            } else {
                if (sizeFrom >= 0) {
                    sb.append((char) 8805);
                    sb.append(FileUtil.formatFileSize(1, sizeFrom));
                }
                sb.append("  ");
                if (sizeTo >= 0) {
                    sb.append((char) 8804);
                    sb.append(FileUtil.formatFileSize(1, sizeTo));
                }
            }
            // Dates follow the same pattern as sizes, preceded by two spaces in both branches.
            if (dateFrom != null && dateTo != null) {
                sb.append("  ");
                int i = AppUtils.ZERO;
                String formatDate = FileUtil2.formatDate(allFilesFilterActivity, dateFrom);
                String formatDate2 = FileUtil2.formatDate(allFilesFilterActivity, dateTo);
                sb.append(formatDate);
                sb.append(" ～ ");
                sb.append(formatDate2);
            } else {
                sb.append("  ");
                if (dateFrom != null) {
                    int i2 = AppUtils.ZERO;
                    String formatDate3 = FileUtil2.formatDate(allFilesFilterActivity, dateFrom);
                    sb.append((char) 8805);
                    sb.append(formatDate3);
                }
                if (dateTo != null) {
                    int i3 = AppUtils.ZERO;
                    String formatDate4 = FileUtil2.formatDate(allFilesFilterActivity, dateTo);
                    sb.append((char) 8804);
                    sb.append(formatDate4);
                }
            }
            String title = sb.toString();
            allFilesFilterActivity.toolbar.setTitle(title);
            allFilesFilterActivity.toolbar.setSubtitle(path);
        }
        // These are the default targets: filterFragment receives results and there is no folder
        // fragment. On R and later they are replaced from pagerAdapter when it exists.
        allFilesFilterActivity.searchFragment = allFilesFilterActivity.filterFragment;
        allFilesFilterActivity.resultHolder = null;
        boolean isUnderAndroidDir = FileUtil2.isUnderAndroidDir(allFilesFilterActivity, path);
        // Searching inside Android/data (or the storage root) needs the document-based search as well.
        boolean androidDataSearch = DeviceUtils.isAtLeastR()
                && (isUnderAndroidDir || FileUtil2.getExternalStoragePath().equals(path));
        // This holds only on R and later when both flags on the vFISHv instance are set, and when
        // it holds the DriveViewModel search below is skipped.
        boolean hasAndroidDataAccess = DeviceUtils.isAtLeastR() && vFISHv.getInstance().hasLoopH0leAndroidData
                && vFISHv.getInstance().hasLoopH0leAndroidObb;
        if (DeviceUtils.isAtLeastR()) {
            // Visibility 0 is VISIBLE and 8 is GONE. Two pages are used only when
            // androidDataSearch holds below T; otherwise the tabs are hidden and one page is used.
            // setupTabs runs after pageCount is set.
            allFilesFilterActivity.tabLayout.setVisibility(0);
            if (androidDataSearch && !DeviceUtils.isAtLeastT()) {
                allFilesFilterActivity.pagerAdapter.pageCount = 2;
            } else {
                allFilesFilterActivity.tabLayout.setVisibility(8);
                allFilesFilterActivity.pagerAdapter.pageCount = 1;
            }
            FilterPagerAdapter pagerAdapter = allFilesFilterActivity.pagerAdapter;
            if (pagerAdapter != null) {
                allFilesFilterActivity.searchFragment = pagerAdapter.browserFragment;
                allFilesFilterActivity.resultHolder = pagerAdapter.folderFragment;
            }
            allFilesFilterActivity.setupTabs();
        }
        allFilesFilterActivity.setLoading(true);
        long currentTimeMillis = System.currentTimeMillis();
        // An empty list is passed to onFilesSelected so the shown results are cleared, and the
        // same list instance is later handed to FileFilterTask along with the start time.
        ArrayList arrayList = new ArrayList<>();
        FileBrowserFragment2 fileBrowserFragment2 = allFilesFilterActivity.searchFragment;
        if (fileBrowserFragment2 != null) {
            fileBrowserFragment2.onFilesSelected(arrayList);
        }
        boolean isAccessiblePath = StorageHelper.isAccessiblePath(path);
        if (!hasAndroidDataAccess && allFilesFilterActivity.resultHolder != null && DeviceUtils.isAtLeastR()
                && (isAccessiblePath || androidDataSearch)) {
            DriveViewModel driveViewModel = new DriveViewModel(allFilesFilterActivity.getApplication());
            VFolderFragment vFolderFragment = allFilesFilterActivity.resultHolder;
            vFolderFragment.switchViewModel(driveViewModel, false);
            // Reaching here with an inaccessible path means androidDataSearch held, so the search
            // root becomes the Android/data document path instead of the given path.
            if (!isAccessiblePath) {
                String[] projection = DocumentsViewModel.DOCUMENT_PROJECTION;
                searchPath = DocumentUtils.toExternalPath("primary:Android/data");
            }
            ArrayList arrayList2 = new ArrayList<>();
            arrayList2.add(searchPath);
            if (!TextUtils.isEmpty(path)) {
                File externalCacheDir = allFilesFilterActivity.getExternalCacheDir();
                if (externalCacheDir != null) {
                    String absolutePath = externalCacheDir.getAbsolutePath();
                    // indexOf plus 8 keeps "/Android" itself. For example,
                    // "/storage/emulated/0/Android/data/x/cache" gives
                    // "/storage/emulated/0/Android", and Android/obb is added when the path equals
                    // that or is a prefix of it, such as "/storage/emulated/0".
                    if (absolutePath != null && absolutePath.length() > 8 && absolutePath.contains("/Android")) {
                        String substring = absolutePath.substring(0, absolutePath.indexOf("/Android") + 8);
                        if (path.equals(substring) || substring.startsWith(path)) {
                            String[] projection = DocumentsViewModel.DOCUMENT_PROJECTION;
                            arrayList2.add(DocumentUtils.toExternalPath("primary:Android/obb"));
                        }
                    }
                }
            }
            FileLoader fileLoader = driveViewModel.fileLoader;
            if (fileLoader != null) {
                // The view model's loader is stopped before the new search task is queued on its
                // executor.
                fileLoader.stop();
            }
            SearchResultTask task = new SearchResultTask(arrayList2, driveViewModel, pattern, isCaseSensitive, sizeFrom, sizeTo, dateFrom, dateTo, showFiles, showFolders);
            driveViewModel.executor.execute(task);
        }
        ArrayList arrayList3 = new ArrayList<>();
        arrayList3.add(path);
        FileScanner loadingHelper = allFilesFilterActivity.loadingHelper;
        if (loadingHelper != null) {
            // The previous scanner is stopped before it is replaced, and its callback is set
            // before the thread starts.
            loadingHelper.stop();
        }
        allFilesFilterActivity.loadingHelper = new FileScanner(arrayList3, false, false);
        allFilesFilterActivity.loadingHelper.callback = new FileFilterTask(allFilesFilterActivity, pattern, isCaseSensitive, sizeFrom, sizeTo, showFiles, showFolders, dateFrom, dateTo, arrayList, currentTimeMillis);
        new Thread(new TaskRunnable(17, allFilesFilterActivity)).start();
    }
}

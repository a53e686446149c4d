/*
 * Takes the results of a FastDocVisit walk for one app and records them on a ScanViewModel,
 * sending each record to the data side or the obb side according to $isData. Only the first
 * onResult overload does any work: it totals the walked files, stores that total under the app's
 * package name, stores or merges the walk's AppDirItem into the model, and appends a
 * DirectoryStats summary. The per-file callbacks and the second onResult are empty, so nothing is
 * recorded while the walk is still running.
 */
package com.tellevo.file.fragment.x;

import android.net.Uri;

import cn.talbetor.greendao.FileItem;

import com.tellevo.file.file.CleanRule;
import com.tellevo.file.file.DirectoryStats;

import java.util.List;
import java.util.Map;

public final class ScanWalkListener implements FastDocVisit.WalkListener {
    /**
     * $appInfo supplies the package name used as the map key, and $isData chooses data-side (true)
     * or obb-side (false) targets for every write.
     */
    public final AppScanner.AppInfo $appInfo;
    public final boolean $isData;
    public final ScanViewModel viewModel;

    public ScanWalkListener(AppScanner.AppInfo appInfo, boolean isData, ScanViewModel scanViewModel) {
        this.$appInfo = appInfo;
        this.$isData = isData;
        this.viewModel = scanViewModel;
    }

    @Override
    public void onFiles(List<FastDocVisit.DocFileInfo> files) {
    }

    @Override
    public void onFile(FastDocVisit.DocFileInfo docFileInfo, int fileCount, int dirCount, long totalSize) {
    }

    @Override
    public void onResult(List<FastDocVisit.DocFileInfo> allFiles, List<? extends Uri> treeDirUris, List<? extends Uri> obbDocumentDirList, List<FastDocVisit.DocFileInfo> treeFolderList, List<FastDocVisit.DocFileInfo> folderList, List<? extends Uri> emptyDirList, AppDirItem appDirItem, Map<String, FastDocVisit.PkgFiles> allFilesList, Map<String, FastDocVisit.PkgFiles> appFileMap, Map<String, FastDocVisit.PkgFiles> apkDirMap, Map<String, FastDocVisit.PkgFiles> obbFilesMap, long calculateAllFileSize) {
        // One pass sums the sizes and keeps the largest modTime; for example, sizes 100 and 250
        // with modTimes 5 and 9 give 350 and 9. An empty list leaves both values at 0.
        long totalSize = 0;
        long newestModTime = 0;
        for (FastDocVisit.DocFileInfo it : allFiles) {
            totalSize += it.size;
            if (it.modTime > newestModTime) {
                newestModTime = it.modTime;
            }
        }
        String pkgName = this.$appInfo.packageName;
        // put replaces any earlier total for the same package, so a repeated walk overwrites the
        // value rather than adding to it.
        if (this.$isData) {
            ScanViewModel.getPkgDataSize33Map(this.viewModel).put(pkgName, Long.valueOf(totalSize));
        } else {
            ScanViewModel.getPkgObbSize33Map(this.viewModel).put(pkgName, Long.valueOf(totalSize));
        }
        if (appDirItem != null) {
            // The item is prepared before it is either kept as the model's first item or merged
            // into the existing one.
            AppDirItem.prepare$default(appDirItem, 0, 1, null);
            // The first item seen on a side becomes the model's item, and later items are merged
            // into it, so results from several walks accumulate in one object.
            if (this.$isData) {
                if (ScanViewModel.getAndroidDataItem(this.viewModel) == null) {
                    this.viewModel.androidDataItem = appDirItem;
                } else {
                    AppDirItem existing = this.viewModel.androidDataItem;
                    if (existing != null) {
                        existing.merge(appDirItem);
                    }
                }
            } else if (ScanViewModel.getAndroidObbItem(this.viewModel) == null) {
                this.viewModel.androidObbItem = appDirItem;
            } else {
                AppDirItem existing = this.viewModel.androidObbItem;
                if (existing != null) {
                    existing.merge(appDirItem);
                }
            }
        }
        // The first count passed is folder URIs plus folder entries and the second is the file
        // count; for example, 2 tree URIs, 3 folders and 10 files give 5 and 10.
        DirectoryStats dirInfo = new DirectoryStats((long) (treeDirUris.size() + folderList.size()), (long) allFiles.size(), 0L, totalSize, newestModTime, 0L, true, null);
        if (this.$isData) {
            ScanViewModel.getDataDirInfos(this.viewModel).add(dirInfo);
        } else {
            ScanViewModel.getObbDirInfos(this.viewModel).add(dirInfo);
        }
    }

    @Override
    public void onResult(AppDirItem androidDataItem, Map<String, FastDocVisit.PkgFiles> androidDataMap, Map<String, FastDocVisit.PkgFiles> androidDataOtherFolderMap, Map<String, FastDocVisit.PkgFiles> androidObbMap, Map<String, FastDocVisit.PkgFiles> otherFolderMap, Map<CleanRule, ScanViewModel.MatchedFiles> rule2FileInfoMap, Map<CleanRule, ScanViewModel.MatchedFiles> regRule2FileInfoMap, Map<CleanRule, ? extends List<FileItem>> rule2FileItemMap) {
    }
}

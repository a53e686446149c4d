/*
 * Builds results for three callbacks chosen by the input code. Code 0 lists a directory into a
 * Folder, code 1 reports whether an app item list for a path has any unlinked entries, and any
 * other code logs and refreshes a drive view model. For code 0, the fragment's display mode and
 * sort settings are copied into the fragment's LoadOptions, which are attached to its
 * FileItemFactory before listing. The listing then passes through virtual-entry and APK-folder
 * merging under /data, hidden-item filtering, conversion to FileItem and sorting. Last, it gets
 * APK indicator icons for known system app and overlay directories.
 */
package app.ui2;

import android.app.Activity;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.core.FileUtil2;

import app.filebrowser2.AppItem;
import app.filebrowser2.AppListUtil;

import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;

import com.tellevo.file.CrashHandler;
import com.tellevo.file.vFISHv;
import com.tellevo.file.aidl.IFileItem;
import com.tellevo.file.file.DisplaySetting;
import com.tellevo.file.loader.FileItemFactory;
import com.tellevo.file.loader.LoadOptions;

import app.drive.DriveViewModel;

import logging.LogUtil;

import app.fileops.ApkIconCache;

import app.util3.FileListSorter;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class FolderLoadLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Selects the branch of invoke: 0 for folder loading, 1 for the unlinked-app check, and any
     * other value for the drive refresh.
     */
    public final int input;
    /**
     * Its type depends on input: the FragmentActivity in branch 0, the path String in branch 1,
     * and the DriveViewModel otherwise.
     */
    public final Object extra;
    /**
     * The FileBrowserFragment2 in branches 0 and 1; the drive file id String in the default
     * branch, where it is only logged.
     */
    public final Object owner;
    /**
     * In branch 0, false makes hidden items drop out of the listing; in branch 1 it is passed to
     * AppListUtil.getAppItemList; in the default branch it is only logged.
     */
    public final boolean showHidden;

    public FolderLoadLambda(int input, Object owner, Object extra, boolean showHidden) {
        this.input = input;
        this.owner = owner;
        this.showHidden = showHidden;
        this.extra = extra;
    }

    /**
     * The argument is the target File in branch 0 and a String in branch 1, and is ignored
     * otherwise; each branch casts owner and extra to the types it expects, so a constructor call
     * with mismatched types fails here with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.input) {
            case 0: {
                FileBrowserFragment2 fileListFragment = (FileBrowserFragment2) this.owner;
                FragmentActivity activity = (FragmentActivity) this.extra;
                File file = (File) obj;
                g00.k_2.f(file, "target");
                int mode = fileListFragment.lastSelectedIndex;
                LoadOptions loadOptions = fileListFragment.fileLoader2;
                boolean enableIcons;
                boolean enableThumbnails;
                // Display mode mapping: 0 gives thumbnails and icons, 2 gives thumbnails only, 3
                // gives neither, and any other value (for example 1) gives icons only.
                if (mode != 0) {
                    if (mode == 2) {
                        enableThumbnails = true;
                        enableIcons = false;
                    } else if (mode != 3) {
                        enableIcons = true;
                        enableThumbnails = false;
                    } else {
                        enableThumbnails = false;
                        enableIcons = false;
                    }
                } else {
                    enableThumbnails = true;
                    enableIcons = true;
                }
                SystemClock.elapsedRealtime();
                // The fragment's factory is bound to the current activity and stored as fileLoader
                // before the options are attached to it.
                FileItemFactory fileItemFactory = fileListFragment.loaderFactory;
                fileItemFactory.activity = activity;
                fileListFragment.fileLoader = fileItemFactory;
                String absolutePath = file.getAbsolutePath();
                loadOptions.enableThumbnails = enableThumbnails;
                loadOptions.enableIcons = enableIcons;
                // sortByName carries showHidden here; the filtering loop below skips hidden items
                // only when it is false.
                loadOptions.sortByName = this.showHidden;
                loadOptions.foldersFirst = true;
                loadOptions.source = fileListFragment.getListState();
                loadOptions.filter = fileListFragment.sortConfig;
                FileItemFactory factory = fileListFragment.fileLoader;
                if (factory != null) {
                    factory.options = loadOptions;
                }
                androidx.appcompat.app.a0_2 result;
                if (factory != null) {
                    LoadOptions options = factory.options;
                    List list;
                    // With thumbnails enabled, the activity-based lister is tried with jniFirst
                    // equal to enableIcons, then once more with the flag inverted, and finally the
                    // plain File lister is used if both attempts throw.
                    if (options.enableThumbnails) {
                        Activity loaderActivity = factory.activity;
                        boolean jniFirst = options.enableIcons;
                        try {
                            list = FileUtil2.listFiles(loaderActivity, absolutePath, jniFirst);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("BaseFileUtil", ">>>>>>>>> Try to list again <<<<<<<<<");
                            boolean retryJniFirst = !jniFirst;
                            try {
                                list = FileUtil2.listFiles(loaderActivity, absolutePath, retryJniFirst);
                                Log.e("BaseFileUtil", "listFiles retry OK, jniFirst:" + jniFirst);
                            } catch (Exception retryError) {
                                retryError.printStackTrace();
                                list = FileUtil2.listFileItems(new File(absolutePath), jniFirst);
                                LogUtil.logError("listFiles retry error :", absolutePath, "BaseFileUtil");
                            }
                        }
                    } else {
                        // Without thumbnails, the plain lister is used, and virtual entries are
                        // added for an unreadable root, for any path starting with /data, and for
                        // /storage and /storage/emulated with or without a trailing slash.
                        list = FileUtil2.listFileItems(new File(absolutePath), factory.options.enableIcons);
                        if ("/".equals(absolutePath) && !new File("/").canRead()) {
                            list = FileUtil2.addVirtualEntries(list, absolutePath);
                        } else if (absolutePath != null && absolutePath.startsWith("/data")) {
                            list = FileUtil2.addVirtualEntries(list, absolutePath);
                        } else if (!"/storage".equals(absolutePath) && !"/storage/".equals(absolutePath)) {
                            if ("/storage/emulated".equals(absolutePath)
                                    || "/storage/emulated/".equals(absolutePath)) {
                                list = FileUtil2.addVirtualEntries(list, absolutePath);
                            }
                        } else {
                            list = FileUtil2.addVirtualEntries(list, absolutePath);
                        }
                    }
                    if (factory.activity == null) {
                        vFISHv.getInstance();
                    }
                    // Under /data, add the folders of known APKs that cannot be listed directly
                    if (!TextUtils.isEmpty(absolutePath) && absolutePath.startsWith("/data")) {
                        // mergedList keeps the listed items first; pathSet holds their paths so an
                        // APK folder already in the listing, or already added for an earlier APK,
                        // is not added twice.
                        ArrayList mergedList = new ArrayList<>();
                        HashSet pathSet = new HashSet<>();
                        for (IFileItem item : (List<IFileItem>) list) {
                            mergedList.add(item);
                            pathSet.add(item.path);
                        }
                        if (!TextUtils.isEmpty(absolutePath)) {
                            ConcurrentHashMap apkMap = ApkIconCache.apkPaths;
                            if (!apkMap.isEmpty()) {
                                // Each cached APK path is mapped to the direct child of the
                                // current folder that contains it; keys not strictly below the
                                // folder give a null child path and are skipped.
                                for (Iterator iterator = ((AbstractMap) apkMap).keySet().iterator(); iterator.hasNext();) {
                                    String apkPath = (String) iterator.next();
                                    String childPath;
                                    if (!TextUtils.isEmpty(absolutePath) && !TextUtils.isEmpty(apkPath)) {
                                        String parentPath = FileUtil2.normalizePath(absolutePath);
                                        if (absolutePath.equals(parentPath)) {
                                            parentPath = absolutePath;
                                        }
                                        String normalizedApkPath = FileUtil2.normalizePath(apkPath);
                                        if (!TextUtils.isEmpty(parentPath) && !parentPath.equals(normalizedApkPath)
                                                && normalizedApkPath.startsWith(parentPath.concat("/"))) {
                                            // relativePath keeps its leading slash. For parent
                                            // /data/app and APK /data/app/base.apk it is
                                            // /base.apk, whose only slash is at index 0, so the
                                            // child is the APK path itself; for
                                            // /data/app/pkg/base.apk the first segment pkg is
                                            // combined with the parent instead.
                                            String relativePath = normalizedApkPath.substring(parentPath.length());
                                            if (relativePath.lastIndexOf("/") == 0) {
                                                childPath = parentPath.concat(relativePath);
                                            } else {
                                                String firstSegment = FileUtil2.trimLeadingSlashes(relativePath);
                                                if (firstSegment.contains("/")) {
                                                    firstSegment = firstSegment.substring(0, firstSegment.indexOf("/"));
                                                }
                                                childPath = dramerex.g_2.m(parentPath, "/", firstSegment);
                                            }
                                        } else {
                                            childPath = null;
                                        }
                                    } else {
                                        childPath = null;
                                    }
                                    if (TextUtils.isEmpty(childPath)) {
                                        continue;
                                    }
                                    // When the child already appears in the listing, only its icon
                                    // is replaced with the cached APK icon, and only for paths
                                    // under /data/ rather than /data itself.
                                    if (pathSet.contains(childPath)) {
                                        if (absolutePath.startsWith("/data/")) {
                                            for (IFileItem item : (ArrayList<IFileItem>) mergedList) {
                                                if (childPath.equals(item.path)) {
                                                    try {
                                                        String iconKey = (String) ApkIconCache.apkPaths.get(apkPath);
                                                        // The icon file is apkI_ followed by the cache value
                                                        // for this APK, inside ApkIconCache.iconDir; a
                                                        // failure leaves the icon unchanged and stops the
                                                        // search.
                                                        item.iconUri = Uri.fromFile(new File(FileUtil.joinPath(ApkIconCache.iconDir,
                                                                "apkI_" + iconKey))).toString();
                                                        break;
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        continue;
                                    }
                                    // A child that was not in the listing is added as a synthetic,
                                    // non-hidden directory entry carrying the APK icon.
                                    IFileItem item = new IFileItem();
                                    item.path = childPath;
                                    item.name = FileUtil2.getFileName(childPath);
                                    item.directory = true;
                                    try {
                                        String iconKey = (String) ApkIconCache.apkPaths.get(apkPath);
                                        item.iconUri = Uri.fromFile(new File(FileUtil.joinPath(ApkIconCache.iconDir, "apkI_" + iconKey)))
                                                .toString();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    item.hidden = false;
                                    mergedList.add(item);
                                    pathSet.add(childPath);
                                }
                            }
                        }
                        list = mergedList;
                    }
                    List fileItems;
                    if (list.size() > 0) {
                        fileItems = new ArrayList<>(list.size());
                    } else {
                        fileItems = new ArrayList<>();
                    }
                    for (IFileItem item : (List<IFileItem>) list) {
                        LoadOptions itemOptions = factory.options;
                        // Null items are not skipped here and go on to toFileItem.
                        if (!itemOptions.sortByName && item != null && item.hidden) {
                            continue;
                        }
                        // The third argument is true only for paths that do not start with /data/,
                        // and false when absolutePath is null.
                        fileItems.add(FileItemFactory.toFileItem(item, itemOptions.foldersFirst,
                                absolutePath != null && !absolutePath.startsWith("/data/")));
                    }
                    // Sorting runs only when a comparator is set and there are at least two items;
                    // a DisplaySetting takes precedence over the comparator, and a sorting failure
                    // is reported but leaves the list as it stands.
                    if (factory.options.source != null && fileItems.size() > 1) {
                        try {
                            LoadOptions sortOptions = factory.options;
                            DisplaySetting sortConfig = sortOptions.filter;
                            if (sortConfig != null) {
                                FileListSorter.sort(sortConfig, fileItems);
                            } else {
                                fileItems.sort(sortOptions.source);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            CrashHandler.report(e);
                        }
                    }
                    // The Folder is read back from result.b_2 by cast, given the listed path and
                    // items, and later renamed to the target file's name.
                    result = new androidx.appcompat.app.a0_2((byte) 0, 9);
                    ((Folder) result.b_2).setAbsPath(absolutePath);
                    ((Folder) result.b_2).items = fileItems;
                } else {
                    result = null;
                }
                Folder folder;
                if (result != null) {
                    folder = (Folder) result.b_2;
                } else {
                    folder = null;
                }
                if (folder != null) {
                    folder.setName(file.getName());
                }
                // Show the APK icon on app folders inside system app directories
                String[] systemAppDirs = FileUtil2.systemAppDirs;
                int length = systemAppDirs.length;
                int index = 0;
                // The loop only searches. A match in systemAppDirs, or one of the six extra system
                // paths once the array is exhausted, falls through to the indicator block once;
                // otherwise it breaks without changes.
                while (true) {
                    if (index < length) {
                        if (!systemAppDirs[index].equals(absolutePath)) {
                            index++;
                            continue;
                        }
                    } else if (!FileUtil.isSamePath("/system/product/app", absolutePath)
                            && !FileUtil.isSamePath("/system/reserve", absolutePath)
                            && !FileUtil.isSamePath("/system/product/priv-app", absolutePath)
                            && !FileUtil.isSamePath("/system/system_ext/app", absolutePath)
                            && !FileUtil.isSamePath("/system/system_ext/priv-app", absolutePath)
                            && !FileUtil.isSamePath("/vendor/app", absolutePath)) {
                        break;
                    }
                    if (folder != null) {
                        List folderItems = folder.items;
                        if (folderItems != null) {
                            for (FileItem fileItem : (List<FileItem>) folderItems) {
                                // For each item, an APK name is derived from the item name and
                                // .apk; when that file exists inside the item's directory, its
                                // path becomes the item's indicator.
                                String apkName = dramerex.g_2.x(fileItem.getName(), ".apk");
                                if (FileUtil2.fileExists(fileItem.getAbsPath(), apkName)) {
                                    fileItem.setIndicatorPath(com.nostra13.universalimageloader.core.download.b.FILE.c(new File(fileItem.getAbsPath(),
                                            apkName).getAbsolutePath()));
                                }
                            }
                        }
                    }
                    break;
                }
                // Overlay directories get the same APK check, plus a fallback: when the item's
                // directory holds exactly one path and that path passes the .apk check, that file
                // becomes the indicator.
                if ((FileUtil.isSamePath("/vendor/overlay", absolutePath)
                        || FileUtil.isSamePath("/system/product/overlay", absolutePath)) && folder != null) {
                    List folderItems = folder.items;
                    if (folderItems != null) {
                        for (FileItem fileItem : (List<FileItem>) folderItems) {
                            String apkName = dramerex.g_2.x(fileItem.getName(), ".apk");
                            String absPath = fileItem.getAbsPath();
                            if (FileUtil2.fileExists(absPath, apkName)) {
                                fileItem.setIndicatorPath(com.nostra13.universalimageloader.core.download.b.FILE.c(new File(absPath,
                                        apkName).getAbsolutePath()));
                                continue;
                            }
                            ArrayList childPaths = FileUtil2.listFilePaths(new File(absPath));
                            if (childPaths.size() == 1) {
                                String childPath = (String) childPaths.get(0);
                                if (childPath != null && p00.u_2.k(childPath, ".apk", false)) {
                                    fileItem.setIndicatorPath(com.nostra13.universalimageloader.core.download.b.FILE.c(childPath));
                                }
                            }
                        }
                    }
                }
                g00.k_2.c(folder);
                return folder;
            }
            // Returns a Boolean: false when the fragment has no activity, otherwise true only if
            // at least one AppItem for the path has linked set to false.
            case 1: {
                FileBrowserFragment2 fileListFragment = (FileBrowserFragment2) this.owner;
                String path = (String) this.extra;
                String it = (String) obj;
                g00.k_2.f(it, "it");
                FragmentActivity activity = fileListFragment.getActivity();
                Boolean hasItems;
                if (activity == null) {
                    hasItems = Boolean.FALSE;
                } else {
                    ArrayList appItemList = AppListUtil.getAppItemList(activity, path, this.showHidden);
                    ArrayList unlinkedItems = new ArrayList<>();
                    for (Object next : appItemList) {
                        if (!((AppItem) next).linked) {
                            unlinkedItems.add(next);
                        }
                    }
                    hasItems = !unlinkedItems.isEmpty();
                }
                return hasItems;
            }
            // Any input other than 0 or 1 treats owner as a file id, logs it with showHidden, and
            // asks the DriveViewModel to refresh.
            default: {
                String fileId = (String) this.owner;
                DriveViewModel driveViewModel = (DriveViewModel) this.extra;
                Log.e("GDVM", "trash " + fileId + " " + this.showHidden);
                driveViewModel.refresh();
                return rz.u_2.a;
            }
        }
    }

    /**
     * Shortcut for the folder-loading branch, fixing input to 0.
     */
    public FolderLoadLambda(FileBrowserFragment2 owner, FragmentActivity extra, boolean showHidden) {
        this.input = 0;
        this.owner = owner;
        this.extra = extra;
        this.showHidden = showHidden;
    }
}

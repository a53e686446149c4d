/*
 * Syncs the installed live wallpaper services into the LiveWallpaper table and caches a preview
 * image for each. createBundle loads the stored rows into a package-to-preview-path map, then
 * walks the services PackageManager reports, building one LocalApp each with label, version,
 * category, current-wallpaper flag and preview path. Each package is sorted as already stored
 * (conflictList) or new (needInsert); stored packages no longer installed are deleted along with
 * their cached image. Every collected LocalApp is then copied into a LiveWallpaper and handed to
 * WallpaperTask, and an empty Bundle is returned, so the outcome lives only in the database and
 * cache.
 */
package app.fileops;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;
import android.util.Log;

import dramerex.StringUtils;

import app.editor.DatabaseAction;
import app.callbacks.DatabaseHelper;
import app.holder.DatabaseQueryTask;
import app.holder.SelectorBinding;
import app.holder.WallpaperTask;
import app.support4.QueryHelper;
import app.util3.CacheDirs;

import cn.talbetor.common.AppUtils;
import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.greendao.LiveWallpaper;
import cn.talbetor.model.LocalApp;
import cn.talbetor.room.AppDatabase_Impl;

import com.tellevo.datadroid.requestmanager.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import service.RequestBundleFactory;

public final class WallpaperLoader implements RequestBundleFactory {

    /**
     * One worker thread shared process-wide, created when the class loads; submitted tasks run one
     * at a time in submission order.
     */
    public final static ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    @Override
    public final Bundle createBundle(Context context, Request request) {
        HashMap<String, String> finalPkgName2PreviewUrl = new HashMap<>();
        SelectorBinding selectorBinding = DatabaseHelper.getDatabase("dolphin-greendao-db").getSelectorBinding();
        AppDatabase_Impl appDatabase = (AppDatabase_Impl) selectorBinding.database;
        // A null or empty result just means no stored rows, and each installed package is then
        // treated as new.
        List<LiveWallpaper> oldList = (List<LiveWallpaper>) QueryHelper.runTask(appDatabase, true, false, new DatabaseQueryTask(0x5));

        if (oldList != null && oldList.size() > 0) {
            for (LiveWallpaper old : oldList) {
                String pkgName = old.getPkgName();
                String localPreviewPath = old.getLocalPreviewPath();
                // A row lacking a package name or preview path stays out of the map, so it is
                // never deleted here, and if its package is still installed that package counts as
                // new below.
                if (!TextUtils.isEmpty(pkgName) && !TextUtils.isEmpty(localPreviewPath)) {
                    finalPkgName2PreviewUrl.put(pkgName, localPreviewPath);
                }
            }
        }

        ArrayList<String> needInsert = new ArrayList<>();
        ArrayList<String> conflictList = new ArrayList<>();
        ArrayList<String> needDelete = new ArrayList<>();
        ArrayList<LocalApp> list = new ArrayList<>();

        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> ris = pm.queryIntentServices(new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_INTENT_FILTERS);
        File cacheDir = context.getCacheDir();
        // The external cache is preferred when external storage is mounted; getExternalCacheDir
        // can return null, which the block below handles by falling back to the internal cache and
        // then CacheDirs.getFallbackDir.
        if (AppUtils2.isExternalStorageMounted()) {
            cacheDir = context.getExternalCacheDir();
        } else {
            cacheDir = context.getCacheDir();
        }

        if (null == cacheDir) {
            Log.e("w", "cacheDir is null");
            cacheDir = context.getCacheDir();
            if (null == cacheDir) {
                cacheDir = CacheDirs.getFallbackDir(context);
            }
        }

        if (cacheDir != null) {
            if (!cacheDir.exists()) {
                try {
                    cacheDir.mkdir();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Images go in an "lwp" subdirectory; mkdir creates only that last level, so the
            // parent must exist, which the block above tries to ensure.
            cacheDir = new File(cacheDir, "lwp");
            if (!cacheDir.exists()) {
                cacheDir.mkdir();
            }
        }

        if (ris != null) {
            // Reversing the returned list sets the order of list, which later decides each row's
            // orderTag.
            Collections.reverse(ris);
            WallpaperManager wpm = WallpaperManager.getInstance(context);
            // getWallpaperInfo returns null when the current wallpaper is not a live one, in which
            // case no entry is marked current.
            WallpaperInfo currentInfo = wpm.getWallpaperInfo();

            for (ResolveInfo elem : ris) {
                String newDeclaredPkgName = (elem.serviceInfo.packageName);
                if (TextUtils.isEmpty(newDeclaredPkgName)) {
                    continue;
                }
                Drawable drawable = null;
                try {
                    // A service whose WallpaperInfo cannot be built or has no thumbnail falls back
                    // to its service icon below.
                    WallpaperInfo wallpaperInfo = new WallpaperInfo(context, elem);
                    drawable = wallpaperInfo.loadThumbnail(pm);
                } catch (Exception e) {
                }

                LocalApp appInfo = new LocalApp();
                String name = elem.resolvePackageName;
                appInfo.className = (elem.serviceInfo.name);
                appInfo.packageName = (newDeclaredPkgName);
                if (null == drawable) {
                    drawable = elem.serviceInfo.loadIcon(pm);
                }

                // name starts as resolvePackageName and is replaced by the application label only
                // when the package lookup succeeds; on any failure versionCode is set to 1.
                try {
                    PackageInfo packageInfo = pm.getPackageInfo(newDeclaredPkgName, 0);
                    name = packageInfo.applicationInfo.loadLabel(pm).toString();
                    appInfo.versionCode = (packageInfo.versionCode);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    appInfo.versionCode = 1;
                } catch (Exception e) {
                    e.printStackTrace();
                    appInfo.versionCode = 1;
                }
                appInfo.name = (name);
                appInfo.isCurrent = (newDeclaredPkgName != null && currentInfo != null && newDeclaredPkgName.equals(currentInfo.getPackageName()));
                list.add(appInfo);

                // Example: stored packages A and B with installed A and C put A in conflictList, C
                // in needInsert, and B later in needDelete. A stored path is reused only if that
                // file still exists; otherwise a new image is made below.
                String exists = finalPkgName2PreviewUrl.get(newDeclaredPkgName);
                boolean hasPreviewPath = false;
                if (exists != null) {
                    conflictList.add(newDeclaredPkgName);
                    if (AppUtils.fileExists(exists)) {
                        hasPreviewPath = true;
                        appInfo.localPreviewPath = (exists);
                    }
                } else {
                    needInsert.add(newDeclaredPkgName);
                }

                // Integer.MIN_VALUE stays if reading the category throws; an undefined category
                // becomes CATEGORY_GAME when the game flag is set, and getCategoryTitle yields
                // null for unknown categories, leaving the title null.
                int category = Integer.MIN_VALUE;
                try {
                    ApplicationInfo applicationInfo = elem.serviceInfo.applicationInfo;
                    category = applicationInfo.category;
                    if (ApplicationInfo.CATEGORY_UNDEFINED == category) {
                        if ((applicationInfo.flags & ApplicationInfo.FLAG_IS_GAME) == ApplicationInfo.FLAG_IS_GAME) {
                            category = ApplicationInfo.CATEGORY_GAME;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                CharSequence category_title = ApplicationInfo.getCategoryTitle(context, category);
                String category_title_string = null;
                if (!TextUtils.isEmpty(category_title)) {
                    category_title_string = "" + category_title;
                }
                appInfo.appCategory = (category);
                appInfo.categoryTitle = (category_title_string);

                // Without mounted external storage no image is written, but the entry is still
                // kept for the database step.
                if (!AppUtils2.isExternalStorageMounted()) {
                    continue;
                }
                if (!hasPreviewPath) {
                    try {
                        context.createPackageContext(newDeclaredPkgName, Context.CONTEXT_IGNORE_SECURITY);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    Bitmap bitmap = null;
                    if (null != drawable) {
                        bitmap = DeviceUtils.drawableToBitmap(drawable, true);
                    }
                    if (null != bitmap) {
                        // The file name lwp_<package> must match the one built when deleting stale
                        // entries below.
                        File file = new File(cacheDir, StringUtils.concat("lwp_", newDeclaredPkgName));
                        String savePath = file.getAbsolutePath();
                        // Only a successful save that left a file on disk sets localPreviewPath,
                        // stored as a file URI string.
                        if (DeviceUtils.saveBitmap(bitmap, savePath, Bitmap.CompressFormat.WEBP, 100)) {
                            //本地软件图标
                            try {
                                file = new File(savePath);
                                if (file.exists()) {
                                    String thumbName = Uri.fromFile(file).toString();
                                    appInfo.localPreviewPath = (thumbName);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        // The bitmap is recycled whether or not the save worked.
                        if (!bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                    }
                }
            }
        }

        //取出数据库里的多余的
        for (String key : finalPkgName2PreviewUrl.keySet()) {
            // Any stored package that was neither matched nor new is no longer installed.
            if (!conflictList.contains(key) && !needInsert.contains(key)) {
                needDelete.add(key);
            }
        }

        for (String pkg : needDelete) {
            QueryHelper.runTask(appDatabase, false, true, new DatabaseAction(pkg, 7));
            try {
                File file = new File(cacheDir, "lwp_" + pkg);
                if (file.exists()) {
                    file.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //do this before insert operation
        finalPkgName2PreviewUrl.clear();
        needDelete.clear();

        // One LiveWallpaper is built per collected entry; previewUrl, lastUpdateTime and
        // firstInstallTime are never assigned in this method, so they carry the LocalApp's initial
        // values.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            LocalApp current_local_app = list.get(i);
            String pkgNameDeclared = current_local_app.packageName;

            LiveWallpaper liveWallpaper = new LiveWallpaper();
            liveWallpaper.setPkgName(pkgNameDeclared);
            liveWallpaper.set_id((long) current_local_app.priority);

            liveWallpaper.setIsCurrent(current_local_app.isCurrent);
            liveWallpaper.setVersionCode(current_local_app.versionCode);
            liveWallpaper.setName(current_local_app.name);

            liveWallpaper.setClsName(current_local_app.className);
            liveWallpaper.setPreviewUrl(current_local_app.previewUrl);

            liveWallpaper.setLocalPreviewPath(current_local_app.localPreviewPath);
            liveWallpaper.setLastUpdateTime(current_local_app.lastUpdateTime);
            liveWallpaper.setFirstInstallTime(current_local_app.firstInstallTime);
            // The current wallpaper gets orderTag -1 and every other entry its index in list, e.g.
            // the third entry gets 2.
            liveWallpaper.setOrderTag(current_local_app.isCurrent ? -1L : i);

            // Packages found in the store go to WallpaperTask with 1 and new ones with 0; a
            // package in neither list is skipped.
            if (conflictList.contains(pkgNameDeclared)) {
                QueryHelper.runTask(appDatabase, false, true, new WallpaperTask(selectorBinding, liveWallpaper, 1));
            }

            if (needInsert.contains(pkgNameDeclared)) {
                long rowId = (Long) QueryHelper.runTask(appDatabase, false, true, new WallpaperTask(selectorBinding, liveWallpaper, 0));
            }
        }

        conflictList.clear();
        needInsert.clear();
        list.clear();

        // The Bundle carries nothing; callers see the result only through the database and cache
        // files.
        Bundle bundle = new Bundle();
        return bundle;
    }

}

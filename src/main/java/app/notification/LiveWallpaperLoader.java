/*
 * Brings the stored list of live wallpapers in line with the wallpaper services now installed. It
 * loads the stored rows into a map from package to preview path, queries every service that
 * answers the wallpaper service intent, and builds a LocalApp for each with its label, version,
 * category, current flag and preview. Missing previews are saved as WEBP files in a cache
 * subfolder. Packages are then split into new, existing and stale: stale rows and their thumbnails
 * are deleted, existing rows go to the DAO task with code 1 and new ones with code 0. The returned
 * bundle is always empty, so results reach only the database.
 */
package app.notification;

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
import android.text.TextUtils;
import android.util.Log;

import dramerex.g_2;

import app.callbacks.DatabaseHelper;
import app.callbacks.DbQueryTask;
import app.callbacks.LiveWallpaperDao;
import app.callbacks.WallpaperDaoTask;

import app.tasks.PackageNameTask;

import cn.talbetor.common.BitmapUtils;
import cn.talbetor.common.CommonUtils;
import cn.talbetor.common.StorageUtils;
import cn.talbetor.greendao.LiveWallpaper;
import cn.talbetor.model.LocalApp;
import cn.talbetor.room.AppDatabase_Impl;

import com.tellevo.datadroid.requestmanager.Request;

import handler.RequestHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import support.AsyncTaskRunner;
import support.CacheDirHelper;

public final class LiveWallpaperLoader implements RequestHandler {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public Bundle run(Context context, Request request) {
        LiveWallpaperDao dao = DatabaseHelper.getDatabase("dolphin-greendao-db").liveWallpaperDao();
        // Maps each stored package name to its stored preview path; rows with an empty name are
        // left out, and rows with an empty path map to that empty path.
        HashMap map = new HashMap();
        AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
        List<LiveWallpaper> list = (List) AsyncTaskRunner.perform(database, true, false, new DbQueryTask(6));
        if (list != null) {
            for (LiveWallpaper liveWallpaper : list) {
                String pkgName = liveWallpaper.getPkgName();
                String localPreviewPath = liveWallpaper.getLocalPreviewPath();
                if (!TextUtils.isEmpty(pkgName)) {
                    map.put(pkgName, localPreviewPath);
                }
            }
        }
        // newPackages are installed but not stored, existingPackages are installed and stored, and
        // stalePackages are stored but no longer installed; apps keeps one LocalApp per service in
        // loop order.
        ArrayList newPackages = new ArrayList();
        ArrayList existingPackages = new ArrayList();
        ArrayList stalePackages = new ArrayList();
        ArrayList apps = new ArrayList();
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent("android.service.wallpaper.WallpaperService");
        List<ResolveInfo> services = packageManager.queryIntentServices(intent, 32);
        context.getCacheDir();
        File cacheDir;
        // Thumbnails go to the external cache when storage is ready. When a directory comes back
        // null, the code falls back to the internal cache and then to the helper's directory.
        if (StorageUtils.isExternalStorageReady()) {
            cacheDir = context.getExternalCacheDir();
        } else {
            cacheDir = context.getCacheDir();
        }
        if (cacheDir == null) {
            Log.e("x", "cacheDir is null");
            cacheDir = context.getCacheDir();
            if (cacheDir == null) {
                cacheDir = CacheDirHelper.getFallbackCacheDir(context);
            }
        }
        File lwpDir = null;
        if (cacheDir != null) {
            if (!cacheDir.exists()) {
                try {
                    cacheDir.mkdir();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Thumbnails live in an lwp subfolder; if the cache directory is still null, lwpDir
            // stays null and so does thumbnailDir.
            lwpDir = new File(cacheDir, "lwp");
            if (!lwpDir.exists()) {
                lwpDir.mkdir();
            }
        }
        File thumbnailDir = lwpDir != null ? lwpDir : cacheDir;
        if (services != null) {
            // Reversing the services sets the order of apps and so the order tags written later:
            // for services A, B, C the tags become 0 for C, 1 for B and 2 for A.
            Collections.reverse(services);
            // getWallpaperInfo returns null when no live wallpaper is active, and then no app is
            // marked current.
            WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(context).getWallpaperInfo();
            for (ResolveInfo resolveInfo : services) {
                String packageName = resolveInfo.serviceInfo.packageName;
                if (!TextUtils.isEmpty(packageName)) {
                    Drawable drawable = null;
                    try {
                        // Reading a service's declared thumbnail can throw when its wallpaper
                        // metadata is bad; the failure is ignored and the service icon is used
                        // instead.
                        drawable = new WallpaperInfo(context, resolveInfo).loadThumbnail(packageManager);
                    } catch (Exception ignored) {
                    }
                    LocalApp localApp = new LocalApp();
                    localApp.packageName = packageName;
                    localApp.className = resolveInfo.serviceInfo.name;
                    if (drawable == null) {
                        drawable = resolveInfo.serviceInfo.loadIcon(packageManager);
                    }
                    // The label starts as the resolve info's package name and is replaced by the
                    // application label when the package info can be read.
                    String label = resolveInfo.resolvePackageName;
                    // Falls back to version 1 when the package info can't be read
                    int versionCode = 1;
                    try {
                        try {
                            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                            label = packageInfo.applicationInfo.loadLabel(packageManager).toString();
                            versionCode = packageInfo.versionCode;
                        } catch (PackageManager.NameNotFoundException e2) {
                            e2.printStackTrace();
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    } finally {
                        // Assigned in finally so that version and label are set even when reading
                        // the package info fails.
                        localApp.versionCode = versionCode;
                        localApp.name = label;
                    }
                    // Every service from the package of the active live wallpaper is marked
                    // current.
                    localApp.isCurrent = (packageName == null || wallpaperInfo == null || !packageName.equals(wallpaperInfo.getPackageName())) ? false : true;
                    apps.add(localApp);
                    boolean hasPreview = false;
                    // A stored preview is reused only if its file still exists; otherwise
                    // hasPreview stays false and a new thumbnail is made below.
                    if (map.containsKey(packageName)) {
                        existingPackages.add(packageName);
                        String previewPath = (String) map.get(packageName);
                        if (!TextUtils.isEmpty(previewPath) && CommonUtils.isFileExists(previewPath)) {
                            hasPreview = true;
                            localApp.localPreviewPath = previewPath;
                        }
                    } else {
                        newPackages.add(packageName);
                    }
                    // Integer.MIN_VALUE stays as the category if the application info can't be
                    // read.
                    int category = Integer.MIN_VALUE;
                    try {
                        ApplicationInfo applicationInfo = resolveInfo.serviceInfo.applicationInfo;
                        category = applicationInfo.category;
                        // An undefined category with flag 0x2000000 set is treated as category 0
                        if (-1 == category && (applicationInfo.flags & 0x2000000) == 33554432) {
                            category = 0;
                        }
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                    CharSequence categoryTitle = ApplicationInfo.getCategoryTitle(context, category);
                    // An empty category title is stored as null rather than as an empty string.
                    String categoryName = !TextUtils.isEmpty(categoryTitle) ? "" + categoryTitle : null;
                    localApp.appCategory = category;
                    localApp.categoryTitle = categoryName;
                    // A thumbnail is written only when external storage is ready and no existing
                    // preview file was found.
                    if (StorageUtils.isExternalStorageReady() && !hasPreview) {
                        try {
                            context.createPackageContext(packageName, 2);
                        } catch (PackageManager.NameNotFoundException e5) {
                            e5.printStackTrace();
                        }
                        Bitmap bitmap = drawable != null ? BitmapUtils.toBitmap(drawable, true) : null;
                        if (bitmap != null) {
                            String absolutePath = new File(thumbnailDir, g_2.l("lwp_", packageName)).getAbsolutePath();
                            // The preview path becomes a file URI only after a successful save and
                            // a check that the file exists.
                            if (BitmapUtils.saveBitmap(bitmap, absolutePath, Bitmap.CompressFormat.WEBP, 100)) {
                                try {
                                    File thumbnail = new File(absolutePath);
                                    if (thumbnail.exists()) {
                                        localApp.localPreviewPath = Uri.fromFile(thumbnail).toString();
                                    }
                                } catch (Exception e6) {
                                    e6.printStackTrace();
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
        }
        // A stored package is stale when no installed service matched it in the loop above.
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            String storedPackage = (String) it.next();
            if (!existingPackages.contains(storedPackage) && !newPackages.contains(storedPackage)) {
                stalePackages.add(storedPackage);
            }
        }
        Iterator<String> it2 = stalePackages.iterator();
        while (it2.hasNext()) {
            String stalePackage = it2.next();
            // Each stale package has its row passed to the package-name task with code 7 and its
            // lwp_ thumbnail deleted from the thumbnail folder.
            AsyncTaskRunner.perform(database, false, true, new PackageNameTask(stalePackage, 7));
            try {
                File staleThumbnail = new File(thumbnailDir, "lwp_" + stalePackage);
                if (staleThumbnail.exists()) {
                    staleThumbnail.delete();
                }
            } catch (Exception e7) {
                e7.printStackTrace();
            }
        }
        map.clear();
        stalePackages.clear();
        int size = apps.size();
        for (int i = 0; i < size; i++) {
            LocalApp localApp = (LocalApp) apps.get(i);
            String packageName = localApp.packageName;
            // Non-current apps take their index in apps as their order tag, so the tags follow the
            // reversed service order.
            LiveWallpaper wallpaper = new LiveWallpaper();
            wallpaper.setPkgName(packageName);
            wallpaper.set_id((long) localApp.id);
            wallpaper.setIsCurrent(localApp.isCurrent);
            wallpaper.setVersionCode(localApp.versionCode);
            wallpaper.setName(localApp.name);
            wallpaper.setClsName(localApp.className);
            wallpaper.setPreviewUrl(localApp.previewUrl);
            wallpaper.setLocalPreviewPath(localApp.localPreviewPath);
            wallpaper.setLastUpdateTime(localApp.lastUpdateTime);
            wallpaper.setFirstInstallTime(localApp.firstInstallTime);
            // The current wallpaper sorts first
            wallpaper.setOrderTag((long) (localApp.isCurrent ? -1 : i));
            // A package goes to the DAO task with code 1 when it was already stored and with code
            // 0 when it was new.
            if (existingPackages.contains(packageName)) {
                AsyncTaskRunner.perform(database, false, true, new WallpaperDaoTask(dao, wallpaper, 1));
            }
            if (newPackages.contains(packageName)) {
                AsyncTaskRunner.perform(database, false, true, new WallpaperDaoTask(dao, wallpaper, 0));
            }
        }
        newPackages.clear();
        existingPackages.clear();
        apps.clear();
        return new Bundle();
    }
}

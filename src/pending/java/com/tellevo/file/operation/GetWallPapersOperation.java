/*
 * Lists the live wallpaper services installed on the device and turns each one into a record, in
 * two ways. loadWallpapers runs a package manager query on a shared single-thread executor, fills
 * a WallpaperAppInfo for each service and passes the list to a listener. execute runs a similar
 * scan synchronously and reconciles it with stored LiveWallpaper rows. It reuses stored icon URIs,
 * caches new icon bitmaps as files, deletes rows and icon files for packages the query no longer
 * returns, and writes one row per wallpaper found. Both paths reverse the query order and mark a
 * wallpaper as current by matching its package name.
 */
package com.tellevo.file.operation;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FeatureFlags;
import cn.talbetor.common.ActivityUtil;
import cn.talbetor.greendao.LiveWallpaperDao;
import cn.talbetor.model.LocalApp;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.datadroid.service.RequestService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.talbetor.greendao.DaoMaster;
import database.DatabaseOpener;

import exception.CustomException;

import cn.talbetor.common.StorageUtils;

import oOooOo0.OooO00o_2;

import oOooo000.OooOO0O_2;

import entity.WallpaperAppInfo;
import cn.talbetor.greendao.LiveWallpaper;

public class GetWallPapersOperation implements RequestService.Operation {
    public static final String KEY_WALLPAPER_APPS = "key_wallpaper_apps";
    public static final String TAG = "GetWallPapersOperation";
    /**
     * Every loadWallpapers call queues its scan here, so scans run one at a time, in call order,
     * on one background thread shared by all callers.
     */
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public GetWallPapersOperation() {
    }

    public GetWallPapersOperation(int i) {
    }

    /**
     * onResult runs on the EXECUTOR thread, not the caller's thread, so a receiver that touches UI
     * must post back itself.
     */
    public interface WallpaperResultListener {
        void onResult(List<WallpaperAppInfo> list);
    }

    public static void loadWallpapers(final Context context, final WallpaperResultListener resultListener) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                List<WallpaperAppInfo> wallpaperAppInfos = new ArrayList<WallpaperAppInfo>();
                PackageManager packageManager = context.getPackageManager();
                // Every service that answers the wallpaper service action is returned; a null
                // result skips the loop and the listener still gets an empty list.
                List<ResolveInfo> wallpaperServices = packageManager.queryIntentServices(new Intent("android.service.wallpaper.WallpaperService"), 32);
                if (wallpaperServices != null) {
                    // The order is reversed before building items, so the last service the package
                    // manager reports comes first in the result.
                    Collections.reverse(wallpaperServices);
                    // This is read once per scan; with no live wallpaper set it is null, and then
                    // no item is marked current.
                    WallpaperInfo currentWallpaperInfo = WallpaperManager.getInstance(context).getWallpaperInfo();
                    for (ResolveInfo service : wallpaperServices) {
                        String packageName = service.serviceInfo.packageName;
                        // Services with an empty package name are skipped and produce no item.
                        if (!TextUtils.isEmpty(packageName)) {
                            Drawable thumbnail = null;
                            try {
                                // A thumbnail failure is not fatal; the service is still listed.
                                thumbnail = new WallpaperInfo(context, service).loadThumbnail(packageManager);
                            } catch (Exception e) {
                                // No thumbnail for this wallpaper
                            }
                            if (thumbnail == null) {
                                service.serviceInfo.loadIcon(packageManager);
                            }
                            // These defaults stay in place if the package lookup fails: the label
                            // falls back to resolvePackageName, which may be null, with version 1
                            // and both times 0.
                            String appLabel = service.resolvePackageName;
                            int versionCode = 1;
                            long installTime = 0;
                            long updateTime = 0;
                            try {
                                PackageInfo pkgInfo = packageManager.getPackageInfo(packageName, 0);
                                appLabel = pkgInfo.applicationInfo.loadLabel(packageManager).toString();
                                versionCode = pkgInfo.versionCode;
                                installTime = pkgInfo.firstInstallTime;
                                updateTime = pkgInfo.lastUpdateTime;
                            } catch (PackageManager.NameNotFoundException e2) {
                                e2.printStackTrace();
                            } catch (Exception e3) {
                                e3.printStackTrace();
                            }
                            // The match is on package name only, so two services from the same
                            // package would both be marked current.
                            boolean isCurrent = (packageName == null || currentWallpaperInfo == null || !packageName.equals(currentWallpaperInfo.getPackageName())) ? false : true;

                            WallpaperAppInfo modelItem = new WallpaperAppInfo();
                            modelItem.packageName = packageName;
                            modelItem.isCurrent = isCurrent;
                            modelItem.versionCode = (long) versionCode;
                            modelItem.label = appLabel;
                            modelItem.className = service.serviceInfo.name;
                            modelItem.lastUpdateTime = updateTime;
                            modelItem.firstInstallTime = installTime;
                            // The item is added to the list before its category fields are set
                            // below; the same object is updated, so the listener still sees them.
                            modelItem.isInstalled = Boolean.valueOf(true);
                            wallpaperAppInfos.add(modelItem);
                            String categoryTitle = null;
                            // Integer.MIN_VALUE is kept when category support is off, or when
                            // reading applicationInfo throws before the assignment.
                            int category = Integer.MIN_VALUE;
                            if (FeatureFlags.supportsAppCategory()) {
                                try {
                                    ApplicationInfo info = service.serviceInfo.applicationInfo;
                                    category = info.category;
                                    // 0x2000000 is ApplicationInfo.FLAG_IS_GAME, mapped to the game category
                                    if (-1 == category && (33554432 & info.flags) == 33554432) {
                                        category = 0;
                                    }
                                } catch (Exception e4) {
                                    e4.printStackTrace();
                                }
                                // If the platform has no title for the category, categoryTitle
                                // stays null; a title that is present is copied into a String.
                                CharSequence title = ApplicationInfo.getCategoryTitle(context, category);
                                if (!TextUtils.isEmpty(title)) {
                                    categoryTitle = "" + title;
                                }
                            }
                            modelItem.category = (long) category;
                            modelItem.categoryTitle = categoryTitle;
                        }
                    }
                }
                if (resultListener != null) {
                    resultListener.onResult(wallpaperAppInfos);
                }
            }
        });
    }

    @Override
    public Bundle execute(Context context, Request request) throws CustomException {
        // The database handle stays open for the whole reconciliation and is closed only just
        // before the result is returned.
        SQLiteDatabase database = DatabaseOpener.openDatabase(context, "dolphin-greendao-db", null);

        OooO00o_2 liveWallpaperDao = DaoMaster.newSession(database).liveWallpaperDao;
        HashMap<String, String> oldWallpaperApps = new HashMap<String, String>();
        // The returned list is cast to LiveWallpaper rows and turned into a map from package name
        // to stored icon URI.
        List oldWallpapers = liveWallpaperDao.OoooO0();
        if (oldWallpapers != null) {
            for (LiveWallpaper oldWallpaper : (List<LiveWallpaper>) oldWallpapers) {
                String pkg = oldWallpaper.getPkgName();
                String name = oldWallpaper.getIconUri();
                // Rows missing either the package or the icon URI stay out of the map, so an
                // installed package with such a row is later treated as having no stored row. If
                // two rows share a package, the later one's URI wins.
                if (!(TextUtils.isEmpty(pkg) || TextUtils.isEmpty(name))) {
                    oldWallpaperApps.put(pkg, name);
                }
            }
        }
        // existingWallpapers collects found packages that have a stored row, and
        // deletedWallpaperPackageNames collects found packages with no stored row. Because
        // membership depends only on the map, each package lands in exactly one of the two lists.
        ArrayList<String> existingWallpapers = new ArrayList<String>();
        ArrayList<String> deletedWallpaperPackageNames = new ArrayList<String>();
        ArrayList<String> removedWallpaperPackageNames = new ArrayList<String>();
        List<LocalApp> allWallpapers = new ArrayList<LocalApp>();
        PackageManager packageManager = context.getPackageManager();

        Intent wallpaperIntent = new Intent("android.service.wallpaper.WallpaperService");
        List<ResolveInfo> wallpaperList = packageManager.queryIntentServices(wallpaperIntent, 32);
        // The internal cache dir is the default, and the external cache dir replaces it when
        // external storage is reported available. Because the external dir can be null, the block
        // below falls back to the internal cache, then to the ".dolphin" storage dir.
        File externalStorageDirectory = context.getCacheDir();
        if (ActivityUtil.isExternalStorageAvailable()) {
            externalStorageDirectory = context.getExternalCacheDir();
        }

        if (externalStorageDirectory == null) {
            Log.e(TAG, "cacheDir is null");
            File tmp_STDirectory = context.getCacheDir();
            if (tmp_STDirectory == null) {
                tmp_STDirectory = StorageUtils.getStorageDir(context, ".dolphin");
            }
            externalStorageDirectory = tmp_STDirectory;
        }
        // Wallpaper icons are cached in the "lwp" subfolder
        if (externalStorageDirectory != null) {
            if (!externalStorageDirectory.exists()) {
                try {
                    externalStorageDirectory.mkdir();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Icon files are named "lwp_" plus the package name inside this subfolder. The same
            // path is rebuilt later to delete icons of removed packages, so both places must keep
            // this name.
            File tmpdir = new File(externalStorageDirectory, "lwp");
            if (!tmpdir.exists()) {
                tmpdir.mkdir();
            }
            externalStorageDirectory = tmpdir;
        }
        if (wallpaperList != null) {
            Collections.reverse(wallpaperList);
            // As in loadWallpapers, the list is reversed and the current wallpaper is matched by
            // package name. The reversed position m is what gets stored per row further down.
            WallpaperInfo currentWallpaper = WallpaperManager.getInstance(context).getWallpaperInfo();
            for (ResolveInfo resolveInfo : wallpaperList) {
                String packageName = resolveInfo.serviceInfo.packageName;
                if (!TextUtils.isEmpty(packageName)) {
                    Drawable icon = null;
                    try {
                        icon = new WallpaperInfo(context, resolveInfo).loadThumbnail(packageManager);
                    } catch (Exception e2) {
                        // No thumbnail for this wallpaper
                    }
                    LocalApp localApp = new LocalApp(0);
                    localApp.className = resolveInfo.serviceInfo.name;
                    localApp.packageName = packageName;
                    if (icon == null) {
                        // When there is no thumbnail, the service's own icon is kept as the bitmap
                        // source for the cached file.
                        icon = resolveInfo.serviceInfo.loadIcon(packageManager);
                    }
                    String appLabel = resolveInfo.resolvePackageName;
                    int appVersion = 1;
                    try {
                        PackageInfo pInfo = packageManager.getPackageInfo(packageName, 0);
                        appLabel = pInfo.applicationInfo.loadLabel(packageManager).toString();
                        appVersion = pInfo.versionCode;
                    } catch (PackageManager.NameNotFoundException e3) {
                        e3.printStackTrace();
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    } finally {
                        // The finally block runs after either catch, so the label and version are
                        // always set: the package values if the lookup worked, otherwise
                        // resolvePackageName and 1.
                        localApp.versionCode = appVersion;
                        localApp.label = appLabel;
                    }

                    localApp.isCurrentWallpaper = packageName != null && currentWallpaper != null && packageName.equals(currentWallpaper.getPackageName());
                    allWallpapers.add(localApp);
                    // Example: if the stored map holds "a.b" with a valid URI, "a.b" joins
                    // existingWallpapers and reuses that URI, with no new file written. If the URI
                    // fails ActivityUtil.isValidUri, the package is still existing but a new icon
                    // is saved. A package absent from the map goes to
                    // deletedWallpaperPackageNames.
                    String wallpaperName = oldWallpaperApps.get(packageName);
                    boolean isSavedName = false;
                    if (wallpaperName != null) {
                        existingWallpapers.add(packageName);
                        if (ActivityUtil.isValidUri(wallpaperName)) {
                            localApp.iconUri = wallpaperName;
                            isSavedName = true;
                        }
                    } else {
                        deletedWallpaperPackageNames.add(packageName);
                    }
                    String categoryTitle = null;
                    int category = Integer.MIN_VALUE;
                    if (FeatureFlags.supportsAppCategory()) {
                        try {
                            ApplicationInfo info = resolveInfo.serviceInfo.applicationInfo;
                            category = info.category;
                            // 0x2000000 is ApplicationInfo.FLAG_IS_GAME, mapped to the game category
                            if (-1 == category && (33554432 & info.flags) == 33554432) {
                                category = 0;
                            }
                        } catch (Exception e5) {
                            e5.printStackTrace();
                        }
                        CharSequence title = ApplicationInfo.getCategoryTitle(context, category);
                        if (!TextUtils.isEmpty(title)) {
                            categoryTitle = "" + title;
                        }
                    }
                    localApp.category = category;

                    localApp.categoryTitle = categoryTitle;
                    // An icon file is written only when external storage is available and no valid
                    // stored URI was reused; otherwise iconUri stays as set above or unset.
                    if (ActivityUtil.isExternalStorageAvailable() && !isSavedName) {
                        try {
                            context.createPackageContext(packageName, 2);
                        } catch (PackageManager.NameNotFoundException e6) {
                            e6.printStackTrace();
                        }
                        Bitmap pkgIcon = null;
                        if (icon != null) {
                            pkgIcon = DeviceUtils.drawableToBitmap(icon, true);
                        }
                        if (pkgIcon != null) {
                            File destFile = new File(externalStorageDirectory, "lwp_" + packageName);
                            String iconPath = destFile.getAbsolutePath();
                            Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                            if (FeatureFlags.supportsWebp()) {
                                format = Bitmap.CompressFormat.WEBP;
                            }
                            if (DeviceUtils.saveBitmap(pkgIcon, iconPath, format, 100)) {
                                try {
                                    destFile = new File(iconPath);
                                    if (destFile.exists()) {
                                        localApp.iconUri = Uri.fromFile(destFile).toString();
                                    }
                                } catch (Exception e7) {
                                    e7.printStackTrace();
                                }
                            }
                            if (pkgIcon != null && !pkgIcon.isRecycled()) {
                                // The bitmap is recycled after saving, since only the file and its
                                // URI are needed afterwards.
                                pkgIcon.recycle();
                            }
                        }
                    }
                }
            }
        }
        // Stored wallpapers whose package is no longer installed
        for (String pkg : oldWallpaperApps.keySet()) {
            // A stored package lands here only when the query no longer returned it. A found
            // package always ends up in one of the two lists above, so it is never removed.
            if (!existingWallpapers.contains(pkg) && !deletedWallpaperPackageNames.contains(pkg)) {
                removedWallpaperPackageNames.add(pkg);
            }
        }
        for (String removedPkg : removedWallpaperPackageNames) {
            // For each removed package, a builder from the DAO gets a PkgName condition on that
            // package and is then run. The package's cached icon file in the lwp folder is deleted
            // as well.
            OooOO0O_2 deleteQueryBuilder = liveWallpaperDao.Ooooo00();
            deleteQueryBuilder.Oooo0o(LiveWallpaperDao.Properties.PkgName.OooO0O0(removedPkg));
            deleteQueryBuilder.OooO0oo().OooO0oO();
            try {
                File iconFile = new File(externalStorageDirectory, "lwp_" + removedPkg);
                if (iconFile.exists()) {
                    iconFile.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        oldWallpaperApps.clear();
        removedWallpaperPackageNames.clear();
        int length = allWallpapers.size();
        for (int m = 0; m < length; m++) {
            LocalApp localApp = allWallpapers.get(m);
            String pkgName = localApp.packageName;
            // versionName, summary and isCompressed are not assigned on LocalApp in this method,
            // so the row gets whatever LocalApp(0) starts with.
            LiveWallpaper liveWallpaper = new LiveWallpaper(0);
            liveWallpaper.entityId = pkgName;
            liveWallpaper.vCode = (long) localApp.type;
            liveWallpaper.isCurrent = localApp.isCurrentWallpaper;
            liveWallpaper.compressNum = localApp.versionCode;
            liveWallpaper.label = localApp.label;
            liveWallpaper.className = localApp.className;
            liveWallpaper.versionName = localApp.versionName;
            liveWallpaper.iconUri = localApp.iconUri;
            liveWallpaper.summary = localApp.summary;
            liveWallpaper.isCompressed = localApp.isCompressed;
            // -1 for the current wallpaper, otherwise its position in the list
            liveWallpaper.isImported = (long) (localApp.isCurrentWallpaper ? -1 : m);
            // The two lists never share a package, so each row goes to exactly one of these two
            // DAO calls: one for packages that already had a stored row and one for packages that
            // did not.
            if (existingWallpapers.contains(pkgName)) {
                liveWallpaperDao.o00Ooo(liveWallpaper);
            }
            if (deletedWallpaperPackageNames.contains(pkgName)) {
                liveWallpaperDao.Oooo0OO(liveWallpaper);
            }
        }

        database.close();
        deletedWallpaperPackageNames.clear();
        existingWallpapers.clear();
        allWallpapers.clear();
        // The operation returns an empty Bundle; its effects are the table rows and the icon
        // files.
        return new Bundle();
    }
}

/*
 * Builds the list of installed apps and keeps a local app database in step with the device.
 * loadApps reads the stored rows, then visits each launcher activity to gather metadata and a
 * resized icon that it writes as a cache file. It sorts each package,class key into insert, update
 * or removal work, and afterwards adds installed apps that have no launcher activity. Along the
 * way it fills shared static state: the path-to-package map through registerPaths, the icon
 * directory, the category set and title cache, and optionally cachedApps. createBundle returns the
 * result under "key_apps", and the loading flag is true while a run is in progress.
 */
package app.fileops;

import dramerex.g_2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import app.archive.Helper;
import app.arrays.ArrayCopy;
import app.checks.Intrinsics;
import app.core.FileUtil2;
import app.editor.DatabaseAction;
import app.callbacks.DatabaseHelper;
import app.holder.HolderAction;
import app.holder.JwtToken;
import app.search.KeyIndexSearch;
import app.sparse.SparseMapOps;
import app.sparse.SparseObjectMap;
import app.support4.QueryHelper;
import app.support5.IoUtils;
import service.RequestBundleFactory;

import cn.talbetor.common.AppInfoQuery;
import cn.talbetor.common.AppUtils;
import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.Md5Util;
import cn.talbetor.greendao.AppInfo;
import cn.talbetor.model.LocalApp;
import cn.talbetor.room.AppDatabase_Impl;

import com.tellevo.datadroid.requestmanager.Request;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class InstalledAppLoader implements RequestBundleFactory
{
    public static final HashSet<app.callbacks.AppsActivityRef> categories = new HashSet<>();
    public static InstalledAppLoader instance;
    public static final Helper iconPool = new Helper(17);
    public static final HashSet categorySet = new HashSet();
    /**
     * Category number to title cache, emptied and refilled at the end of each loadApps run from
     * the titles that run collected.
     */
    public static final SparseObjectMap categoryCache = new SparseObjectMap();
    /**
     * Set to true when loadApps starts and back to false just before it returns.
     */
    public static final AtomicBoolean loading = new AtomicBoolean(false);
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Copy of the last list built by loadApps, refreshed only when the runtime's max memory is
     * large enough (see the end of loadApps).
     */
    public static final ArrayList cachedApps = new ArrayList();
    // Maps every known install path of an app to its package name.
    public static final ConcurrentHashMap pathToPackage = new ConcurrentHashMap();
    /**
     * Absolute path of the icon cache directory chosen by loadApps; it stays unchanged when no
     * cache directory is available.
     */
    public static String iconDir = "";

    /**
     * On Tiramisu and later, the flags object from b0_2.e() is passed; older releases use the int
     * overload with no flags.
     */
    public static List queryInstalledApplications(PackageManager pm) {
        return DeviceUtils.isAtLeastTiramisu()
                ? pm.getInstalledApplications(androidx.appcompat.app.b0_2.e())
                : pm.getInstalledApplications(0);
    }

    /**
     * A null list from the package manager gives an empty result, and null entries are skipped, so
     * the result never holds a name from a null ApplicationInfo.
     */
    public static ArrayList getInstalledPackageNames(PackageManager pm) {
        ArrayList result = new ArrayList();
        List apps = queryInstalledApplications(pm);
        if (apps != null) {
            Iterator it = apps.iterator();
            while (it.hasNext()) {
                ApplicationInfo next = (ApplicationInfo) it.next();
                if (next != null) {
                    result.add(next.packageName);
                }
            }
        }
        return result;
    }

    /**
     * Used for apps without a launcher activity. Package details and the category are read inside
     * one try, so if getPackageInfo throws, the version, digest, category and isDesk fields stay
     * unset, but the package, name and class are still filled in. categorySet and titleMap may be
     * null; when given, they gather every category and title seen, for the caller to publish.
     */
    public static AppInfo buildAppInfo(Context context, ApplicationInfo info, PackageManager pm,
                                       HashSet categorySet, SparseObjectMap titleMap) {
        AppInfo appInfo = new AppInfo();
        String pkg = info.packageName;
        String name = info.name;

        try {
            PackageInfo packageInfo = pm.getPackageInfo(pkg, 0);
            appInfo.setLastUpdateTime(packageInfo.lastUpdateTime);
            appInfo.setFirstInstallTime(packageInfo.firstInstallTime);
            appInfo.setVersionCode(DeviceUtils.isAtLeastPie()
                    ? packageInfo.getLongVersionCode()
                    : packageInfo.versionCode);
            // This name is kept only if loadLabel below throws; otherwise the label replaces it.
            // If getPackageInfo also fails, info.name is used.
            name = packageInfo.versionName;

            // The digest is the MD5 hex of the first signing certificate when one is present in
            // the PackageInfo.
            String signature = null;
            Signature[] signatures = packageInfo.signatures;
            if (signatures != null && signatures.length > 0) {
                signature = Md5Util.md5Hex(signatures[0].toByteArray());
            }

            // Falls back to AppUtils when no digest came from the PackageInfo, for example when
            // its signatures array is null or empty.
            if (TextUtils.isEmpty(signature)) {
                signature = AppUtils.getSignatureDigest(context, pkg, false);
            }
            appInfo.setDigest(signature);

            int category = info.category;
            // A category of -1 with flag bit 33554432 set is stored as category 0; any other value
            // is kept as is.
            if (-1 == category && (info.flags & 33554432) == 33554432) {
                category = 0;
            }

            // The category is recorded even when it has no title, so the shared set can hold
            // categories that have no entry in the title map.
            if (categorySet != null) categorySet.add(category);

            CharSequence categoryTitle = ApplicationInfo.getCategoryTitle(context, category);
            String categoryStr = null;
            if (!TextUtils.isEmpty(categoryTitle)) {
                if (titleMap != null) titleMap.put(category, categoryTitle);
                categoryStr = "" + ((Object) categoryTitle);
            }

            appInfo.setAppCategory((long) category);
            appInfo.setCategoryTitle(categoryStr);
            // isDesk is true only when the package has a launch intent.
            appInfo.setIsDesk(pm.getLaunchIntentForPackage(pkg) != null);

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            name = info.loadLabel(pm).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        appInfo.setPkgName(pkg);
        appInfo.setIsCurrent(Boolean.FALSE);
        appInfo.setName(name);
        appInfo.setClsName(info.className);

        return appInfo;
    }

    /**
     * Runs synchronously on the caller's thread and returns every launcher activity first, in
     * query order, followed by installed apps that have no launcher activity. Rows are keyed by
     * "package,class". A key with a stored preview path counts as updated, a new key counts as
     * added, and a stored key that is no longer seen counts as removed. The three groups are
     * applied as database actions before the non-launcher apps are inserted.
     */
    public static ArrayList loadApps(Context context) {
        SystemClock.elapsedRealtime();
        loading.set(true);

        // existingPathMap holds only the rows that have both a package and a preview path, while
        // existingIdMap holds the id of every stored row. Because of this, a stored row without a
        // preview path is treated as newly added.
        HashMap existingPathMap = new HashMap();
        HashMap existingIdMap = new HashMap();
        HashSet categorySet = new HashSet();
        SparseObjectMap SparseObjectMap = new SparseObjectMap();
        JwtToken databaseHelper = DatabaseHelper.getDatabase("dolphin-greendao-db").dao();
        AppDatabase_Impl db = databaseHelper.database;
        ArrayList notDesktopApps = new ArrayList();

        // Loads all stored AppInfo rows through AppInfoQuery(27); a null result is treated as an
        // empty database.
        List existingApps = (List) QueryHelper.query(db, true, false, new AppInfoQuery(27));
        if (existingApps != null) {
            for (AppInfo existing : (List<AppInfo>) existingApps) {
                String pkg = existing.getPkgName();
                String cls = existing.getClsName();
                String previewPath = existing.getLocalPreviewPath();
                // Key built by g_2.m from the package, "," and the class name. Later lookups build
                // the key as pkg + "," + className.
                String composite = g_2.m(pkg, ",", cls);

                existingIdMap.put(composite, existing.getId());
                if (!TextUtils.isEmpty(pkg) && !TextUtils.isEmpty(previewPath)) {
                    existingPathMap.put(composite, previewPath);
                }
            }
        }

        ArrayList addedKeys = new ArrayList();
        ArrayList updatedKeys = new ArrayList();
        ArrayList removedKeys = new ArrayList();
        ArrayList appList = new ArrayList();
        PackageManager pm = context.getPackageManager();
        List resolveInfos = queryLauncherActivities(pm);
        context.getCacheDir();
        File iconCacheDir = null;
        // Icons go under "appIcon" in the external cache when external storage is available, and
        // in the internal cache otherwise. A failed mkdirs is only logged, so the path is used
        // even if the directory could not be created.
        File tmpIconDir = AppUtils2.isExternalStorageAvailable()
                ? context.getExternalCacheDir()
                : context.getCacheDir();

        if (tmpIconDir != null) {
            if (!tmpIconDir.exists()) {
                try {
                    tmpIconDir.mkdirs();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            File customIconDir = new File(tmpIconDir, "appIcon");
            if (!customIconDir.exists()) {
                try {
                    customIconDir.mkdirs();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            iconCacheDir = customIconDir;
        }

        // When no cache directory exists, tmpIconDir stays null and iconDir keeps its value from
        // an earlier run.
        if (iconCacheDir != null) tmpIconDir = iconCacheDir;
        if (tmpIconDir != null) iconDir = tmpIconDir.getAbsolutePath();
        // Shares the same icon directory with ApkIconCache.
        ApkIconCache.iconDir = iconDir;

        float density = context.getResources().getDisplayMetrics().density;
        int dpi = context.getResources().getDisplayMetrics().densityDpi;
        // Target icon edge is 48 times density, truncated, with 48 px as the floor. For example, a
        // density of 2.75 gives 132 px, and a density of 0.75 gives 48 px.
        int iconSizePx = density > 1.0f ? (int) (density * 48.0f) : 48;
        Log.e("s", "iconSize: " + iconSizePx);

        // One scratch bitmap is reused for every app whose icon is drawn or scaled. It is erased
        // before each use and recycled once after the loop.
        android.graphics.Bitmap scaledIconBitmap =
                android.graphics.Bitmap.createBitmap(iconSizePx, iconSizePx, android.graphics.Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(1);
        HashSet installedPackageNames = new HashSet();

        if (resolveInfos != null) {
            AtomicInteger reusedBitmapCount = new AtomicInteger(0);
            long iconLoadStart = SystemClock.elapsedRealtime();

            // Each launcher activity becomes one LocalApp. A package with several launcher
            // activities therefore gives several entries and several keys.
            for (Object rawInfo : resolveInfos) {
                ResolveInfo resolveInfo = (ResolveInfo) rawInfo;

                String pkg = resolveInfo.activityInfo.packageName;
                // Activities without a package name are skipped entirely: they get no entry, no
                // key and no icon.
                if (TextUtils.isEmpty(pkg)) continue;

                installedPackageNames.add(pkg);
                LocalApp localApp = new LocalApp();
                localApp.className = resolveInfo.activityInfo.name;
                localApp.packageName = pkg;
                localApp.isDesk = true;

                Drawable icon = resolveInfo.activityInfo.loadIcon(pm);
                String label = resolveInfo.activityInfo.loadLabel(pm).toString();
                // These defaults remain when getPackageInfo throws: version 1, no digest, and
                // category Integer.MIN_VALUE with no title.
                long versionCode = 1;
                String signature = null;
                int categoryVal = Integer.MIN_VALUE;
                String categoryTitleStr = null;
                CharSequence categoryTitle = null;

                try {
                    PackageInfo packageInfo = pm.getPackageInfo(pkg, 0);

                    // The source paths are recorded in pathToPackage so that files can later be
                    // mapped back to this package.
                    if (packageInfo.applicationInfo != null) {
                        localApp.apkPath = packageInfo.applicationInfo.sourceDir;
                        registerPaths(packageInfo.applicationInfo);
                    }

                    localApp.firstInstallTime = packageInfo.firstInstallTime;
                    localApp.lastUpdateTime = packageInfo.lastUpdateTime;
                    versionCode = DeviceUtils.isAtLeastPie()
                            ? packageInfo.getLongVersionCode()
                            : packageInfo.versionCode;

                    Signature[] sigs = packageInfo.signatures;
                    if (sigs != null && sigs.length > 0) {
                        signature = Md5Util.md5Hex(sigs[0].toByteArray());
                    }

                    // The category comes from the activity's ApplicationInfo and uses the same
                    // rule as buildAppInfo: -1 with bit 33554432 set becomes 0.
                    try {
                        ApplicationInfo applicationInfo = resolveInfo.activityInfo.applicationInfo;
                        categoryVal = applicationInfo.category;
                        if (-1 == categoryVal
                                && (applicationInfo.flags & 33554432) == 33554432) {
                            categoryVal = 0;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // If the inner try failed, Integer.MIN_VALUE is still added to the set and
                    // looked up for a title.
                    categorySet.add(categoryVal);
                    categoryTitle = ApplicationInfo.getCategoryTitle(context, categoryVal);

                    if (!TextUtils.isEmpty(categoryTitle)) {
                        SparseObjectMap.put(categoryVal, categoryTitle);
                        categoryTitleStr = "" + ((Object) categoryTitle);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The finally block copies whatever was gathered, so a package whose info
                    // lookup failed still gets its label and the default values.
                    localApp.versionCode = versionCode;
                    localApp.name = label;
                    localApp.digest = signature;
                    localApp.appCategory = categoryVal;
                    localApp.categoryTitle = categoryTitleStr;
                }

                localApp.isCurrent = false;
                appList.add(localApp);

                // If this key matched a stored row with a preview path, the row is marked for
                // update. The old icon file is reused only when it still exists; otherwise a new
                // file is written further down.
                String key = pkg + "," + localApp.className;
                String existingPreviewPath = (String) existingPathMap.get(key);
                boolean iconFileExists = false;

                if (existingPreviewPath != null) {
                    updatedKeys.add(key);
                    if (AppUtils.fileExists(existingPreviewPath)) {
                        localApp.localPreviewPath = existingPreviewPath;
                        iconFileExists = true;
                    }
                } else {
                    addedKeys.add(key);
                }

                int iconWidth = 0;
                int iconHeight = 0;
                if (icon != null) {
                    iconWidth = icon.getIntrinsicWidth();
                    iconHeight = icon.getIntrinsicHeight();
                }

                Bitmap bitmap;
                // An icon whose intrinsic size already equals the target is drawn straight into
                // the scratch bitmap with no extra allocation; any other icon is converted to a
                // new bitmap first.
                if (icon != null) {
                    if (iconWidth == iconSizePx && iconHeight == iconSizePx) {
                        // Icon already has the target size: draw it straight into the reusable bitmap.
                        DeviceUtils.eraseBitmap(scaledIconBitmap);
                        Canvas canvas = new Canvas(scaledIconBitmap);
                        icon.setBounds(0, 0, iconWidth, iconHeight);
                        icon.draw(canvas);
                        reusedBitmapCount.incrementAndGet();
                        bitmap = scaledIconBitmap;
                    } else {
                        bitmap = DeviceUtils.drawableToBitmap(icon, Bitmap.Config.ARGB_8888);
                    }

                    // Larger icons are scaled down into the reusable bitmap.
                    if (bitmap != null
                            && (bitmap.getWidth() > iconSizePx
                            || bitmap.getHeight() > iconSizePx)) {
                        float scale;
                        float sw = bitmap.getWidth(), sh = bitmap.getHeight();
                        // Keeps the aspect ratio by using the smaller ratio. For example, a
                        // 192x192 bitmap with a 132 px target gives a scale of 132/192 = 0.6875,
                        // which draws a 132x132 image at the top-left of the scratch bitmap.
                        scale = Math.min((float) iconSizePx / sw, (float) iconSizePx / sh);

                        Matrix matrix = new Matrix();
                        matrix.postScale(scale, scale);
                        DeviceUtils.eraseBitmap(scaledIconBitmap);
                        new Canvas(scaledIconBitmap).drawBitmap(bitmap, matrix, paint);
                        reusedBitmapCount.incrementAndGet();

                        // The source bitmap is freed once it has been drawn, unless it is the
                        // scratch bitmap itself.
                        if (bitmap != scaledIconBitmap && !bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                        bitmap = scaledIconBitmap;
                    }
                } else {
                    bitmap = null;
                }

                // The colour is taken from the final bitmap, so this must run before that bitmap
                // is recycled below.
                if (bitmap != null) {
                    localApp.vibrantColor = new com.google.android.gms.internal.measurement.s_2(bitmap).b().a(0);
                }

                byte[] iconBytes = null;
                // The icon is encoded as WEBP at quality 85, and these bytes are what gets written
                // to the icon file.
                if (bitmap != null) {
                    iconBytes = DeviceUtils.bitmapToBytes(bitmap, Bitmap.CompressFormat.WEBP, 85);
                }

                // Recycle temp bitmap if it differs from scratch bitmap.
                if (scaledIconBitmap != bitmap && bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }

                localApp.thumb = iconBytes;

                // A file is written only when external storage is available and no existing icon
                // file was reused. Otherwise localPreviewPath stays empty or keeps the reused
                // path.
                if (AppUtils2.isExternalStorageAvailable() && !iconFileExists) {
                    try {
                        context.createPackageContext(pkg, 2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The file name comes from g_2.l("apkI_", pkg) inside the icon directory
                    // chosen above.
                    if (localApp.thumb != null) {
                        String iconFileName = g_2.l("apkI_", pkg);
                        String iconFilePath = new File(tmpIconDir, iconFileName).getAbsolutePath();
                        byte[] thumb = localApp.thumb;

                        if (thumb != null) {
                            FileOutputStream fos = null;
                            BufferedOutputStream writer = null;
                            boolean written = false;
                            try {
                                fos = new FileOutputStream(new File(iconFilePath));
                                writer = new BufferedOutputStream(fos);
                                writer.write(thumb);
                                writer.flush();
                                written = true;
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (Throwable th) {
                                th.printStackTrace();
                            }
                            // Both streams are closed on every path, whether or not the write
                            // succeeded.
                            IoUtils.closeQuietly(writer);
                            IoUtils.closeQuietly(fos);
                            // localPreviewPath is set to a file URI only after a successful write
                            // and when the file exists, so a failed write leaves the entry without
                            // a preview path.
                            if (written) {
                                try {
                                    File tmpFile = new File(iconFilePath);
                                    if (tmpFile.exists()) {
                                        localApp.localPreviewPath = Uri.fromFile(tmpFile).toString();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                // The encoded bytes are dropped. The returned entries reach their icon only
                // through localPreviewPath.
                localApp.thumb = null;
            }

            // Runs only when resolveInfos was non-null, after the last icon has been processed.
            if (scaledIconBitmap != null && !scaledIconBitmap.isRecycled()) {
                scaledIconBitmap.recycle();
            }
            System.gc();

            long iconLoadElapsed = SystemClock.elapsedRealtime() - iconLoadStart;
            Log.e("s", "load All icon " + iconLoadElapsed
                    + " reuse " + reusedBitmapCount.get() + "/" + resolveInfos.size());
        }

        // A stored key is treated as removed when it was neither updated nor added in this run,
        // meaning its launcher activity is gone.
        Iterator it = existingPathMap.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            if (!updatedKeys.contains(key) && !addedKeys.contains(key)) {
                removedKeys.add(key);
            }
        }

        // Stale rows from packages that still exist are collected as id-only AppInfo objects and
        // applied together later. Removals of whole packages run one at a time inside the loop.
        ArrayList staleRows = new ArrayList();
        Iterator removeIt = removedKeys.iterator();
        while (removeIt.hasNext()) {
            String removed = (String) removeIt.next();
            Long removedId = (Long) existingIdMap.get(removed);
            // Reduces the key to its package part, the text before the first comma. For example,
            // "com.x,com.x.Main" becomes "com.x".
            if (removed != null && removed.contains(",")) {
                removed = removed.substring(0, removed.indexOf(","));
            }
            // A package that still has a launcher activity keeps its other rows and its icon file;
            // only the row of the activity that is gone is deleted.
            if (installedPackageNames.contains(removed)) {
                AppInfo staleRow = new AppInfo();
                staleRow.setId(removedId);
                staleRows.add(staleRow);
                continue;
            }
            // Runs DatabaseAction with the package name and mode 2, then deletes the icon file
            // "apkI_" + package from the icon directory. A failed delete is only logged.
            QueryHelper.query(db, false, true, new DatabaseAction(removed, 2));
            try {
                File tmpFile = new File(tmpIconDir, "apkI_" + removed);
                FileUtil2.deleteFile(tmpFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        existingPathMap.clear();
        removedKeys.clear();
        // Only launcher entries are in appList here, so index i matches each entry's order in the
        // launcher query.
        int size = appList.size();
        ArrayList insertList = new ArrayList();
        ArrayList updateList = new ArrayList();
        for (int i = 0; i < size; i++) {
            LocalApp localApp = (LocalApp) appList.get(i);
            String pkg = localApp.packageName;
            AppInfo dbEntity = localApp.toAppInfo();
            if (TextUtils.isEmpty(localApp.digest)) {
                localApp.digest = AppUtils.getSignatureDigest(context, pkg, false);
            }
            dbEntity.setDigest(localApp.digest);
            // isCurrent was set to false for every launcher entry above, so the order tag is
            // simply the list index: 0, 1, 2 and so on.
            dbEntity.setOrderTag((long) (localApp.isCurrent ? -1 : i));
            String composite = pkg + "," + localApp.className;
            // A key can be in only one of addedKeys and updatedKeys, so each entity goes to
            // exactly one list.
            if (addedKeys.contains(composite)) {
                insertList.add(dbEntity);
            }
            if (updatedKeys.contains(composite)) {
                // Updates reuse the stored row's id so that they target the existing record.
                if (existingIdMap.containsKey(composite)) {
                    dbEntity.setId((Long) existingIdMap.get(composite));
                }
                updateList.add(dbEntity);
            }
        }

        // The stale rows, updates and inserts are applied in that order, each as a HolderAction
        // with its own mode number: 2, 0 and 1.
        QueryHelper.query(db, false, true, new HolderAction(databaseHelper, staleRows, 2));
        QueryHelper.query(db, false, true, new HolderAction(databaseHelper, updateList, 0));
        QueryHelper.query(db, false, true, new HolderAction(databaseHelper, insertList, 1));
        updateList.clear();
        insertList.clear();

        // If the query throws, the list stays empty and no non-launcher apps are added.
        List apps = new ArrayList();
        try {
            apps = queryInstalledApplications(pm);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Iterator appIt = apps.iterator();
        while (appIt.hasNext()) {
            ApplicationInfo appInfo = (ApplicationInfo) appIt.next();
            String pkg = appInfo.packageName;
            // Adding each new package to the set means a package is taken only once, and packages
            // already seen through a launcher activity are left out.
            if (!installedPackageNames.contains(pkg)) {
                installedPackageNames.add(pkg);
                notDesktopApps.add(appInfo);
                registerPaths(appInfo);
            }
        }

        installedPackageNames.clear();
        Log.e("s", "notDesktopList size: " + notDesktopApps.size());
        // This section is skipped entirely when every installed app has a launcher activity.
        if (!notDesktopApps.isEmpty()) {
            // AppInfoQuery(23) runs against the database before the non-launcher rows are
            // inserted.
            QueryHelper.query(db, false, true, new AppInfoQuery(23));
            ArrayList notDesktopInfoList = new ArrayList(notDesktopApps.size());
            ArrayList notDesktopAppList = new ArrayList(notDesktopApps.size());
            // Non-launcher apps are tagged from 100000 upward in query order, for example 100000,
            // 100001, 100002. This places them after every launcher entry, whose tags are list
            // indexes.
            long orderTag = 100000L;
            Iterator notDeskIt = notDesktopApps.iterator();
            while (notDeskIt.hasNext()) {
                ApplicationInfo appInfo = (ApplicationInfo) notDeskIt.next();
                AppInfo dbEntity = buildAppInfo(context, appInfo, pm, categorySet, SparseObjectMap);
                long nextOrderTag = 1 + orderTag;
                dbEntity.setOrderTag(orderTag);
                dbEntity.setThumb(null);
                notDesktopInfoList.add(dbEntity);

                LocalApp localApp = new LocalApp();
                Long id = dbEntity.getId();
                // The entity is mirrored into a LocalApp so that the returned list has one
                // consistent element type; the thumb is null because it was cleared above.
                if (id != null) localApp.id = (int) (long) id;
                localApp.packageName = dbEntity.getPkgName();
                localApp.name = dbEntity.getName();
                localApp.className = dbEntity.getClsName();
                if (dbEntity.getVersionCode() != null) localApp.versionCode = dbEntity.getVersionCode();
                localApp.previewUrl = dbEntity.getPreviewUrl();
                localApp.localPreviewPath = dbEntity.getLocalPreviewPath();
                localApp.vibrantColor = dbEntity.getVibrantColor();
                localApp.digest = dbEntity.getDigest();
                localApp.isCurrent = dbEntity.getIsCurrent() != null && dbEntity.getIsCurrent();
                localApp.isDesk = dbEntity.getIsDesk() != null && dbEntity.getIsDesk();
                if (dbEntity.getFirstInstallTime() != null) localApp.firstInstallTime = dbEntity.getFirstInstallTime();
                if (dbEntity.getLastUpdateTime() != null) localApp.lastUpdateTime = dbEntity.getLastUpdateTime();
                if (dbEntity.getAppCategory() != null) localApp.appCategory = dbEntity.getAppCategory();
                localApp.categoryTitle = dbEntity.getCategoryTitle();
                localApp.thumb = dbEntity.getThumb();
                notDesktopAppList.add(localApp);

                orderTag = nextOrderTag;
            }

            // Non-launcher rows are always inserted with mode 1, and their LocalApps are appended
            // after the launcher entries.
            QueryHelper.query(db, false, true, new HolderAction(databaseHelper, notDesktopInfoList, 1));
            appList.addAll(notDesktopAppList);
            notDesktopInfoList.clear();
            notDesktopAppList.clear();
        }

        addedKeys.clear();
        updatedKeys.clear();
        // The shared category set is replaced, not merged, with the categories seen in this run.
        HashSet categorySet2 = InstalledAppLoader.categorySet;
        categorySet2.clear();
        categorySet2.addAll(categorySet);

        // Replace the shared category title cache with the titles collected in this run.
        SparseObjectMap cache = InstalledAppLoader.categoryCache;
        // Empties the cache in place: values are nulled and the size is set to 0. The old keys
        // stay in the array but are ignored because they lie past size.
        int sz = cache.size;
        Object[] cachedValues = cache.values;
        for (int j = 0; j < sz; j++) cachedValues[j] = null;
        cache.size = 0;
        cache.garbage = false;

        // Each title gathered in this run goes into the shared cache, which keeps its keys sorted
        // so that binarySearch works.
        int szCategoryTitles = SparseObjectMap.size();
        for (int k = 0; k < szCategoryTitles; k++) {
            int category = SparseObjectMap.keyAt(k);
            Object titleStr = SparseObjectMap.valueAt(k);
            // A non-negative result is the slot of an existing key, and its value is overwritten.
            int idx = KeyIndexSearch.binarySearch(cache.size, category, cache.keys);
            if (idx >= 0) {
                cache.values[idx] = titleStr;
            } else {
                // A negative search result is complemented to get the sorted insertion index.
                int insertAt = ~idx;
                // If the slot at the insertion point holds the DELETED marker, it is reused in
                // place and size does not change. In every other case the entries are shifted to
                // make room.
                if (insertAt >= cache.size || cache.values[insertAt] != SparseMapOps.DELETED) {
                    // Compaction runs only when deleted slots are pending and the arrays are full;
                    // afterwards the insertion index is searched for again because positions have
                    // moved.
                    if (cache.garbage && cache.size >= cache.keys.length) {
                        SparseMapOps.gc(cache);
                        insertAt = ~KeyIndexSearch.binarySearch(cache.size, category, cache.keys);
                    }
                    if (cache.size >= cache.keys.length) {
                        // Grow to the next allocation bucket that fits one more entry.
                        int capacityBytes = (cache.size + 1) * 4;
                        // capacityBytes starts at (size + 1) * 4 and grows to the first (1 <<
                        // shift) - 12 that covers it. For example, size 4 gives 20 bytes, shift 5
                        // gives a bucket of 20, so n = 5. Size 10 gives 44 bytes, shift 6 gives
                        // 52, so n = 13.
                        for (int shift = 4; shift < 32; shift++) {
                            int bucket = (1 << shift) - 12;
                            if (capacityBytes <= bucket) {
                                capacityBytes = bucket;
                                break;
                            }
                        }
                        int n = capacityBytes / 4;
                        int[] keysCopy = Arrays.copyOf(cache.keys, n);
                        Intrinsics.checkNotNullExpressionValue(keysCopy, "copyOf(...)");
                        cache.keys = keysCopy;
                        Object[] copy = Arrays.copyOf(cache.values, n);
                        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
                        cache.values = copy;
                    }
                    // When inserting before the end, the entries from insertAt onward move up one
                    // place to free the slot.
                    if (cache.size - insertAt != 0) {
                        int[] keys = cache.keys;
                        ArrayCopy.copyInts(insertAt + 1, insertAt, keys, keys, cache.size);
                        Object[] vals = cache.values;
                        ArrayCopy.copyObjects(insertAt + 1, insertAt, cache.size, vals, vals);
                    }
                    cache.keys[insertAt] = category;
                    cache.values[insertAt] = titleStr;
                    cache.size++;
                } else {
                    // A slot that held the DELETED marker is reused for the new key and title.
                    cache.keys[insertAt] = category;
                    cache.values[insertAt] = titleStr;
                }
            }
        }

        SystemClock.elapsedRealtime();
        SystemClock.elapsedRealtime();
        long maxMemory = Runtime.getRuntime().maxMemory();
        // cachedApps is refreshed only when the runtime's max memory exceeds 524288000 bytes;
        // otherwise it keeps its previous contents.
        if (maxMemory > 524288000L) {
            InstalledAppLoader.cachedApps.clear();
            InstalledAppLoader.cachedApps.addAll(appList);
        }

        // Reached only when nothing above threw an exception.
        loading.set(false);

        return appList;
    }

    /**
     * Finds every activity that handles MAIN with the LAUNCHER category, using the flags-object
     * overload on Tiramisu and later.
     */
    public static List queryLauncherActivities(PackageManager pm) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        return DeviceUtils.isAtLeastTiramisu()
                ? pm.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(0L))
                : pm.queryIntentActivities(intent, 0);
    }

    /**
     * Each non-null path is mapped to the package, and a later call for the same path replaces the
     * earlier package. The null checks matter because ConcurrentHashMap rejects null keys and
     * values.
     */
    public static void registerPaths(ApplicationInfo info) {
        String pkg = info.packageName;
        if (pkg == null) return;

        if (info.sourceDir != null) {
            pathToPackage.put(info.sourceDir, pkg);
        }

        if (info.dataDir != null) {
            pathToPackage.put(info.dataDir, pkg);
        }
        if (info.deviceProtectedDataDir != null) {
            pathToPackage.put(info.deviceProtectedDataDir, pkg);
        }

        if (info.nativeLibraryDir != null) {
            pathToPackage.put(info.nativeLibraryDir, pkg);
        }
        if (info.publicSourceDir != null) {
            pathToPackage.put(info.publicSourceDir, pkg);
        }

        // Split APK paths are registered one by one, and null entries inside the arrays are
        // skipped.
        if (info.splitPublicSourceDirs != null) {
            for (String s : info.splitPublicSourceDirs) {
                if (s != null) {
                    pathToPackage.put(s, pkg);
                }
            }
        }

        if (info.splitSourceDirs != null) {
            for (String s : info.splitSourceDirs) {
                if (s != null) {
                    pathToPackage.put(s, pkg);
                }
            }
        }
    }

    /**
     * Runs loadApps synchronously on the calling thread and stores the full list under "key_apps".
     */
    @Override
    public final Bundle createBundle(Context context, Request request) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("key_apps", loadApps(context));
        return bundle;
    }
}

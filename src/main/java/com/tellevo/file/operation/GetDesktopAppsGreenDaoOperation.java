/*
 * Synchronises a greenDAO app table with the apps installed on the device and returns the launcher
 * entries. Stored rows are first loaded into maps keyed by package and activity class. Each
 * launcher activity then becomes a LocalApp carrying its version, signature digest, a downscaled
 * WEBP icon and a cached icon file, and its key is sorted as new or existing. Stored keys no
 * longer seen are deleted, existing rows are updated by id and new ones inserted, and then every
 * non-desktop row is replaced with rows for installed packages that have no launcher activity.
 */
package com.tellevo.file.operation;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.talbetor.greendao.AppInfoDao;
import cn.talbetor.model.LocalApp;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import graphics.BitmapWrapper;

import database.DatabaseOpener;

import cn.talbetor.common.BitmapUtils;
import cn.talbetor.common.DeviceUtils;
import util.HashUtils;
import util.VersionUtils;

import cn.talbetor.greendao.AppInfo;
import cn.talbetor.greendao.DaoMaster;
import model.WallpaperAppInfo;

import org.greenrobot.greendao.AbstractDao;

import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;
import exception.RequestException;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Runs as a request-service operation; execute keeps all of its state in locals, so an instance
 * carries nothing from one call to the next.
 */
public class GetDesktopAppsGreenDaoOperation implements RequestService.Operation {
    private static final String TAG = GetDesktopAppsGreenDaoOperation.class.getSimpleName();
    /**
     * Joins package and activity class into one map key, such as "a.b,a.b.Main"; the delete pass
     * splits the key again at the first comma.
     */
    public static final String PKG_CLS_CONNECT = ",";
    /**
     * Bundle key under which execute returns the list of launcher LocalApp objects.
     */
    public static final String KEY_APPS = "key_apps";

    @Override
    public Bundle execute(Context context, Request request) throws RequestException, DataException, CustomRequestException {

        // Both maps use the package,class key: one maps it to the stored preview path, the other
        // to the stored row id, which the update step reuses.
        HashMap<String, String > currentAppPkg = new HashMap<>();
        HashMap<String, Long> currentAppIds = new HashMap<>();
        // The database is opened here and closed only after every delete, update and insert below.
        SQLiteDatabase db = DatabaseOpener.openDatabase(context, "dolphin-greendao-db", null);
        AbstractDao appInfoDao = new DaoMaster(db).newSession().getAppInfoDao();
        ArrayList<ApplicationInfo> notDesktopList = new ArrayList<>();

        List<AppInfo> currentAppInfo = appInfoDao.loadAll();
        if(currentAppInfo != null){
            for (AppInfo appInfo : currentAppInfo) {
                final String pkg = appInfo.getPkgName();
                final String cls = appInfo.getClsName();
                String uri = appInfo.getLocalPreviewPath();
                // Only rows with both a package and a preview path are keyed, so other rows play
                // no part in the key comparison and a launcher activity matching one of them
                // counts as new.
                if(!TextUtils.isEmpty(pkg) && !TextUtils.isEmpty(uri)){
                    currentAppPkg.put(pkg+ PKG_CLS_CONNECT+cls, uri);
                    currentAppIds.put(pkg+ PKG_CLS_CONNECT+cls, appInfo.getId());
                }
            }
        }

        List<String> deleteKeys = new ArrayList<>();
        // A key goes here when it is already stored and to addKeys when it is not, so each key
        // seen in this run lands in exactly one of the two lists.
        ArrayList<String> updateKeys = new ArrayList<>();//更新包名
        ArrayList<String> addKeys = new ArrayList<>();//新增加的
        ArrayList<LocalApp> allKeys = new ArrayList<>();
        PackageManager pkgManager = context.getPackageManager();
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Asks the package manager for every activity that answers a MAIN intent with the LAUNCHER
        // category, which is the set of home-screen entries.
        List<ResolveInfo> launchableApps = pkgManager.queryIntentActivities(mainIntent, 0);
        // Uses internal cache by default and switches to external cache when DeviceUtils reports
        // external storage as available.
        File externalCacheDir = context.getCacheDir();
        if (DeviceUtils.isExternalStorageAvailable()) {
            externalCacheDir = context.getExternalCacheDir();
        }
        File iconCachePath = null;
        if (externalCacheDir != null) {
            if (!externalCacheDir.exists()) {
                try {
                    externalCacheDir.mkdir();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Icons live in an "appIcon" subfolder; if the cache dir is null the path stays null
            // and the files are placed relative to the working directory.
            File iconCacheDir = new File(externalCacheDir, "appIcon");
            if (!iconCacheDir.exists()) {
                iconCacheDir.mkdir();
            }

            iconCachePath = iconCacheDir;
        }
        if (iconCachePath == null) {
            iconCachePath = externalCacheDir;
        }

        //可能有重复，这里只取一张
        Set<String> packageNameList = new HashSet<String>();
        if (launchableApps != null) {
            float density = context.getResources().getDisplayMetrics().density;
            int densityDpi = context.getResources().getDisplayMetrics().densityDpi;
            // Icon edge in pixels is 48 scaled by density, but only above density 1: 2.0 gives 96,
            // 2.625 gives 126, and 1.0 or less keeps 48.
            int iconSize = 48;
            if (density > 1) {
                iconSize = (int) (iconSize * density);
            }
            android.util.Log.e(TAG, "iconSize: "+ iconSize);

            // One scratch bitmap of iconSize is shared by all loop iterations to avoid allocating
            // per icon; it must never be recycled inside the loop and is freed after it.
            Bitmap tmpIconBitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_4444);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            int iconReuseCount = 0;
            //Loop through each launchable App
            long timeStart = System.currentTimeMillis();
            for (ResolveInfo resolveInfo : launchableApps) {
                String packageName = resolveInfo.activityInfo.packageName;
                if (TextUtils.isEmpty(packageName)) {
                    continue;
                }
                // Collects each launcher package once; the set later decides whether a missing
                // activity removes one row or the whole package, and it filters non-desktop apps.
                packageNameList.add(packageName);
                //For each App, create an entry for app list
                LocalApp localApp = new LocalApp();
                File iconPath = iconCachePath;
                localApp.className = resolveInfo.activityInfo.name;
                localApp.packageName = packageName;
                //Determine icon
                Drawable icon = resolveInfo.activityInfo.loadIcon(pkgManager);

                String appName = resolveInfo.activityInfo.loadLabel(pkgManager).toString();
                long versionCode = 1;
                String signature = null;
                // If the package lookup fails, finally still fills the app with version code 1,
                // the loaded label and a null digest.
                try {
                    PackageInfo packageInfo = pkgManager.getPackageInfo(packageName, 0);
                    localApp.firstInstallTime = packageInfo.firstInstallTime;
                    localApp.lastUpdateTime = packageInfo.lastUpdateTime;
                    versionCode = packageInfo.versionCode;
                    if (VersionUtils.isPOrLater()) {
                        // From Android P on, the long version code replaces the int one.
                        versionCode = packageInfo.getLongVersionCode();
                    }
                    // getPackageInfo was called with flags 0, under which Android leaves
                    // signatures unset, so the digest usually comes from the fallback in the
                    // row-building loop.
                    Signature[] signatures = packageInfo.signatures;
                    if (signatures != null && signatures.length > 0) {
                        signature = HashUtils.hashBytes(signatures[0].toByteArray());
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    localApp.versionCode = versionCode;
                    localApp.name = appName;
                    localApp.digest = signature;
                }

                localApp.isDesk = true;//是否是桌面应用
                allKeys.add(localApp);
                String currentKey = packageName + PKG_CLS_CONNECT+ localApp.className;
                String currentIconUri = currentAppPkg.get(currentKey);
                // When set, a still-valid stored icon path is reused and the icon file is not
                // rewritten, although the thumbnail bytes are still rebuilt.
                boolean onlyUpdateBI = false;
                if (currentIconUri != null) {
                    updateKeys.add(currentKey);
                    if (DeviceUtils.isValidIcon(currentIconUri)) {
                        localApp.localPreviewPath = currentIconUri;
                        onlyUpdateBI = true;
                    }
                } else {
                    addKeys.add(currentKey);
                }

                int width = 0;
                int height = 0;
                if (icon != null) {
                    width = icon.getIntrinsicWidth();
                    height = icon.getIntrinsicHeight();

                    if (width > 512 || height > 512) {
                        if (icon instanceof BitmapDrawable) {
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) icon;
                        } else if (icon instanceof AdaptiveIconDrawable) {
                            AdaptiveIconDrawable adaptiveIconDrawable = (AdaptiveIconDrawable) icon;
                        }
                    }
                }

                Bitmap originalBitmap = null;

                // Render the icon into a bitmap no larger than iconSize, reusing tmpIconBitmap where possible.
                if (icon != null) {
                    // An icon already exactly iconSize square is drawn into the cleared scratch
                    // bitmap, avoiding a new allocation; any other size goes through
                    // drawableToBitmap.
                    if (width == iconSize && height == iconSize) {
                        BitmapUtils.clearBitmap(tmpIconBitmap, 0);
                        Canvas canvas = new Canvas(tmpIconBitmap);
                        icon.setBounds(0, 0, width, height);
                        icon.draw(canvas);
                        originalBitmap = tmpIconBitmap;
                        iconReuseCount++;
                    } else {
                        originalBitmap = BitmapUtils.drawableToBitmap(icon,
                                Bitmap.Config.ARGB_4444);
                    }
                    // Larger bitmaps are scaled down to iconSize, into the scratch bitmap when a
                    // scale matrix is available, otherwise into a new bitmap from scaleBitmap.
                    if (originalBitmap != null && (originalBitmap.getWidth() > iconSize || originalBitmap.getHeight() > iconSize)) {
                        Bitmap scaleBitmap = null;
                        Matrix scaleMatrix = BitmapUtils.getScaleMatrix(originalBitmap, iconSize, iconSize);
                        if (scaleMatrix != null) {
                            BitmapUtils.clearBitmap(tmpIconBitmap, 0);
                            Canvas canvas = new Canvas(tmpIconBitmap);
                            canvas.drawBitmap(originalBitmap, scaleMatrix, paint);
                            scaleBitmap = tmpIconBitmap;
                            iconReuseCount++;
                        } else {
                            scaleBitmap = BitmapUtils.scaleBitmap(originalBitmap, iconSize,
                                    iconSize, false);
                        }
                        // Frees the intermediate bitmap unless it is the shared scratch bitmap,
                        // which later icons still use.
                        if (tmpIconBitmap != originalBitmap && !originalBitmap.isRecycled()) {
                            originalBitmap.recycle();
                        }
                        originalBitmap = scaleBitmap;
                    } else if (originalBitmap == null) {
                        originalBitmap = null;
                    }
                }

                if (originalBitmap != null) {
                    // Stores the value from BitmapWrapper's getThumbnailId(0) in vibrantColor.
                    localApp.vibrantColor = BitmapWrapper.fromBitmap(originalBitmap).build().getThumbnailId(0);
                }

                byte[] dataO = null;
                if (originalBitmap != null) {
                    // The icon is kept as WEBP bytes at quality 85; these bytes become the row's
                    // thumb and the saved icon file.
                    dataO = BitmapUtils.compressBitmap(originalBitmap, Bitmap.CompressFormat.WEBP, 85);
                }
                // Once compressed, the bitmap is no longer needed, so any bitmap other than the
                // scratch one is freed here.
                if (tmpIconBitmap != originalBitmap && originalBitmap != null && !originalBitmap.isRecycled()) {
                    originalBitmap.recycle();
                }
                localApp.thumb = dataO;
                // Icon files are written only with external storage available and no reusable
                // stored icon.
                if (DeviceUtils.isExternalStorageAvailable() && !onlyUpdateBI) {
                    try {
                        context.createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    if (localApp.thumb != null) {
                        // save icon
                        File file = new File(iconPath, "apkI_" + packageName);
                        String iconFilePath = file.getAbsolutePath();
                        if (BitmapUtils.saveBytes(localApp.thumb, iconFilePath)) {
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

            // clear tmp icon bitmap
            if (tmpIconBitmap != null && !tmpIconBitmap.isRecycled()) {
                // The scratch bitmap is freed only after every launcher entry has been drawn.
                tmpIconBitmap.recycle();
            }
            System.gc();

            Log.e(TAG, "load All icon "
                    + (System.currentTimeMillis() - timeStart)
                    + " reuse " + iconReuseCount + "/"
                    + launchableApps.size());
        }

        // delete stored apps that no longer have a launcher entry
        for (String key : currentAppPkg.keySet()) {
            // A stored key absent from this run's lists belongs to an activity that no longer has
            // a launcher entry.
            if (updateKeys.contains(key) || addKeys.contains(key)) {
                continue;
            }
            deleteKeys.add(key);
        }
        for (String pkgName : deleteKeys) {
            QueryBuilder<AppInfo> qBuilder = appInfoDao.queryBuilder();
            String clsName = null;
            if(pkgName != null){
                // Splits off the class part, so "a.b,a.b.Main" becomes "a.b" and class "a.b.Main".
                clsName = pkgName.contains(PKG_CLS_CONNECT) ? pkgName.substring(pkgName.indexOf(PKG_CLS_CONNECT) + 1) : null;
                // A package name cannot contain a comma, so the first comma always sits between
                // package and class.
                pkgName = pkgName.contains(PKG_CLS_CONNECT) ? pkgName.substring(0, pkgName.indexOf(PKG_CLS_CONNECT)) : pkgName;
            }
            // A package that still has a launcher activity loses only the row of the activity that
            // is gone; its other rows and its icon file stay.
            if (clsName != null && packageNameList.contains(pkgName)) {
                qBuilder.where(AppInfoDao.Properties.PkgName.eq(pkgName), AppInfoDao.Properties.ClsName.eq(clsName));
                qBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
                continue;
            }
            // A package without any launcher activity loses every row and its icon file.
            qBuilder.where(AppInfoDao.Properties.PkgName.eq(pkgName));
            qBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
            try {
                File file = new File(iconCachePath, "apkI_" + pkgName);
                if (file.exists()) {
                    file.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The loaded maps and delete list are emptied once deletes are done; only the id map is
        // still needed for updates.
        currentAppPkg.clear();
        deleteKeys.clear();
        ArrayList<AppInfo> modifyList = new ArrayList<>();
        ArrayList<AppInfo> addList = new ArrayList<>();
        final int size = allKeys.size();
        for (int i = 0; i < size; i++) {
            LocalApp app = allKeys.get(i);
            String pkgName = app.packageName;
            // Each launcher entry is copied into a new row object; whether it is updated or
            // inserted depends on its key list.
            AppInfo appInfo = new WallpaperAppInfo();
            appInfo.setPkgName(pkgName);
            appInfo.setIsDesk(app.isDesk);
            appInfo.setVersionCode(app.versionCode);
            appInfo.setName(app.name);
            appInfo.setClsName(app.className);
            appInfo.setAppCategory(app.appCategory);
            appInfo.setLocalPreviewPath(app.localPreviewPath);
            appInfo.setVibrantColor(app.vibrantColor);
            appInfo.setLastUpdateTime(app.lastUpdateTime);
            appInfo.setFirstInstallTime(app.firstInstallTime);
            appInfo.setThumb(app.thumb);
            if (TextUtils.isEmpty(app.digest)) {
                // An empty digest falls back to DeviceUtils.getAppSignature for that package.
                app.digest = DeviceUtils.getAppSignature(context, pkgName, false);
            }
            appInfo.setDigest(app.digest);
            // isDesk is always true here, so each launcher row is ordered by its list position:
            // the third entry gets 2.
            appInfo.setOrderTag((long) (app.isDesk ? i : -1));

            if (updateKeys.contains(pkgName + PKG_CLS_CONNECT + app.className)) {
                // An existing key reuses the stored row id, so updateInTx overwrites that row
                // rather than adding one.
                appInfo.setId(currentAppIds.get(pkgName + PKG_CLS_CONNECT + app.className));
                modifyList.add(appInfo);
            }
            if (addKeys.contains(pkgName + PKG_CLS_CONNECT + app.className)) {
                addList.add(appInfo);
            }
        }
        // Updates and inserts each run in a single transaction.
        appInfoDao.updateInTx(modifyList);
        appInfoDao.insertInTx(addList);
        modifyList.clear();
        addList.clear();
        /**
         * get all installed apps
         */
        List<ApplicationInfo> installedPkg = new ArrayList<>();
        try {
            // If this call throws, the list stays empty and the non-desktop pass does nothing.
            installedPkg = pkgManager.getInstalledApplications(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        /**
         * filter out desktop apps
         */
        for (ApplicationInfo ai : installedPkg) {
            String packageName = ai.packageName;
            // The set still holds launcher packages, so adding each new package also skips
            // launcher apps and any repeated package.
            if (!packageNameList.contains(packageName)) {
                packageNameList.add(packageName);
                notDesktopList.add(ai);
            }
        }
        packageNameList.clear();
        Log.e(TAG, "notDesktopList: " + notDesktopList.size());

        if(!notDesktopList.isEmpty()){
            QueryBuilder<AppInfo> desQueryBuilder = appInfoDao.queryBuilder();
            // Every stored non-desktop row is deleted and rebuilt from scratch, but only when at
            // least one non-desktop app was found.
            desQueryBuilder.where(AppInfoDao.Properties.IsDesk.eq(false));
            desQueryBuilder.buildDelete()
                    .executeDeleteWithoutDetachingEntities();
            ArrayList<AppInfo> pkgE = new ArrayList<>(notDesktopList.size());
            // Non-desktop order tags start at 100000 and rise by one, so the first gets 100000 and
            // the second 100001, after any launcher index below that.
            int sortCount = 100000;
            for (ApplicationInfo applicationInfo : notDesktopList) {
                AppInfo info = new WallpaperAppInfo();
                String packageName = applicationInfo.packageName;
                String appName = applicationInfo.name;
                try {
                    PackageInfo packageInfo = pkgManager.getPackageInfo(packageName, 0);
                    info.setLastUpdateTime(packageInfo.lastUpdateTime);
                    info.setFirstInstallTime(packageInfo.firstInstallTime);
                    long versionCode = packageInfo.versionCode;
                    if (VersionUtils.isPOrLater()) {
                        versionCode = packageInfo.getLongVersionCode();
                    }
                    String signature = null;
                    info.setVersionCode(versionCode);
                    appName = packageInfo.versionName;
                    Signature[] signatures = packageInfo.signatures;
                    if (signatures != null && signatures.length > 0) {
                        signature = HashUtils.hashBytes(signatures[0].toByteArray());
                    }
                    // The digest is the hashed first signature when present, otherwise
                    // DeviceUtils.getAppSignature.
                    info.setDigest(TextUtils.isEmpty(signature) ? DeviceUtils.getAppSignature(context, packageName, false) : signature);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // When the label loads, it replaces the earlier name as the row name.
                    appName = applicationInfo.loadLabel(pkgManager).toString();
                    applicationInfo.loadIcon(pkgManager);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                info.setIsDesk(false);
                info.setPkgName(packageName);
                info.setIsDesk(false);
                info.setName(appName);
                info.setClsName(applicationInfo.className);
                info.setOrderTag((long) (sortCount++));
                pkgE.add(info);
            }
            appInfoDao.insertInTx(pkgE);
            pkgE.clear();
        }
        updateKeys.clear();
        addKeys.clear();
        db.close();
        Bundle data = new Bundle();
        // Only launcher entries are returned, each with its thumb bytes and icon path; non-desktop
        // rows are stored but not returned.
        data.putParcelableArrayList(KEY_APPS, allKeys);
        return data;
    }
}

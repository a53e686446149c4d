/*
 * Builds the list of installed apps for the Android data or obb browser, marking each app with
 * whether its folder can be opened and whether a saved document-tree grant covers it.
 * getAppItemList first reads grants through loadAppUriMap. It then walks launcher activities and
 * after that all installed applications, sharing one set of seen package names so each package
 * appears once, with launchable apps first. Results are also cached per package in dataItems or
 * obbItems, chosen by the same boolean flag that picks the map from loadAppUriMap.
 * getPackageFromPath pulls the package folder out of a tree document id under either root.
 */
package app.filebrowser2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import app.core.FileUtil2;
import app.fileops.InstalledAppLoader;
import app.leftmenu.data.LeftMenuFile;
import app.support5.DocumentUtils;
import app.ui2.SortComparator;

import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileUtil;

import com.tellevo.file.room.FileInfoDatabase;

import g00.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.collections.CollectionsKt;

public abstract class AppListUtil {
    /**
     * Cache of items from calls with the flag true, keyed by package name. Later calls overwrite
     * entries for the same package, but entries for packages no longer listed are never removed.
     */
    public static final ConcurrentHashMap dataItems = new ConcurrentHashMap();
    /**
     * Same cache for calls with the flag false.
     */
    public static final ConcurrentHashMap obbItems = new ConcurrentHashMap();

    /**
     * type is the folder that holds the per-app folders. When it is null, no access check is made,
     * no file is set and every app is listed. The flag z picks the data grants and cache (true) or
     * the obb ones (false). Any exception in either pass is logged and ends only that pass,
     * keeping the items already collected.
     */
    public static ArrayList getAppItemList(Context context, String type, boolean z) {
        Intrinsics.f(context, "ctx");
        ArrayList arrayList = new ArrayList();
        HashMap<String, Uri> mapLoadAppUriMap = loadAppUriMap(context, z);
        PackageManager packageManager = context.getPackageManager();
        HashSet hashSet = new HashSet();
        try {
            for (ResolveInfo resolveInfo : (List<ResolveInfo>) InstalledAppLoader.queryLauncherActivities(packageManager)) {
                String str = resolveInfo.activityInfo.packageName;
                // Candidate folder for this package: type /x/Android/data and package com.a.b give
                // /x/Android/data/com.a.b. With a null type the text is built but never used.
                String strC = type + "/" + str;
                // A package with several launcher activities is added only once, from its first
                // activity.
                if (!hashSet.contains(str)) {
                    AppItem appItem = new AppItem();
                    appItem.packageName = str;
                    appItem.label = resolveInfo.activityInfo.loadLabel(packageManager).toString();
                    appItem.launchable = true;
                    if (type != null) {
                        appItem.accessible = FileUtil2.isDirectoryPath(strC);
                        if (DeviceUtils.isApi33OrAbove() && !appItem.accessible) {
                            // Retry the access check a limited number of times.
                            int i = 1;
                            // With i running from 1 to 9, this makes up to nine more checks after
                            // the first, ten in all, and logs the attempt number on success. Once
                            // accessible is true, the OR short-circuits and no further check is
                            // made.
                            while (true) {
                                boolean zIsDirectoryPath2;
                                if (appItem.accessible || FileUtil2.isDirectoryPath(strC)) {
                                    zIsDirectoryPath2 = true;
                                } else {
                                    zIsDirectoryPath2 = false;
                                }
                                appItem.accessible = zIsDirectoryPath2;
                                if (zIsDirectoryPath2) {
                                    Log.e("SAFUtil", "getAppItemList33: " + i + " " + strC);
                                    break;
                                }
                                if (i == 9) {
                                    break;
                                } else {
                                    i++;
                                }
                            }
                        }
                        // Apps whose folder stays unreadable are left out. Their package is not
                        // added to the seen set, so the second pass looks at them again.
                        if (!appItem.accessible) {
                            continue;
                        }
                        try {
                            // A failure here is logged and the item is still added, just without
                            // its file or time.
                            File file = new File(strC);
                            appItem.file = file;
                            appItem.lastModified = file.lastModified();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Packages with a saved tree grant are marked linked and carry that grant's
                    // Uri.
                    if (mapLoadAppUriMap.containsKey(str)) {
                        appItem.linked = true;
                        appItem.uri = mapLoadAppUriMap.get(str);
                    }
                    arrayList.add(appItem);
                    hashSet.add(str);
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Sorting is skipped for zero or one item; launchable apps are sorted with comparator mode
        // 20.
        if (arrayList.size() > 1) {
            CollectionsKt.sortWith(arrayList, new SortComparator(20));
        }
        ArrayList arrayList2 = new ArrayList();
        try {
            // Second pass over every installed application. Packages already taken in the launcher
            // pass are skipped, so this pass adds the non-launchable apps plus any launcher app
            // that failed the access check above, all marked not launchable.
            List<ApplicationInfo> installedApplications = packageManager.getInstalledApplications(0);
            Intrinsics.e(installedApplications, "getInstalledApplications(...)");
            for (ApplicationInfo applicationInfo : installedApplications) {
                String str2 = applicationInfo.packageName;
                String strC2 = type + "/" + str2;
                if (!hashSet.contains(str2)) {
                    AppItem appItem2 = new AppItem();
                    appItem2.packageName = str2;
                    appItem2.label = applicationInfo.loadLabel(packageManager).toString();
                    appItem2.launchable = false;
                    if (type != null) {
                        appItem2.accessible = FileUtil2.isDirectoryPath(strC2);
                        if (DeviceUtils.isApi33OrAbove() && !appItem2.accessible) {
                            // Retry the access check a limited number of times.
                            int i3 = 1;
                            while (true) {
                                boolean zIsDirectoryPath;
                                if (appItem2.accessible || FileUtil2.isDirectoryPath(strC2)) {
                                    zIsDirectoryPath = true;
                                } else {
                                    zIsDirectoryPath = false;
                                }
                                appItem2.accessible = zIsDirectoryPath;
                                if (zIsDirectoryPath) {
                                    Log.e("SAFUtil", "getAppItemList33 0: " + i3 + " " + strC2);
                                    break;
                                }
                                if (i3 == 9) {
                                    break;
                                }
                                i3++;
                            }
                        }
                        if (!appItem2.accessible) {
                            continue;
                        }
                        try {
                            File file2 = new File(strC2);
                            appItem2.file = file2;
                            appItem2.lastModified = file2.lastModified();
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                    }
                    if (mapLoadAppUriMap.containsKey(str2)) {
                        appItem2.linked = true;
                        appItem2.uri = mapLoadAppUriMap.get(str2);
                    }
                    arrayList2.add(appItem2);
                    hashSet.add(str2);
                }
            }
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        // This group is sorted on its own with comparator mode 21 and appended after the
        // launchable group, so the two groups never mix.
        if (arrayList2.size() > 1) {
            CollectionsKt.sortWith(arrayList2, new SortComparator(21));
        }
        arrayList.addAll(arrayList2);
        if (!arrayList.isEmpty()) {
            Iterator it2 = arrayList.iterator();
            Intrinsics.e(it2, "iterator(...)");
            while (it2.hasNext()) {
                Object next = it2.next();
                Intrinsics.e(next, "next(...)");
                AppItem appItem3 = (AppItem) next;
                // Each returned item is also stored in the cache for the current mode under its
                // package name.
                if (z) {
                    dataItems.put("" + appItem3.packageName, appItem3);
                } else {
                    obbItems.put("" + appItem3.packageName, appItem3);
                }
            }
        }
        // The list is returned in its sorted order with this call's items only; the maps just
        // cache them.
        return arrayList;
    }

    /**
     * Returns the package folder named by a tree document id under the data or obb root, or null.
     * The data prefix check runs first. The 20 or 19 characters dropped are the lengths of
     * primary:Android/data and primary:Android/obb, so primary:Android/obb/com.a.b/files leaves
     * /com.a.b/files. That remainder is trimmed and, when the slash test passes, cut at the
     * position found for '/'. Null comes back when neither prefix check passes or a step leaves an
     * empty string.
     */
    public static String getPackageFromPath(String str) {
        int i = 19;
        boolean z = str != null && p00.u_2.r(str, "primary:Android/data", false);
        boolean z2 = !z && str != null && p00.u_2.r(str, "primary:Android/obb", false);
        if (str != null && (z || z2)) {
            if (z) {
                i = 20;
            }
            String strSubstring = str.substring(i);
            Intrinsics.e(strSubstring, "substring(...)");
            if (!TextUtils.isEmpty(strSubstring)) {
                String strK = FileUtil.trimPathSeparator(strSubstring);
                Intrinsics.e(strK, "trimPathSeparator(...)");
                if (!TextUtils.isEmpty(strK)) {
                    if (p00.m_2.s(strK, "/", false)) {
                        String strSubstring2 = strK.substring(0, p00.m_2.y(strK, '/', 0, 6));
                        Intrinsics.e(strSubstring2, "substring(...)");
                        strK = strSubstring2;
                    }
                    if (!TextUtils.isEmpty(strK)) {
                        return strK;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Collects saved left-menu entries that still hold a document-tree grant and maps a package
     * folder under the data root (flag true) or the obb root (flag false) to the entry's Uri. A
     * failed database read, or an entry without a usable grant, only yields fewer entries. The map
     * for the other mode stays empty and is dropped. A later entry for the same package replaces
     * an earlier one.
     */
    public static HashMap loadAppUriMap(Context context, boolean z) {
        List listA;
        Intrinsics.f(context, "ctx");
        HashMap<String, Uri> map = new HashMap<>();
        HashMap<String, Uri> map2 = new HashMap<>();
        try {
            listA = FileInfoDatabase.Companion.getInstance(context).leftMenuFileDao().getAll();
        } catch (Exception e) {
            e.printStackTrace();
            listA = null;
        }
        if (listA != null) {
            for (LeftMenuFile leftMenuFile : (List<LeftMenuFile>) listA) {
                String path = leftMenuFile.path;
                Uri uri;
                try {
                    uri = Uri.parse(path);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    uri = null;
                }
                if (uri != null) {
                    try {
                        String[] strArr = DocumentsViewModel.DOCUMENT_PROJECTION;
                        // An entry is skipped only when both checks answer no. If a check throws,
                        // the error is logged and the entry is still used.
                        if (!DocumentUtils.hasPersistedPermission(context, uri) && !DocumentUtils.canReadTree(context, uri)) {
                            continue;
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    String[] strArr2 = DocumentsViewModel.DOCUMENT_PROJECTION;
                    String str = DocumentUtils.getTreeDocumentId(context, uri);
                    if (z && str != null && p00.u_2.r(str, "primary:Android/data", false)) {
                        // 20 is the length of the data prefix, so what remains is the part after
                        // the root, such as /com.a.b.
                        String strSubstring = str.substring(20);
                        Intrinsics.e(strSubstring, "substring(...)");
                        if (!TextUtils.isEmpty(strSubstring)) {
                            String strK = FileUtil.trimPathSeparator(strSubstring);
                            Intrinsics.e(strK, "trimPathSeparator(...)");
                            // Only a remainder that passes the slash test and
                            // AppUtils2.isValidClassName is mapped, so other tree ids add nothing.
                            if (!TextUtils.isEmpty(strK) && !p00.m_2.s(strK, "/", false) && AppUtils2.isValidClassName(strK)) {
                                map.put(strK, uri);
                            }
                        }
                    }
                    if (!z && str != null && p00.u_2.r(str, "primary:Android/obb", false)) {
                        // 19 is the length of the obb prefix, one shorter than the data prefix.
                        String strSubstring2 = str.substring(19);
                        Intrinsics.e(strSubstring2, "substring(...)");
                        if (!TextUtils.isEmpty(strSubstring2)) {
                            String strK2 = FileUtil.trimPathSeparator(strSubstring2);
                            Intrinsics.e(strK2, "trimPathSeparator(...)");
                            if (!TextUtils.isEmpty(strK2) && !p00.m_2.s(strK2, "/", false) && AppUtils2.isValidClassName(strK2)) {
                                map2.put(strK2, uri);
                            }
                        }
                    }
                }
            }
        }
        return z ? map : map2;
    }
}

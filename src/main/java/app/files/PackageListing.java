/*
 * Describes installed apps as JSON entries of a read-only "lapp" volume and remembers each
 * package's APK path and version. installedAppsJson fills the three static maps while building one
 * entry per package. appsRootJson returns the directory entry whose hash every app entry names as
 * its parent. packageNameForApk and apkFileName read those maps, so they know only packages seen
 * by an earlier installedAppsJson call.
 */
package app.files;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileUtil;

import java.io.File;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class PackageListing {
    /**
     * Maps a package name to its APK source path; packageNameForApk uses it in reverse.
     * installedAppsJson only adds or replaces entries.
     */
    public static final ConcurrentHashMap packagePaths = new ConcurrentHashMap();
    /**
     * Holds the version name text per package. A null versionName is stored as "null" because of
     * the string concatenation.
     */
    public static final ConcurrentHashMap packageVersionNames = new ConcurrentHashMap();
    /**
     * Holds the version code per package, stored as a Long on both branches of installedAppsJson.
     */
    public static final ConcurrentHashMap packageVersionCodes = new ConcurrentHashMap();

    /**
     * Builds a download name from an APK path: package name, version code and version name joined
     * by '_'. A path mapped to com.x with code 12 and name 1.2 gives com.x_12_1.2.apk. A path not
     * found in packagePaths gives null, and a missing version piece is left out together with its
     * underscore.
     */
    public static String apkFileName(String str) {
        String packageNameForApk = packageNameForApk(str);
        if (packageNameForApk == null) {
            return null;
        }
        StringBuffer stringBuffer = new StringBuffer(packageNameForApk);
        ConcurrentHashMap concurrentHashMap = packageVersionCodes;
        if (concurrentHashMap.containsKey(packageNameForApk)) {
            stringBuffer.append('_');
            stringBuffer.append(concurrentHashMap.get(packageNameForApk));
        }
        ConcurrentHashMap concurrentHashMap2 = packageVersionNames;
        if (concurrentHashMap2.containsKey(packageNameForApk)) {
            stringBuffer.append('_');
            stringBuffer.append((String) concurrentHashMap2.get(packageNameForApk));
        }
        stringBuffer.append(".apk");
        return stringBuffer.toString();
    }

    /**
     * A null context or a null package list yields an empty array.
     */
    public static JSONArray installedAppsJson(Context context) {
        String str;
        String str2;
        String str3;
        JSONArray jSONArray = new JSONArray();
        if (context != null) {
            PackageManager packageManager = context.getPackageManager();
            List installedPackages = packageManager.getInstalledPackages(0);
            if (installedPackages != null) {
                Iterator it = installedPackages.iterator();
                while (it.hasNext()) {
                    PackageInfo packageInfo = (PackageInfo) it.next();
                    JSONObject jSONObject = new JSONObject();
                    try {
                        String str5 = packageInfo.packageName;
                        String apkSourceDir = FileUtil.getApkSourceDir(context, str5);
                        str2 = packageInfo.packageName;
                        packagePaths.put(str5, apkSourceDir);
                        packageVersionNames.put(str5, "" + packageInfo.versionName);
                        // The long version code is used where supported and the int versionCode
                        // otherwise. Both are boxed as Long, so apkFileName prints them the same
                        // way.
                        boolean isLongVersionSupported = DeviceUtils.supportsLongVersionCode();
                        ConcurrentHashMap concurrentHashMap = packageVersionCodes;
                        long j = 0;
                        if (isLongVersionSupported) {
                            concurrentHashMap.put(str5, Long.valueOf(packageInfo.getLongVersionCode()));
                        } else {
                            concurrentHashMap.put(str5, Long.valueOf(packageInfo.versionCode));
                        }
                        // The entry's hash is the encoded APK path, or the encoded package name
                        // when no path is known; in that case size stays 0.
                        str = StorageHelper.encodePathId(str2);
                        if (!TextUtils.isEmpty(apkSourceDir)) {
                            str3 = StorageHelper.encodePathId(apkSourceDir);
                            j = new File(apkSourceDir).length();
                        } else {
                            str3 = str;
                        }
                        jSONObject.put("isowner", false);
                        jSONObject.put("hash", str3);
                        jSONObject.put("mime", "application/vnd.android.package-archive");
                        // lastUpdateTime is in milliseconds and is divided by 1000 to give
                        // seconds, matching appsRootJson.
                        jSONObject.put("ts", packageInfo.lastUpdateTime / 1000);
                        jSONObject.put("size", j);
                        jSONObject.put("read", 1);
                        jSONObject.put("write", 0);
                        jSONObject.put("locked", 1);
                        jSONObject.put("name", packageInfo.applicationInfo.loadLabel(packageManager).toString() + ".apk");
                        jSONObject.put("volumeid", "lapp");
                        // phash equals the hash built by appsRootJson, which places each app under
                        // the APPs root.
                        jSONObject.put("phash", StorageHelper.encodePathId("/apps"));
                        jSONObject.put("tmb", StorageHelper.encodePathId("apk://" + str2));
                        StringBuilder sb = new StringBuilder();
                        sb.append("#elf_");
                        sb.append(str3);
                        String sb2 = sb.toString();
                        if (sb2 != null) {
                            jSONObject.put("url", sb2);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jSONArray.put(jSONObject);
                }
            }
        }
        return jSONArray;
    }

    /**
     * Scans every entry and returns the first package whose stored path equals str, or null if
     * none does. str must be non-null, since equals is called on it.
     */
    public static String packageNameForApk(String str) {
        ConcurrentHashMap concurrentHashMap = packagePaths;
        // keySet() is taken through AbstractMap so the plain Map method is used.
        for (Object key : ((AbstractMap) concurrentHashMap).keySet()) {
            String str2 = (String) key;
            if (str.equals(concurrentHashMap.get(str2))) {
                return str2;
            }
        }
        return null;
    }

    /**
     * hash and root both equal encodePathId("/apps"), the value the app entries use as phash. ts
     * is the current time in seconds.
     */
    public static JSONObject appsRootJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            String encodePathId = StorageHelper.encodePathId("/apps");
            jSONObject.put("isowner", false);
            jSONObject.put("hash", encodePathId);
            jSONObject.put("mime", "directory");
            jSONObject.put("ts", System.currentTimeMillis() / 1000);
            jSONObject.put("size", 0);
            jSONObject.put("read", 1);
            jSONObject.put("write", 0);
            jSONObject.put("locked", 1);
            jSONObject.put("isroot", 1);
            jSONObject.put("name", "APPs");
            jSONObject.put("volumeid", "lapp");
            jSONObject.put("root", encodePathId);
            StringBuilder sb = new StringBuilder();
            sb.append("#elf_");
            sb.append(encodePathId);
            String sb2 = sb.toString();
            if (sb2 != null) {
                jSONObject.put("url", sb2);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jSONObject;
    }
}

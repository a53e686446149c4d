/*
 * Lists the package folders of Android/data or Android/obb. Each folder becomes an AppDirEntry
 * labelled with the installed app's name (the folder name when the package is not installed).
 * The last list of each path is kept in cache, and each found folder is recorded in AppDirCache.
 */
package app.cache.scan;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public final class AppDirScanner {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    private AppDirScanner() {
    }

    public static ArrayList scan(Context context, String path, boolean dataDir) {
        ArrayList result = new ArrayList();
        if (path == null) {
            return result;
        }
        File[] dirs = new File(path).listFiles();
        if (dirs != null) {
            PackageManager pm = context.getPackageManager();
            for (File dir : dirs) {
                if (!dir.isDirectory()) {
                    continue;
                }
                String name = dir.getName();
                String label = name;
                try {
                    ApplicationInfo info = pm.getApplicationInfo(name, 0);
                    CharSequence appLabel = pm.getApplicationLabel(info);
                    if (appLabel != null) {
                        label = appLabel.toString();
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // Not installed: keep the folder name.
                }
                result.add(new AppDirEntry(name, label, true));
                BinderConnection connection = new BinderConnection(dir, true);
                (dataDir ? AppDirCache.dataDirs : AppDirCache.secondaryDirs).put(name, connection);
            }
        }
        cache.put(path, result);
        return result;
    }
}

/*
 * Stands in for RootBeer's root checks under their short name (the library keeps these helpers
 * private): e(packages) says whether any of the packages is installed, d(binary) whether the binary
 * lies in one of the usual root paths or on the PATH. The kind only marks the constructor.
 */
package fa;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class c_2 {
    private static final String[] SU_PATHS = {
        "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/", "/system/bin/",
        "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/", "/system/usr/we-need-root/",
        "/system/xbin/", "/cache/", "/data/", "/dev/"
    };

    public final Context context;
    public final int kind;

    public c_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public boolean e(List<String> packages) {
        PackageManager pm = context.getPackageManager();
        for (String name : packages) {
            try {
                pm.getPackageInfo(name, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
                // Not installed.
            }
        }
        return false;
    }

    public static boolean d(String binary) {
        Set<String> paths = new LinkedHashSet<>();
        for (String p : SU_PATHS) {
            paths.add(p);
        }
        String env = System.getenv("PATH");
        if (env != null) {
            for (String p : env.split(":")) {
                paths.add(p.endsWith("/") ? p : p + "/");
            }
        }
        for (String path : paths) {
            if (new File(path, binary).exists()) {
                return true;
            }
        }
        return false;
    }
}

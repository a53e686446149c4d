package apps;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Lists the installed apps for the app picker. Each loaded entry is kept in CACHE under its
 * package name.
 */
public final class AppLoader {

    public static final ConcurrentHashMap CACHE = new ConcurrentHashMap();

    private AppLoader() {
    }

    /**
     * One AppEntry per installed app. System apps are left out unless includeSystem is set; a
     * non-empty filter keeps only apps whose label or package name contains it, ignoring case.
     */
    public static ArrayList load(Context context, String filter, boolean includeSystem) {
        ArrayList result = new ArrayList();
        PackageManager pm = context.getPackageManager();
        List<ApplicationInfo> installed;
        try {
            installed = pm.getInstalledApplications(0);
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        String needle = filter == null ? "" : filter.trim().toLowerCase(Locale.ROOT);
        for (ApplicationInfo info : installed) {
            boolean system = (info.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0;
            if (system && !includeSystem) {
                continue;
            }
            CharSequence label = info.loadLabel(pm);
            AppEntry entry = new AppEntry();
            entry.packageName = info.packageName;
            entry.label = label == null ? info.packageName : label.toString();
            entry.key = entry.label;
            entry.system = system;
            if (!needle.isEmpty()
                    && !entry.label.toLowerCase(Locale.ROOT).contains(needle)
                    && !entry.packageName.toLowerCase(Locale.ROOT).contains(needle)) {
                continue;
            }
            CACHE.put(entry.packageName, entry);
            result.add(entry);
        }
        return result;
    }
}

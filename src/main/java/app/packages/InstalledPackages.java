package app.packages;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.tellevo.file.vFISHv;

import java.util.ArrayList;
import java.util.List;

/**
 * The packages installed on the device, as the cleaner scans their data folders.
 */
public final class InstalledPackages {
    private InstalledPackages() {
    }

    /**
     * The package names of all installed apps; empty when the package manager can't be asked.
     */
    public static List list() {
        ArrayList names = new ArrayList();
        try {
            PackageManager pm = vFISHv.getInstance().getPackageManager();
            for (ApplicationInfo info : pm.getInstalledApplications(0)) {
                names.add(info.packageName);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return names;
    }
}

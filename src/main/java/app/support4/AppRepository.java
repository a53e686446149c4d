/*
 * The apps installed on the device as the cleaner needs them: one AppInfo per app with its package
 * name and label. Each getter asks the package manager anew; the names are the callers' spellings
 * of the same list.
 */
package app.support4;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import cn.talbetor.greendao.AppInfo;

import com.tellevo.file.vFISHv;

import java.util.ArrayList;
import java.util.List;

public final class AppRepository {
    private AppRepository() {
    }

    /**
     * Empty when the package manager can't be asked.
     */
    public static List getAppList() {
        ArrayList apps = new ArrayList();
        try {
            PackageManager pm = vFISHv.getInstance().getPackageManager();
            for (ApplicationInfo info : pm.getInstalledApplications(0)) {
                AppInfo appInfo = new AppInfo();
                appInfo.setPkgName(info.packageName);
                appInfo.setName(String.valueOf(info.loadLabel(pm)));
                apps.add(appInfo);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return apps;
    }

    public static List getAllApps() {
        return getAppList();
    }

    public static List getAppInfos() {
        return getAppList();
    }

    public static List loadApps() {
        return getAppList();
    }

    public static List packageNames() {
        return getAppList();
    }
}

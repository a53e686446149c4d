/*
 * Orders the app list of AppsActivity by the chosen sort chip (application_sort: Name, Size,
 * Install time, Update time; the name order has its own comparator): kind 26 by the size of the
 * installed package file, kind 27 by first install time, kind 28 by last update time — largest
 * and newest first. Unknown values sort last.
 */
package cn;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.Comparator;

import cn.talbetor.greendao.AppInfo;

import com.tellevo.file.App;

public final class ServiceHolder implements Comparator<AppInfo> {
    public final int kind;

    public ServiceHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(AppInfo a, AppInfo b) {
        switch (kind) {
            case 26:
                return Long.compare(packageSize(b), packageSize(a));
            case 27:
                return Long.compare(orZero(b.getFirstInstallTime()), orZero(a.getFirstInstallTime()));
            default:
                return Long.compare(orZero(b.getLastUpdateTime()), orZero(a.getLastUpdateTime()));
        }
    }

    private static long orZero(Long value) {
        return value == null ? 0L : value;
    }

    /** The length of the app's base package file, 0 when it can't be found. */
    private static long packageSize(AppInfo info) {
        App app = App.getInstance();
        if (app == null || info.getPkgName() == null) {
            return 0L;
        }
        try {
            ApplicationInfo appInfo = app.getPackageManager().getApplicationInfo(info.getPkgName(), 0);
            return appInfo.sourceDir == null ? 0L : new File(appInfo.sourceDir).length();
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }
}

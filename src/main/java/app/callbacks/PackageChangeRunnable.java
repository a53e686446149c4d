package app.callbacks;

import android.util.Log;

import com.tellevo.file.activity.AppsActivity;

/**
 * Mode 0 logs an uninstall and other modes log an install. Both refresh the apps list in the same
 * way.
 */
public final class PackageChangeRunnable implements Runnable {
    public final int mode;
    public final AppsActivityRef handler;
    public final String packageName;

    public PackageChangeRunnable(AppsActivityRef handler, String packageName, int mode) {
        this.mode = mode;
        this.handler = handler;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        int i = this.mode;
        String str = this.packageName;
        AppsActivityRef ref = this.handler;
        // Dereferences handler first, so a null handler throws before anything is logged.
        ref.getClass();
        switch (i) {
            case 0:
                Log.i("AppsActivity", "uninstalled: " + str);
                AppsActivity activity = ref.activity;
                int num = AppsActivity.defaultValue;
                activity.refreshList();
                break;
            default:
                Log.i("AppsActivity", "installed: " + str);
                AppsActivity activity2 = ref.activity;
                int num2 = AppsActivity.defaultValue;
                activity2.refreshList();
                break;
        }
    }
}

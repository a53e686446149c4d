package app.ui3;

import android.app.Application;

import com.tellevo.file.activity.AppsActivity;

/**
 * The apps screen's listener in PackageWatcher.listeners: when an app is installed or removed,
 * the installed packages are loaded again, the same way onCreate loads them.
 */
public final class PackageChangeListener {
    public final AppsActivity activity;

    public PackageChangeListener(AppsActivity activity) {
        this.activity = activity;
    }

    public final void onPackageAdded(String packageName) {
        reload();
    }

    public final void onPackageRemoved(String packageName) {
        reload();
    }

    private void reload() {
        AppsActivity activity = this.activity;
        if (activity.isFinishing()) {
            return;
        }
        Application application = activity.getApplication();
        app.notification.PackageWatcher.executor.execute(
                new app.ui.DispatchRunnable(19, new app.tasks3.TaggedHolder(12, activity), application));
    }
}

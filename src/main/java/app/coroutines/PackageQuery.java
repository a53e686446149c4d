/*
 * Wraps a Context for package lookups and also serves as a loader factory. build picks a
 * ContextLoader mode from kind: kind 1 gives mode 0, and any other kind gives mode 1. The two info
 * getters forward to PackageManager with the flags first and the package name second, and let
 * NameNotFoundException reach the caller. isCallerInstantApp decides whether the current binder
 * caller is an instant app.
 */
package app.coroutines;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import instant.InstantApps;
import loaders.ContextLoader;
import loaders.Loader;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;

public final class PackageQuery implements LoaderFactory {
    public final int kind;
    public final Context context;

    public PackageQuery(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Loader build(LoaderRegistry registry) {
        switch (this.kind) {
            case 1:
                return new ContextLoader(this.context, 0);
            default:
                return new ContextLoader(this.context, 1);
        }
    }

    public final ApplicationInfo getApplicationInfo2(int i, String str) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = this.context.getPackageManager();
        return packageManager.getApplicationInfo(str, i);
    }

    public final PackageInfo getPackageInfo2(int i, String str) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = this.context.getPackageManager();
        return packageManager.getPackageInfo(str, i);
    }

    public final boolean isCallerInstantApp() {
        // A caller in this same process, including a call that did not arrive over binder, where
        // the calling uid is this process's own, is checked through InstantApps on the local
        // context.
        if (Binder.getCallingUid() == Process.myUid()) {
            return InstantApps.isInstantApp(this.context);
        }
        String packageName = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
        // A uid with no known package name yields false.
        if (packageName != null) {
            return this.context.getPackageManager().isInstantApp(packageName);
        }
        return false;
    }
}

// Stand-in for Play services' Wrappers under the name the callers use: forContext gives the
// package manager wrapper of the context's application (as Wrappers.packageManager does), or null
// without a context.
package packages;

import android.content.Context;

import packageinfo.PackageInfoReader;

public final class PackageReaders {
    private PackageReaders() {
    }

    public static PackageInfoReader forContext(Context context) {
        if (context == null) {
            return null;
        }
        Context app = context.getApplicationContext();
        return new PackageInfoReader(app != null ? app : context);
    }
}

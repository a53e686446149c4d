/*
 * Stand-in for three library pieces that R8 merged under the short name b: Play services'
 * PackageManagerWrapper (made with a context; w(flags, name) is getPackageInfo), the null check of
 * an enum parameter that R8 turned into an int (t: 0 stands for null), and the name of NanoHTTPD's
 * request Method from its int (y: 1 + its place in the enum, as fe.d_2.g holds it).
 */
package ea0;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class b {
    private static final String[] METHODS = {"GET", "PUT", "POST", "DELETE", "HEAD", "OPTIONS", "TRACE",
            "CONNECT", "PATCH", "PROPFIND", "PROPPATCH", "MKCOL", "MOVE", "COPY", "LOCK", "UNLOCK"};

    public final Context a;

    public b(Context context) {
        this.a = context;
    }

    public PackageInfo w(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return a.getPackageManager().getPackageInfo(packageName, flags);
    }

    public static void t(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static String y(int method) {
        return METHODS[method - 1];
    }
}

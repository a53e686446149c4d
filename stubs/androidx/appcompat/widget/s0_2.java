/*
 * Stand-in for appcompat's (core's) PackageInfo helper under the short name s0_2: e(...) is the
 * long version code of a package (PackageInfo.getLongVersionCode, API 28 and up).
 */
package androidx.appcompat.widget;

import android.content.pm.PackageInfo;

public final class s0_2 {

    private s0_2() {
    }

    /** The package's long version code; call on API 28 or later. */
    public static long e(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }
}

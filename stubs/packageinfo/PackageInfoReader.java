// Stand-in for Play services' PackageManagerWrapper under the name the callers use: the real
// wrapper, with getPackageInfo taking the flags first as the callers write it.
package packageinfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;

public class PackageInfoReader extends PackageManagerWrapper {
    public PackageInfoReader(Context context) {
        super(context);
    }

    public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return getPackageInfo(packageName, flags);
    }
}

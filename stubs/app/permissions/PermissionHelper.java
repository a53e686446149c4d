/*
 * Stands in for EasyPermissions' PermissionHelper under the name the FTP screen uses: the helper
 * for one activity, handing each call on to pub.devrel.easypermissions.helper.PermissionHelper.
 */
package app.permissions;

import android.app.Activity;
import android.content.Context;

public final class PermissionHelper {
    public final pub.devrel.easypermissions.helper.PermissionHelper<? extends Activity> helper;

    private PermissionHelper(pub.devrel.easypermissions.helper.PermissionHelper<? extends Activity> helper) {
        this.helper = helper;
    }

    public static PermissionHelper get(Activity activity) {
        return new PermissionHelper(pub.devrel.easypermissions.helper.PermissionHelper.newInstance(activity));
    }

    public Context getContext() {
        return this.helper.getContext();
    }
}

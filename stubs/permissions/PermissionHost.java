// Stand-in for EasyPermissions' PermissionHelper.newInstance(activity) under the name the file
// browser uses: the activity that asks for permissions, and its context.
package permissions;

import android.app.Activity;
import android.content.Context;

public final class PermissionHost {
    public final Activity host;

    private PermissionHost(Activity host) {
        this.host = host;
    }

    public static PermissionHost of(Activity activity) {
        return new PermissionHost(activity);
    }

    public Activity getHost() {
        return host;
    }

    public Context getContext() {
        return host;
    }
}

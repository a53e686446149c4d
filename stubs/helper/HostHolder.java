// Stand-in for EasyPermissions' PermissionHelper base (not served) under the name the callers use: the host (an
// activity or a fragment) and the request flow, which shows the rationale first when the host asks for it and
// otherwise requests the permissions directly.
package helper;

import android.content.Context;

public abstract class HostHolder {
    public final Object host;

    public HostHolder(Object host) {
        this.host = host;
    }

    public Object getHost() {
        return host;
    }

    public void requestPermissions(String rationale, String positiveButton, String negativeButton, int theme,
                                   int requestCode, String... permissions) {
        for (String permission : permissions) {
            if (shouldShowRationale(permission)) {
                showRationale(rationale, positiveButton, negativeButton, theme, requestCode, permissions);
                return;
            }
        }
        requestPermissions2(permissions, requestCode);
    }

    public abstract void requestPermissions2(String[] permissions, int requestCode);

    public abstract Context getContext();

    public abstract boolean shouldShowRationale(String permission);

    public abstract void showRationale(String rationaleMsg, String positiveButton, String negativeButton, int theme,
                                       int requestCode, String... permissions);
}

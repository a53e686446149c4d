/*
 * Stand-in for EasyPermissions' PermissionRequest under the name the callers use: the same request
 * as c_2 (the short name of it).
 */
package ua0;

import helper.HostHolder;

public class PermissionRequest extends c_2 {
    public PermissionRequest(HostHolder helper, String[] perms, int requestCode, String rationale,
            String positiveButtonText, String negativeButtonText) {
        super(helper, perms, requestCode, rationale, positiveButtonText, negativeButtonText);
    }
}

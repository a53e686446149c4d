// Stand-in for EasyPermissions' PermissionRequest under the name the camera click uses (the
// library's one is final and takes only its own helpers): the helper that asks (the app's
// permission.PermissionHelper, a helper.HostHolder), the permissions, the request code and the
// rationale dialog's texts.
package permissionrequest;

import helper.HostHolder;

public final class PermissionRequest {
    public final HostHolder helper;
    public final String[] perms;
    public final int requestCode;
    public final String rationale;
    public final String positiveButtonText;
    public final String negativeButtonText;

    public PermissionRequest(HostHolder helper, String[] perms, int requestCode, String rationale,
            String positiveButtonText, String negativeButtonText) {
        this.helper = helper;
        this.perms = perms.clone();
        this.requestCode = requestCode;
        this.rationale = rationale;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
    }
}

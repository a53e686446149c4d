/*
 * Stand-in for EasyPermissions' PermissionRequest under its short name: the helper of the host
 * that asks, the permissions, the request code and the rationale dialog's texts.
 * PermissionRequester hands it on to the helper's request flow.
 */
package ua0;

import helper.HostHolder;

public class c_2 {
    public final HostHolder helper;
    public final String[] perms;
    public final int requestCode;
    public final String rationale;
    public final String positiveButtonText;
    public final String negativeButtonText;

    public c_2(HostHolder helper, String[] perms, int requestCode, String rationale, String positiveButtonText,
            String negativeButtonText) {
        this.helper = helper;
        this.perms = perms.clone();
        this.requestCode = requestCode;
        this.rationale = rationale;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
    }
}

// Stand-in for EasyPermissions' PermissionRequest under the name the file browser uses (the
// library's one is final and built only through its Builder): the asking activity, the
// permissions, the request code and the rationale dialog's texts; toRequest builds the real one.
package permissionprompt;

import pub.devrel.easypermissions.PermissionRequest;

import permissions.PermissionHost;

public final class PermissionPrompt {
    public final PermissionHost host;
    public final String[] perms;
    public final int requestCode;
    public final String rationale;
    public final String positiveButtonText;
    public final String negativeButtonText;

    public PermissionPrompt(PermissionHost host, String[] perms, int requestCode, String rationale,
            String positiveButtonText, String negativeButtonText) {
        this.host = host;
        this.perms = perms.clone();
        this.requestCode = requestCode;
        this.rationale = rationale;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
    }

    public PermissionRequest toRequest() {
        return new PermissionRequest.Builder(host.getHost(), requestCode, perms)
                .setRationale(rationale)
                .setPositiveButtonText(positiveButtonText)
                .setNegativeButtonText(negativeButtonText)
                .build();
    }
}

/*
 * Stands in for EasyPermissions' PermissionRequest under the name the FTP screen uses (the
 * library's one is built only through its Builder): the helper that asks, the permissions, the
 * request code and the rationale dialog's texts.
 */
package app.requests;

public final class PermissionRequest {
    private final Object helper;
    private final String[] perms;
    private final int requestCode;
    private final String rationale;
    private final String positiveButtonText;
    private final String negativeButtonText;

    public PermissionRequest(Object helper, String[] perms, int requestCode, String rationale,
            String positiveButtonText, String negativeButtonText) {
        this.helper = helper;
        this.perms = perms.clone();
        this.requestCode = requestCode;
        this.rationale = rationale;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
    }

    public Object getHelper() {
        return helper;
    }

    public String[] getPerms() {
        return perms.clone();
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getRationale() {
        return rationale;
    }

    public String getPositiveButtonText() {
        return positiveButtonText;
    }

    public String getNegativeButtonText() {
        return negativeButtonText;
    }
}

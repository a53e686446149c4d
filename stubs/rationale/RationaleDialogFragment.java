/*
 * Stand-in for EasyPermissions' RationaleDialogFragmentCompat under the name the callers use: the
 * permission rationale dialog, built from its arguments (positiveButton, negativeButton,
 * rationaleMsg, theme, requestCode, permissions). It is the served fragment.
 */
package rationale;

import pub.devrel.easypermissions.RationaleDialogFragmentCompat;

public class RationaleDialogFragment extends RationaleDialogFragmentCompat {
    public RationaleDialogFragment() {
    }
}

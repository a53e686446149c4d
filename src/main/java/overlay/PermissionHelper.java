/*
 * The dialog that asks for the "display over other apps" permission before the floating
 * recorder is shown: its positive button runs the given listener (which opens the system screen),
 * and the dismiss listener, when given, runs once the dialog goes away.
 */
package overlay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.tellevo.file.R;

public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static void showPermissionDialog(Activity activity, DialogInterface.OnClickListener onConfirm,
                                            DialogInterface.OnDismissListener onDismiss) {
        if (activity.isFinishing()) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.permissions)
                .setMessage(R.string.permission_help_text)
                .setPositiveButton(android.R.string.ok, onConfirm)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        if (onDismiss != null) {
            dialog.setOnDismissListener(onDismiss);
        }
        dialog.show();
    }
}

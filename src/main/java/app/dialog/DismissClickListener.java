/*
 * Click listener whose type picks one of several button behaviours, most of which close the
 * dialog. Types 0 and 26 tolerate a null dialog. Types 10, 11 and 28 and any unlisted value pass
 * the dialog to an Intrinsics null check first. Type 16 does nothing, and type 19 only logs, which
 * leaves the dialog open.
 */
package app.dialog;

import android.content.DialogInterface;
import android.util.Log;

import com.tellevo.file.editor.TextEditorActivity;

import app.runtime.Intrinsics;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the switch branch in onClick; any value below 0 or above 28 falls to the default
     * branch.
     */
    public final int type;

    public DismissClickListener(int type) {
        this.type = type;
    }

    /**
     * The which argument is read only by type 23, which logs it; every other branch ignores it.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (type) {
            case 0: {
                // Null-guarded, so a null dialog is skipped instead of dereferenced; type 26
                // follows the same rule.
                if (dialogInterface != null) dialogInterface.dismiss();
                break;
            }
            case 1: dialogInterface.dismiss(); break;
            case 2: dialogInterface.dismiss(); break;
            case 3: dialogInterface.dismiss(); break;
            case 4: dialogInterface.dismiss(); break;
            case 5: dialogInterface.dismiss(); break;
            case 6: {
                int i5 = TextEditorActivity.defaultMode;
                dialogInterface.dismiss();
                break;
            }
            case 7: dialogInterface.dismiss(); break;
            case 8: dialogInterface.dismiss(); break;
            case 9: dialogInterface.dismiss(); break;
            case 10: {
                // Passes the dialog and the name 'dialog' to Intrinsics before dismissing, as type
                // 11 does; type 28 and the default use the name 'dialogInterface'.
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.dismiss();
                break;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.dismiss();
                break;
            }
            case 12: dialogInterface.dismiss(); break;
            case 13: dialogInterface.dismiss(); break;
            case 14: dialogInterface.dismiss(); break;
            case 15: {
                dialogInterface.dismiss();
                break;
            }
            case 16: {
                // Returns without dismissing, so the dialog stays open.
                break;
            }
            case 17: dialogInterface.dismiss(); break;
            case 18: {
                dialogInterface.dismiss();
                break;
            }
            // Logs the cancel tap only; unlike its neighbours it does not dismiss.
            case 19: android.util.Log.i("StorageAccessDialogFrag", "cancel onClick"); break;
            case 20: {
                dialogInterface.dismiss();
                break;
            }
            case 21: dialogInterface.dismiss(); break;
            case 22: dialogInterface.dismiss(); break;
            case 23: {
                // Logs the clicked button index, for example 'cancel  onClick: -2' when which is
                // -2, then dismisses.
                android.util.Log.i("ZipCreateDialogFragment", "cancel  onClick: ".concat(String.valueOf(i)));
                dialogInterface.dismiss();
                break;
            }
            case 24: dialogInterface.dismiss(); break;
            case 25: dialogInterface.dismiss(); break;
            case 26: {
                if (dialogInterface != null) dialogInterface.dismiss();
                break;
            }
            case 27: dialogInterface.dismiss(); break;
            case 28: {
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                dialogInterface.dismiss();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                dialogInterface.dismiss();
                break;
            }
        }
    }

    private final void handleDialog(DialogInterface dialog, int which) {
    }
}

package app.folder.ops;

import android.content.DialogInterface;

/**
 * Dialog button that only closes the dialog (the OK of the app property dialog, the cancel of the
 * storage access dialog).
 */
public final class DismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

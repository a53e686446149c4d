/*
 * Tells the user, over the name dialog, that a file with the typed name already exists on the
 * server (kind 2).
 */
package app.dialog;

import android.widget.Toast;

import com.tellevo.file.R;

import dialogs.AppDialog;

public final class DialogMessageRunnable implements Runnable {
    public final int kind;
    public final AppDialog dialog;
    public final String name;

    public DialogMessageRunnable(int kind, AppDialog dialog, String name) {
        this.kind = kind;
        this.dialog = dialog;
        this.name = name;
    }

    @Override
    public void run() {
        if (!dialog.isShowing()) {
            return;
        }
        Toast.makeText(dialog.getContext(), dialog.getContext().getString(R.string.file_name_exist) + ": " + name, Toast.LENGTH_SHORT).show();
    }
}

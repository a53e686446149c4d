/*
 * Closes the wait dialog of a remote paste once the server reports progress (action 3) or a
 * finished task with progress (action 4); the copy goes on in the background.
 */
package app.dialog;

import dialogs.AppDialog;

public final class DialogActionRunnable implements Runnable {
    public final AppDialog dialog;
    public final int action;

    public DialogActionRunnable(AppDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void run() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

/*
 * Click listener for a dialog's close button that records the close in a shared AtomicBoolean.
 */
package app.folder.ops;

import android.view.View;

import app.ui.CloseAction;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs the optional close action, marks the dialog as done and dismisses it.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final CloseAction action;
    public final AtomicBoolean done;
    public final androidx.appcompat.app.o_2 dialog;

    public DismissClickListener(final CloseAction action, final AtomicBoolean done, final androidx.appcompat.app.o_2 dialog) {
        this.action = action;
        this.done = done;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        final CloseAction action = this.action;
        // A null action is allowed; the flag is still set and the dialog still dismissed.
        if (action != null) {
            action.onClose();
        }
        // done is set first, so it is already true when the dialog goes away.
        this.done.set(true);
        this.dialog.dismiss();
    }
}

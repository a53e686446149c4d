/*
 * Runnable that dismisses its InputDialog when run.
 */
package app.dialog;

import app.widget.InputDialog;

public final class DismissRunnable implements Runnable {
    public final int kind;
    public final InputDialog dialog;

    public DismissRunnable(InputDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // Every kind, including values outside 0–3, ends in the same dismiss call.
        switch (kind) {
            case 0: {
                dialog.dismiss();
                return;
            }
            case 1: {
                dialog.dismiss();
                return;
            }
            case 2: {
                dialog.dismiss();
                return;
            }
            case 3: {
                dialog.dismiss();
                return;
            }
            default: {
                dialog.dismiss();
                return;
            }
        }
    }
}

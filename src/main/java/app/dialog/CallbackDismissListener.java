/*
 * Cancels the held CancelToken when the dialog it listens to is dismissed; every kind, including
 * kind 1 set by the three-argument constructor, reaches the same cancel call.
 */
package app.dialog;

import android.content.DialogInterface;

import app.cancel.CancelToken;
import app.ui2.PathResultCallback;

public final class CallbackDismissListener implements DialogInterface.OnDismissListener {
    public final CancelToken callback;
    public final int kind;

    public CallbackDismissListener(CancelToken dialogs, int kind) {
        this.kind = kind;
        this.callback = dialogs;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (kind) {
            case 0: {
                callback.cancel();
                break;
            }
            case 1: {
                callback.cancel();
                break;
            }
            default:
                callback.cancel();
        }
    }

    /**
     * Sets kind to 1 and keeps only the token from its arguments.
     */
    public CallbackDismissListener(CancelToken dialogs, PathResultCallback callback2, String now) {
        this.kind = 1;
        this.callback = dialogs;
    }
}

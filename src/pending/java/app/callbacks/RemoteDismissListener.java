/*
 * Acts when a dialog on the remote manager screen closes, with kind choosing the action. Kind 0
 * reloads the remote list. Any other kind hands the activity's search subscription to cz.a_2.a,
 * but only if that subscription exists and is not yet disposed.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.tellevo.file.activity.RemoteManagerActivity;

public final class RemoteDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final RemoteManagerActivity activity;

    public RemoteDismissListener(RemoteManagerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0: {
                int defaultMode = RemoteManagerActivity.defaultMode;
                activity.refreshList();
                return;
            }
            default: {
                app.rx.observers.Subscription disposable = activity.searchSubscription;
                if (disposable != null) {
                    boolean disposed = disposable.isDisposed();
                    if (!disposed) {
                        // The field is read a second time here, so if it was replaced between the
                        // two reads, the current subscription is the one passed on.
                        app.rx.observers.Subscription ref = activity.searchSubscription;
                        cz.a_2.a(ref);
                    }
                }
            }
        }
    }
}

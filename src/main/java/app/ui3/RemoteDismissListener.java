/*
 * Handles dialog dismissal for RemoteManagerActivity in two modes. Kind 0 notifies the activity
 * through onDialogDismissed. Any other kind passes the activity's current gz.c_2 disposable to
 * dz.a.a, but only when that disposable exists and its b() returns false.
 */
package app.ui3;

import android.content.DialogInterface;

import com.tellevo.file.activity.RemoteManagerActivity;

public final class RemoteDismissListener implements DialogInterface.OnDismissListener {
    public final RemoteManagerActivity activity;
    public final int kind;

    public RemoteDismissListener(RemoteManagerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0:
                int requestCode = RemoteManagerActivity.requestCode;
                this.activity.refreshList();
                return;
            default:
                app.rx.observers.Subscription disposable = this.activity.searchSubscription;
                // A missing disposable, or one whose b() is true, is skipped; the activity's field
                // is left set either way.
                if (disposable != null && !disposable.isDisposed()) {
                    app.rx.observers.Subscription disposable2 = this.activity.searchSubscription;
                    disposable2.getClass();
                    dz.a.a(disposable2);
                }
                return;
        }
    }
}

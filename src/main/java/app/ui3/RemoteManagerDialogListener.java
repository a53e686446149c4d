/*
 * Dismiss listener of the remote manager's IP search dialog (kind 1): ends the device event
 * subscription the search started, unless it has ended already.
 */
package app.ui3;

import android.content.DialogInterface;

import app.rx.observers.Subscription;

import com.tellevo.file.activity.RemoteManagerActivity;

public final class RemoteManagerDialogListener implements DialogInterface.OnDismissListener {
    public final RemoteManagerActivity activity;
    public final int kind;

    public RemoteManagerDialogListener(RemoteManagerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Subscription subscription = this.activity.searchSubscription;
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }
}

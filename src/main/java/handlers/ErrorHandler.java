/*
 * Error consumer of the remote connect in the add-remote dialog (kind 17, owner the ObjectPair of
 * the dialog's click): the connect failed, so the address field (pathLayout) of the RemoteManagerActivity in
 * the pair's second slot gets its error. Kind 14 (owner the ChatBinding of the WebDAV connect) is
 * app.calvovo.ForwardingListener's kind 14, which shows the failure on the RemoteManagerActivity.
 */
package handlers;

import android.util.Log;

import app.callbacks.ObjectPair;

import com.tellevo.file.activity.RemoteManagerActivity;

import io.reactivex.functions.Consumer;

public final class ErrorHandler implements Consumer<Throwable> {
    public final int kind;
    public final Object owner;

    public ErrorHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.e("RemoteManagerActivity", "connect failed", throwable);
        if (kind == 14) {
            new app.calvovo.ForwardingListener(14, owner).accept(throwable);
        }
        if (kind == 17) {
            RemoteManagerActivity activity = (RemoteManagerActivity) ((ObjectPair) owner).second;
            RemoteManagerActivity.showAddressError(activity, activity.pathLayout);
        }
    }
}

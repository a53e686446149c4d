/*
 * Error consumer of the remote connect in the add-remote dialog (kind 17, owner the ObjectPair of
 * the dialog's click): the connect failed, so the form of the RemoteManagerActivity in the pair's
 * second slot shows the failure's own text in its status line, as the WebDAV form does. Kind 14
 * (owner the ChatBinding of the WebDAV connect) is app.calvovo.ForwardingListener's kind 14, which
 * shows the failure on the RemoteManagerActivity.
 */
package handlers;

import android.util.Log;
import android.view.View;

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
            activity.statusText.setVisibility(View.VISIBLE);
            activity.statusText.setText("error: " + throwable);
        }
    }
}

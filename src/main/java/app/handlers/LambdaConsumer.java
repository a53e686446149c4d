/*
 * Error end of the WebDAV connection check on the remote manager screen (kind 16): the failure is
 * printed and its message shown to the user.
 */
package app.handlers;

import android.widget.Toast;

import app.callbacks.TaggedHolder;

import com.tellevo.file.activity.RemoteManagerActivity;

import io.reactivex.functions.Consumer;

public final class LambdaConsumer implements Consumer<Throwable> {
    public final int kind;
    public final Object target;

    public LambdaConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Throwable error) {
        error.printStackTrace();
        RemoteManagerActivity activity = (RemoteManagerActivity) ((TaggedHolder) target).extra;
        Toast.makeText(activity, String.valueOf(error.getMessage()), Toast.LENGTH_LONG).show();
    }
}

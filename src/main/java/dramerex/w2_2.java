/*
 * A callback by kind, under one short name; b and c are what the caller handed in.
 * - 11: the media session connection handed to the service's main thread (an AsyncCallable run
 *   there): call() connects session c through the service wrapper b (ObjectWrapper.connect).
 * - 18: the consent information update's success listener (the consent SDK is not served): with
 *   no consent form to show, consent gathering is complete without an error, so the screen's
 *   result callback c is told at once (onResult(null)).
 * - 19: the settings screen's observer of the app state holder c (screen b); nothing in the tree
 *   sets a value on the holder, so a change has nothing to update.
 * - 20, 22: success listeners of the module install client b's availability requests (c the
 *   request); the client is a stand-in whose requests always fail, so they are never called, and
 *   they have nothing further to ask.
 * - 21: only carries the main screen (b) and the dialog (c) that the history dialog reads back.
 */
package dramerex;

import androidx.lifecycle.Observer;
import androidx.media3.session.p2;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

import app.core.ObjectWrapper;

import com.tellevo.file.ResultCallback;

public final class w2_2 implements AsyncCallable, Observer, OnSuccessListener {
    public final int a;
    public final Object b;
    public final Object c;

    public w2_2(int kind, Object b, Object c) {
        this.a = kind;
        this.b = b;
        this.c = c;
    }

    @Override
    public ListenableFuture call() {
        return ((ObjectWrapper) b).connect((p2) c);
    }

    /** The consent information is up to date (kind 18). */
    public void onConsentInfoUpdateSuccess() {
        if (a == 18) {
            ((ResultCallback) c).onResult(null);
        }
    }

    @Override
    public void onChanged(Object value) {
    }

    @Override
    public void onSuccess(Object result) {
    }
}

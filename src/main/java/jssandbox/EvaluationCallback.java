/*
 * Callback of one script evaluation in a JavaScript isolate: the isolate's
 * answer completes the caller's future, and an error fails it.
 */
package jssandbox;

import com.google.android.material.datepicker.c_2;

import futures.Completer;

public final class EvaluationCallback {
    public final c_2 client;
    public final Completer completer;

    public EvaluationCallback(c_2 client, Completer completer) {
        this.client = client;
        this.completer = completer;
    }

    public void onSuccess(String result) {
        this.completer.set(result);
    }

    public void onError(int type, String error) {
        this.completer.setException(new RuntimeException(error));
    }
}

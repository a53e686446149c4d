/*
 * Cancellation flag shared between a running operation and whoever may stop it (a dialog being
 * dismissed, a cancel button). Once cancelled it stays cancelled. It is the cancellation signal p0.b;
 * the token's other names (cancel, cancellation, signal, signals, tasks, tokens, task, concurrent)
 * extend it in that order, one chain, so a token of the last is accepted under every name.
 */
package app.cancel;

public class CancelToken extends p0.b implements app.concurrent.CancelToken {
    public final void cancel() {
        super.cancel();
    }

    public final boolean isCanceled() {
        return b();
    }

    public final boolean isCancelled() {
        return b();
    }
}

/*
 * The error consumer of a published stream under its short name (kind 4 for the file filter's
 * batches): the error is printed, as app.callbacks.ActivityCallbacks does for its stream kinds.
 */
package xc;

import io.reactivex.functions.Consumer;

public final class a_2 implements Consumer<Throwable> {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable throwable) {
        throwable.printStackTrace();
    }
}

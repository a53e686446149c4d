/*
 * The error consumer of a published stream (kind 4 for the file filter's
 * batches): the error is printed, as app.callbacks.ActivityCallbacks does for its stream kinds.
 */
package xc;

import io.reactivex.functions.Consumer;

public final class StreamErrorConsumer implements Consumer<Throwable> {
    public final int kind;

    public StreamErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable throwable) {
        throwable.printStackTrace();
    }
}

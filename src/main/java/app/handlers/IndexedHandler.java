/*
 * Error end of an Rx subscription whose failure only needs recording (kind 16: the thumbnail load
 * of the folder screen); the error is printed.
 */
package app.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedHandler implements Function1 {
    public final int kind;

    public IndexedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        ((Throwable) o).printStackTrace();
        return Unit.INSTANCE;
    }
}

/*
 * The result step of the share screen's URI flow (SendHandlerActivity builds kind 6 with the
 * screen; it runs on the main thread with the URI list that mappers.UriMapper handed on). What
 * the screen does with the shared URIs next is not in the tree, so the handler keeps the last
 * list it was given for its screen.
 */
package results;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultHandler implements Function1<Object, Object> {
    public final int kind;
    public final Object owner;
    public Object result;

    public ResultHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        this.result = value;
        return Unit.INSTANCE;
    }
}

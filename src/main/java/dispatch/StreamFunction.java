package dispatch;

import java.util.Collection;
import java.util.stream.Stream;

import kotlin.jvm.functions.Function1;

/**
 * Small stream lambdas chosen by kind. Kind 1 turns one collected list of FastFileVisitor's
 * results into a stream of its entries, for the flatMap that joins them.
 */
public final class StreamFunction implements Function1<Object, Object> {
    public final int kind;

    public StreamFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (value == null) {
            return Stream.empty();
        }
        return ((Collection<?>) value).stream();
    }
}

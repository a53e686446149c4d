/*
 * Maps one value to another (apply): RxJava's Function under the name these callers use, so an
 * implementer can be handed to a map step. Every implementer (the loaders, dispatchers and
 * support2's TaggedHolder) answers apply.
 */
package app.errors;

public interface ErrorConsumer extends io.reactivex.functions.Function<Object, Object> {
    @Override
    Object apply(Object value);
}

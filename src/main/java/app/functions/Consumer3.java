package app.functions;

/**
 * Takes each value a source emits: RxJava's Consumer under the name these callers use, so an
 * implementer can be handed to a subscription.
 */
public interface Consumer3 extends io.reactivex.functions.Consumer<Object> {
    @Override
    void accept(Object value);
}

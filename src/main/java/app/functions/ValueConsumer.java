package app.functions;

import io.reactivex.functions.Consumer;

/**
 * Takes a value; it is an RxJava Consumer, so a stream's subscriber can take it.
 */
public interface ValueConsumer extends Consumer<Object> {
    @Override
    void accept(Object value);
}

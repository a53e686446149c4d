package app.functions;

import io.reactivex.functions.Function;

/**
 * Maps a value to another; it is an RxJava Function, so a stream's map step can take it.
 */
public interface ValueMapper extends Function<Object, Object> {
    @Override
    Object apply(Object value);
}

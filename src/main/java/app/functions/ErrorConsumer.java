package app.functions;

/**
 * Maps a value to the result handed on.
 */
public interface ErrorConsumer {
    Object apply(Object value);
}

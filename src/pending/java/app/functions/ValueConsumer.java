package app.functions;

/**
 * Takes a value.
 */
public interface ValueConsumer {
    void accept(Object value);
}

package app.functions;

/**
 * Takes each value a source emits.
 */
public interface Consumer3 {
    void accept(Object value);
}

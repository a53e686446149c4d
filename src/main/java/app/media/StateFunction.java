package app.media;

/**
 * Computes a new state from the current one.
 */
public interface StateFunction {
    Object apply(Object state);
}

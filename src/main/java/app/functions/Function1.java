package app.functions;

/**
 * A function of one argument.
 */
public interface Function1 {
    Object invoke(Object value);
}

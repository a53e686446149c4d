package app.func;

/**
 * A function of one argument.
 */
public interface OneArgFunction {
    Object invoke(Object value);
}

package functions;

/**
 * Maps a value to another (app.ui.DispatchCallback answers apply).
 */
public interface ValueFunction {
    Object apply(Object value);
}

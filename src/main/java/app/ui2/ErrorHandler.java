package app.ui2;

/**
 * Error function of an Rx chain: one of CallbackFunction's types (most print the Throwable).
 */
public final class ErrorHandler extends CallbackFunction {
    public ErrorHandler(int type) {
        super(type);
    }
}

package app.ui2;

/**
 * Error function of an Rx chain: one of CallbackFunction's types (most print the Throwable).
 */
public final class ErrorCallback extends CallbackFunction {
    public ErrorCallback(int type) {
        super(type);
    }
}

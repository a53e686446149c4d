package app.ui2;

/**
 * Rx error consumer that hands the Throwable to an error handler, like InvokeConsumer.
 */
public final class ErrorAdapter extends InvokeConsumer implements io.reactivex.functions.Consumer<Object> {
    public ErrorAdapter(CallbackFunction action, int mode) {
        super(action, mode);
    }
}

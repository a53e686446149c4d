/*
 * The measurement code's Suppliers.memoize as the app names it (MultiHandler kind 11, the flag
 * snapshot's path): the delegate's value is asked for once, on the first read, and kept.
 */
package tools;

import app.tasks.ValueSupplier;

public final class ActivityFinishTask implements ValueSupplier {
    private final ValueSupplier delegate;
    private volatile boolean initialized;
    private Object value;

    private ActivityFinishTask(ValueSupplier delegate) {
        this.delegate = delegate;
    }

    public static ValueSupplier memoize(ValueSupplier delegate) {
        if (delegate instanceof ActivityFinishTask) {
            return delegate;
        }
        return new ActivityFinishTask(delegate);
    }

    @Override
    public Object getValue() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.getValue();
                    initialized = true;
                }
            }
        }
        return value;
    }
}

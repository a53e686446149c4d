// Stand-in for Dagger's DoubleCheck under the name the callers use: cached() wraps a provider so that it is asked
// once, under a lock, and the value is kept and given on every later get().
package inject;

public final class Providers {
    private static final Object UNINITIALIZED = new Object();

    private Providers() {
    }

    public static ValueProvider cached(ValueProvider delegate) {
        if (delegate instanceof Cached) {
            return delegate;
        }
        return new Cached(delegate);
    }

    private static final class Cached implements ValueProvider {
        private volatile ValueProvider delegate;
        private volatile Object value = UNINITIALIZED;

        Cached(ValueProvider delegate) {
            this.delegate = delegate;
        }

        @Override
        public Object get() {
            Object result = value;
            if (result == UNINITIALIZED) {
                synchronized (this) {
                    result = value;
                    if (result == UNINITIALIZED) {
                        result = delegate.get();
                        value = result;
                        delegate = null;
                    }
                }
            }
            return result;
        }
    }
}

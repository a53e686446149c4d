/* Stand-in for Firebase components' OptionalProvider under the name the callers use: a provider whose delegate arrives later (EMPTY until then); handler is told when it does. */
package app.inject;

import app.inject2.ComponentProvider;
import app.inject2.DeferredHandler;

public class DeferredProvider implements ComponentProvider {
    public static final ComponentProvider EMPTY = () -> null;

    public volatile ComponentProvider delegate;
    public DeferredHandler handler;

    public DeferredProvider(DeferredHandler handler, ComponentProvider delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}

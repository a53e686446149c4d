/*
 * Stand-in for Kotlin's lazy (SynchronizedLazyImpl) under its short name j_2: the value is made by
 * initializer on the first getValue and kept; it is a real kotlin.Lazy.
 */
package rz;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class j_2 implements Lazy<Object> {
    private final Lazy<Object> delegate;

    public j_2(Function0<Object> initializer) {
        this.delegate = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}

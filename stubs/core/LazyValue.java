/*
 * Stand-in for Kotlin's lazy (SynchronizedLazyImpl) under the name the callers use: the value the
 * initializer gives, made on the first getValue and kept; hands on to the real kotlin.LazyKt.lazy.
 */
package core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyValue implements Lazy<Object> {
    private final Lazy<Object> real;

    public LazyValue(Function0<?> initializer) {
        this.real = LazyKt.lazy((Function0<Object>) initializer);
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public boolean isInitialized() {
        return real.isInitialized();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}

/*
 * Stand-in for Kotlin's SynchronizedLazyImpl under the name the callers use: a value made by the
 * initializer on the first getValue(), under a lock. Hands on to kotlin.LazyKt.
 */
package lazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class LockedLazyValue implements Lazy<Object> {
    private final Lazy<Object> lazy;

    public LockedLazyValue(Function0<?> initializer) {
        this.lazy = LazyKt.lazy((Function0<Object>) initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}

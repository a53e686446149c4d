/*
 * Stand-in for Kotlin's synchronized lazy value (kotlin.LazyKt.lazy) under the name the Room
 * databases use for a DAO they build on first request: getValue hands on to the real lazy, so
 * the initializer runs once, under a lock, and its result is kept.
 */
package lazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyDao {
    private final Lazy<Object> lazy;

    public LazyDao(Function0<?> initializer) {
        this.lazy = LazyKt.lazy((Function0<Object>) initializer);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}

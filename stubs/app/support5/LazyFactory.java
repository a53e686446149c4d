/*
 * Stand-in for Kotlin's lazy(mode, initializer) (LazyKt) under the name the callers use: with
 * mode NONE the value is made without locking (LazyValue), otherwise under a lock
 * (LockedLazyValue); both hand on to kotlin.LazyKt.
 */
package app.support5;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import lazy.LazyValue;
import lazy.LockedLazyValue;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static Object lazy(LazyThreadSafetyMode mode, Function0<?> initializer) {
        if (mode == LazyThreadSafetyMode.NONE) {
            return new LazyValue(initializer);
        }
        return new LockedLazyValue(initializer);
    }
}

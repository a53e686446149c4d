/*
 * Stand-in for Guava's Suppliers.memoize under the name the callers use, over the app's provider
 * type: the value is worked out on the first get() and kept; hands on to Suppliers.memoize.
 */
package support;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import lazyvalue.LazyValue;

public final class Memoizer {
    private Memoizer() {
    }

    public static LazyValue memoize(LazyValue delegate) {
        Supplier<Object> memoized = Suppliers.memoize(delegate::get);
        return memoized::get;
    }
}

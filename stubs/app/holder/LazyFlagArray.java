/* Stand-in for the measurement SDK's lazily filled flag table (not served) under the name the callers use: values holds each flag once made, source is where the flags read their values from. */
package app.holder;

import java.util.concurrent.atomic.AtomicReferenceArray;

public class LazyFlagArray {
    public final AtomicReferenceArray<Object> values;
    public final Object source;

    public LazyFlagArray(int size, Object source) {
        this.values = new AtomicReferenceArray<>(size);
        this.source = source;
    }
}

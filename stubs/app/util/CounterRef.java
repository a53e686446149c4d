// Stands in for Kotlin's kotlin.jvm.internal.Ref.ObjectRef under a renamed name: a mutable
// reference a lambda can share with its caller.
package app.util;

import java.io.Serializable;

public final class CounterRef implements Serializable {
    public Object value;

    public CounterRef(int kind) {
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}

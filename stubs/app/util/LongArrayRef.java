// Stands in for Kotlin's kotlin.jvm.internal.Ref.LongRef under a renamed name: a mutable long a
// lambda can share with its caller.
package app.util;

import java.io.Serializable;

public final class LongArrayRef implements Serializable {
    public long value;

    public LongArrayRef(int kind) {
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}

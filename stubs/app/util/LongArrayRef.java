// Stands in for Kotlin's kotlin.jvm.internal.Ref.LongRef under a renamed name: a mutable long a
// lambda can share with its caller. It is the short-named LongRef (g00.u_2) too; where one object
// is written under one field name (value) and read under the other (a), the writer sets both.
package app.util;

import java.io.Serializable;

public final class LongArrayRef extends g00.u_2 implements Serializable {
    public long value;

    public LongArrayRef(int kind) {
        super(kind);
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}

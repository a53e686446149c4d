// Stands in for Kotlin's kotlin.jvm.internal.Ref.ObjectRef under a renamed name: a mutable
// reference a lambda can share with its caller. It is the short-named ObjectRef (g00.v_2) too; where
// one object is written under one field name (value) and read under the other (a), the writer sets both.
package app.util;

import java.io.Serializable;

public final class CounterRef extends g00.v_2 implements Serializable {
    public Object value;

    public CounterRef(int kind) {
        super(kind);
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}

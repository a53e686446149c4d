// Stands in for WorkManager's Data under a short name: the key-value input or output of a worker.
// b is the empty value.
package l7;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class e_2 {
    public static final e_2 b = new e_2(new HashMap<>());

    public final Map<String, Object> a;

    public e_2(Map<String, ?> values) {
        this.a = Collections.unmodifiableMap(new HashMap<>(values));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e_2 && this.a.equals(((e_2) o).a);
    }

    @Override
    public int hashCode() {
        return this.a.hashCode();
    }
}

/*
 * A snapshot of values by key; two snapshots are equal when their values are.
 */
package params;

import java.util.Collections;
import java.util.Map;

public class Callback {
    /** The snapshot with no values. */
    public static final Callback EMPTY = new Callback(Collections.emptyMap());

    public final Map values;

    public Callback(Map values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Callback)) return false;
        return values.equals(((Callback) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}

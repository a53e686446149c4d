// Stand-in for WorkManager's Data under the name the callers use (the app's renamed WorkManager copy): the
// key-value input or output of a piece of work; EMPTY holds nothing, and the copy constructor copies the values.
package work;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class WorkData {
    public static final WorkData EMPTY = new WorkData(new HashMap<String, Object>());

    public final Map<String, Object> values;

    public WorkData(Map<String, ?> values) {
        this.values = Collections.unmodifiableMap(new HashMap<String, Object>(values));
    }

    public WorkData(WorkData other) {
        this(other.values);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WorkData && values.equals(((WorkData) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}

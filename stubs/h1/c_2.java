/*
 * Stand-in for DataStore's MutablePreferences under the short name c_2 (DataStore is not
 * served): the values by key; a gives a read-only copy of them, c removes a key, d and e set a
 * value (a set is stored as a read-only copy). Once frozen, changes fail.
 */
package h1;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class c_2 {
    private final Map<Object, Object> values;
    private boolean frozen;

    public c_2(Map values, boolean startFrozen) {
        this.values = values;
        this.frozen = startFrozen;
    }

    public Map a() {
        Map<Object, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<Object, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            copy.put(entry.getKey(), value instanceof byte[] ? ((byte[]) value).clone() : value);
        }
        return Collections.unmodifiableMap(copy);
    }

    public Object c(e_2 key) {
        checkNotFrozen();
        return values.remove(key);
    }

    public void d(e_2 key, Object value) {
        e(key, value);
    }

    public void e(e_2 key, Object value) {
        checkNotFrozen();
        if (value == null) {
            values.remove(key);
        } else if (value instanceof Set) {
            values.put(key, Collections.unmodifiableSet(new LinkedHashSet<>((Set) value)));
        } else {
            values.put(key, value);
        }
    }


    private void checkNotFrozen() {
        if (frozen) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }
}

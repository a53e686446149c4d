/*
 * A set of named parameters (values by key), as RemoteWrapper keeps and compares them: EMPTY has
 * none; two sets are equal when they hold the same values under the same keys.
 */
package session;

import java.util.HashMap;
import java.util.Map;

public final class ParameterSet {
    public static final ParameterSet EMPTY = new ParameterSet(new HashMap());

    public final Map values;

    public ParameterSet(Map values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParameterSet && values.equals(((ParameterSet) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}

/*
 * Stands in for media3's ConditionVariable under the short name h_2: d opens it (open); handed on
 * to the served ConditionVariable.
 */
package e2;

import androidx.media3.common.util.ConditionVariable;

public class h_2 {
    private final ConditionVariable condition = new ConditionVariable();

    public boolean d() {
        return condition.open();
    }
}

/*
 * Stand-in for media3's ConditionVariable under the name the callers use: open releases the
 * threads that wait for it, handed on to ConditionVariable.open.
 */
package media;

import androidx.media3.common.util.ConditionVariable;

public class Condition {
    private final ConditionVariable variable = new ConditionVariable();

    public boolean open() {
        return variable.open();
    }
}

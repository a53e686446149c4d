// Stand-in for the measurement SDK's flag registry under the name the callers use (not served): the list of registered flags, read before a flag is; the stand-in registers none.
package tasks;

import java.util.Collections;
import java.util.List;

public final class TaskRegistry {
    public static final List entries = Collections.emptyList();

    private TaskRegistry() {
    }
}

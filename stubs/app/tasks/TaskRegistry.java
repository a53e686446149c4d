/*
 * Stands in for the measurement SDK's flag list (analytics, not served): reading a field loads the
 * flag definitions, which are empty here.
 */
package app.tasks;

import java.util.Collections;
import java.util.List;

public final class TaskRegistry {
    public static final List tasks = Collections.emptyList();
    public static final List entries = Collections.emptyList();

    private TaskRegistry() {
    }
}

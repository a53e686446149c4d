/*
 * Stands in for the measurement SDK's flag list (analytics, not served): reading a field loads the
 * flag definitions, which are empty here.
 */
package app.tasks;

import java.util.Collections;
import java.util.List;

public final class FlagRegistry {
    public static final List flags = Collections.emptyList();
    public static final List entries = Collections.emptyList();

    private FlagRegistry() {
    }
}

/*
 * Stands in for the measurement SDK's flag list (analytics, not served): reading a field loads the
 * flag definitions, which are empty here.
 */
package app.tasks;

import java.util.Collections;
import java.util.List;

public final class FlagList {
    public static final List ITEMS = Collections.emptyList();
    public static final List FLAGS = Collections.emptyList();

    private FlagList() {
    }
}

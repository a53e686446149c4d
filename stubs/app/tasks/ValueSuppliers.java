/*
 * Stands in for the measurement SDK's flag list (analytics, not served): reading a field loads the
 * flag definitions, which are empty here.
 */
package app.tasks;

import java.util.Collections;
import java.util.List;

public final class ValueSuppliers {
    public static final List all = Collections.emptyList();

    private ValueSuppliers() {
    }
}

/*
 * Stands in for the analytics SDK's registry of measurement flags. Analytics is not part of this
 * build, so the registry is empty.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FlagRegistry {
    public static final List flags = Collections.synchronizedList(new ArrayList());

    private FlagRegistry() {
    }
}

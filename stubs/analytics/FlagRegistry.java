// Stand-in for the measurement SDK's flag registry (not served): the list of registered flags, read before a
// flag is; the stand-in registers none.
package analytics;

import java.util.Collections;
import java.util.List;

public final class FlagRegistry {
    public static final List FLAGS = Collections.emptyList();

    private FlagRegistry() {
    }
}

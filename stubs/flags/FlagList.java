/*
 * Stand-in for the measurement SDK's list of registered flags (not served): read before a flag
 * is; the stand-in registers none.
 */
package flags;

import java.util.Collections;
import java.util.List;

public final class FlagList {
    public static final List ALL = Collections.emptyList();

    private FlagList() {
    }
}

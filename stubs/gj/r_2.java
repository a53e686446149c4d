/*
 * Stand-in for the measurement SDK's flag registry under its short name r_2 (measurement is not
 * served): reading a (or a_2, the same list) initialises the registry; it lists no flags.
 */
package gj;

import java.util.Collections;
import java.util.List;

public final class r_2 {
    public static final List a = Collections.emptyList();
    public static final List a_2 = a;

    private r_2() {
    }
}

/*
 * Stand-in for datatransport's Priority under its short name c_2: the same values in the same
 * order; priority() gives the real one.
 */
package pg;

import com.google.android.datatransport.Priority;

public enum c_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    public Priority priority() {
        return Priority.values()[ordinal()];
    }
}

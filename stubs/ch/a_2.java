// Stand-in for datatransport's PriorityMapping under its short name, for the app's priority type
// pg.c_2: a gives the int stored in the transport_contexts table (PriorityMapping.toInt), b the
// priority of a stored int (PriorityMapping.valueOf). Each hands on to the real mapping.
package ch;

import com.google.android.datatransport.runtime.util.PriorityMapping;

import pg.c_2;

public final class a_2 {

    private a_2() {
    }

    public static int a(c_2 priority) {
        return PriorityMapping.toInt(priority.priority());
    }

    public static c_2 b(int value) {
        return c_2.values()[PriorityMapping.valueOf(value).ordinal()];
    }
}

// Stand-in for material's CheckableGroup internal checked-state listener under the name the callers use: the
// listener a chip holds (the short-named h_2) while it belongs to a group; group is that selection group.
package listeners;

import com.google.android.material.internal.h_2;

public class InternalCheckedListener implements h_2 {
    public final Object group;

    public InternalCheckedListener(Object group) {
        this.group = group;
    }
}

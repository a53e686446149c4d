/*
 * Stand-in for material's ChipGroup.OnCheckedStateChangeListener under the short name a_2: told
 * when the checked chips change (o, with the checked ids); it is the real listener type, which
 * hands onCheckedChanged on to o.
 */
package g;

import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.List;

public interface a_2 extends ChipGroup.OnCheckedStateChangeListener {
    /** Implementers that take no chip changes (DelegatingCallback, whose g.a_2 role is its b(Object)) have nothing to do. */
    default void o(ChipGroup group, ArrayList checkedIds) {
    }

    @Override
    default void onCheckedChanged(ChipGroup group, List<Integer> checkedIds) {
        o(group, new ArrayList(checkedIds));
    }
}

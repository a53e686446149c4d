/*
 * Stand-in for material's CheckableGroup under the short name y0_2, as the chip's checked-change
 * handling calls it: d checks a chip, p unchecks it (c: whether a selection is required), i tells
 * the group's listener. It is the helpers.SelectionGroup stand-in under this name.
 */
package b50;

import android.widget.CompoundButton;

import helpers.SelectionGroup;

public class y0_2 extends SelectionGroup {
    public boolean c;

    public boolean d(CompoundButton item) {
        return check(item);
    }

    public boolean p(CompoundButton item, boolean selectionRequired) {
        return uncheck(item, selectionRequired);
    }

    public void i() {
        notifyCheckedChanged();
    }
}

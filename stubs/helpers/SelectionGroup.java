// Stand-in for material's CheckableGroup (the chip group's selection, internal to the library) under the name the
// callers use: the checked ids of its chips, single selection and required selection, and the listener told after a
// change.
package helpers;

import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SelectionGroup {
    /** Told the checked ids after a change of the selection. */
    public interface OnSelectionChanged {
        void onSelectionChanged(List<Integer> checkedIds);
    }

    public final Map<Integer, CompoundButton> items = new HashMap<>();
    public final Set<Integer> checkedIds = new LinkedHashSet<>();
    public boolean singleSelection;
    public boolean selectionRequired;
    public OnSelectionChanged listener;

    public boolean check(CompoundButton item) {
        int id = item.getId();
        items.put(id, item);
        if (checkedIds.contains(id)) {
            return false;
        }
        if (singleSelection && !checkedIds.isEmpty()) {
            for (Integer checkedId : new ArrayList<>(checkedIds)) {
                CompoundButton other = items.get(checkedId);
                checkedIds.remove(checkedId);
                if (other != null && other.isChecked()) {
                    other.setChecked(false);
                }
            }
        }
        checkedIds.add(id);
        if (!item.isChecked()) {
            item.setChecked(true);
        }
        return true;
    }

    public boolean uncheck(CompoundButton item, boolean selectionRequired) {
        int id = item.getId();
        items.put(id, item);
        if (!checkedIds.contains(id)) {
            return false;
        }
        if (selectionRequired && checkedIds.size() == 1) {
            item.setChecked(true);
            return false;
        }
        checkedIds.remove(id);
        if (item.isChecked()) {
            item.setChecked(false);
        }
        return true;
    }

    public void notifyCheckedChanged() {
        if (listener != null) {
            listener.onSelectionChanged(new ArrayList<>(checkedIds));
        }
    }
}

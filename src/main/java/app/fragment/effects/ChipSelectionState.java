/*
 * A holder of several uses, each reading its own fields:
 * - the selection of a chip group (the app's copy of the group's hierarchy listener keeps every
 *   chip by id in allChips and the checked ones' ids in selectedChips; check marks a chip checked);
 * - the configuration an SQLite open helper is made from (context, name, callback,
 *   useNoBackupDirectory, allowDataLossOnRecovery), as the open helper factory reads it;
 * - the wake or Wi-Fi lock state of the player (manager and owner, the object that holds the
 *   lock), which the lock's release threads read.
 */
package app.fragment.effects;

import com.google.android.material.chip.Chip;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ChipSelectionState {
    public final Map allChips = new HashMap();
    public final Set selectedChips = new HashSet();

    public Object context;
    public Object name;
    public Object callback;
    public boolean useNoBackupDirectory;
    public boolean allowDataLossOnRecovery;

    public Object manager;
    public Object owner;

    /** Marks the chip checked; false when it already was. */
    public boolean check(Chip chip) {
        if (!this.selectedChips.add(chip.getId())) {
            return false;
        }
        if (!chip.isChecked()) {
            chip.setChecked(true);
        }
        return true;
    }
}

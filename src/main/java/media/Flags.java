package media;

import android.util.SparseBooleanArray;

/**
 * The set of player events that happened in one iteration: each event number is a key of flags.
 */
public final class Flags {
    public final SparseBooleanArray flags;

    public Flags(SparseBooleanArray flags) {
        this.flags = flags;
    }

    /** The event number at index i of the set. */
    public int keyAt(int i) {
        return flags.keyAt(i);
    }
}

/*
 * Stand-in for Glide's GroupedLinkedMap.LinkedEntry (package-private in the library) under the
 * name the callers use: one key of the grouped map with its values, linked in the map's ring of
 * entries (next, prev); a new entry is linked to itself.
 */
package pool;

import java.util.ArrayList;

public final class LinkedEntry {
    public final Object key;
    public ArrayList values;
    public LinkedEntry next;
    public LinkedEntry prev;

    public LinkedEntry(Object key) {
        this.key = key;
        this.next = this;
        this.prev = this;
    }
}

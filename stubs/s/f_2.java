/*
 * Stand-in for androidx.collection's MutableIntList under its short name f_2 (the real one is
 * final): a growing list of ints, appended in order; each call hands on to a real MutableIntList.
 */
package s;

import androidx.collection.MutableIntList;

public final class f_2 {
    public final MutableIntList list;

    public f_2(int initialCapacity) {
        this.list = new MutableIntList(initialCapacity);
    }

    public boolean add(int element) {
        return list.add(element);
    }
}

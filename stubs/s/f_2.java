/*
 * One short name for two androidx.collection classes (R6): as MutableIntList (the real one is
 * final) it is a growing list of ints, appended in order, each call handed on to a real
 * MutableIntList (list, add(int)); as ArraySet it is a set of objects (the window rule set of
 * MultiRoleHolder, kind 6), handed on to a real ArraySet.
 */
package s;

import androidx.collection.ArraySet;
import androidx.collection.MutableIntList;

import java.util.AbstractSet;
import java.util.Iterator;

public final class f_2 extends AbstractSet<Object> {
    public final MutableIntList list;
    private final ArraySet<Object> items;

    public f_2(int initialCapacity) {
        this.list = new MutableIntList(initialCapacity);
        this.items = new ArraySet<>(initialCapacity);
    }

    public boolean add(int element) {
        return list.add(element);
    }

    @Override
    public boolean add(Object element) {
        return items.add(element);
    }

    @Override
    public boolean remove(Object element) {
        return items.remove(element);
    }

    @Override
    public boolean contains(Object element) {
        return items.contains(element);
    }

    @Override
    public Iterator<Object> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}

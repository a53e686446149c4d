// Stand-in for Kotlin's EnumEntries under its short name: the read-only list of an enum's constants, in
// declaration order, made from the values() array.
package yz;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class b<E> extends AbstractList<E> implements RandomAccess {
    private final E[] entries;

    public b(E[] entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}

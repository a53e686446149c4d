/*
 * A read-only list with one entry, read from the shared array element at offset value.
 */
package app.util3;

import com.google.common.base.Preconditions;

public final class SingleElementList extends ReadOnlyList {
    public final transient Object[] element;
    public final transient int value;
    public final transient int length;

    public SingleElementList(int value, Object[] element) {
        this.element = element;
        this.value = value;
        length = 1;
    }

    @Override
    public final Object get(int index) {
        // length is always 1, so any index other than 0 throws IndexOutOfBoundsException; index 0
        // with value 4 reads element[4].
        Preconditions.checkElementIndex(index, length);
        // Entries sit at every second slot of the array, starting at the offset
        int position = index + index + value;
        Object item = this.element[position];
        // getClass on a null slot throws NullPointerException, so get never returns null.
        item.getClass();
        return item;
    }

    @Override
    public final int size() {
        return length;
    }
}

/*
 * Exposes a slice of another immutable list without copying. It shares the delegate's backing
 * array, shifts every index by offset and checks each index against length. With offset 2 and
 * length 3, get(1) reads delegate.get(3), and the array range runs from the delegate's start plus
 * 2 to its start plus 5.
 */
package location;

import app.support5.Preconditions;

public final class ImmutableSubList extends ImmutableListBase {
    public final ImmutableListBase delegate;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(ImmutableListBase immutableListBase, int offset, int length) {
        this.delegate = immutableListBase;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object[] internalArray() {
        return this.delegate.internalArray();
    }

    @Override
    public final int internalArrayStart() {
        return this.delegate.internalArrayStart() + this.offset;
    }

    @Override
    public final int internalArrayEnd() {
        return this.delegate.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final ImmutableListBase subList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, this.length);
        int start = this.offset;
        // A nested slice is cut directly from the delegate with shifted bounds, so views are never
        // stacked more than one level deep.
        return this.delegate.subList(fromIndex + start, toIndex + start);
    }

    @Override
    public final Object get(int index) {
        Preconditions.checkElementIndex(index, this.length);
        return this.delegate.get(index + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}

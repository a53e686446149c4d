// Stand-in for androidx.collection's LongSparseArray under the name the pager's fragment sync
// uses (fragments by item id): it is the real LongSparseArray.
package collection;

import androidx.collection.LongSparseArray;

public class LongKeyMap<E> extends LongSparseArray<E> {
    public LongKeyMap() {
    }
}

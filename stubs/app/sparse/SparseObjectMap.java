/*
 * Stands in for androidx.collection's SparseArrayCompat under the name the app loader uses: int keys
 * kept sorted in keys, values beside them, removed slots marked DELETED until gc compacts them.
 * The fields are open because the loader fills the map itself.
 */
package app.sparse;

import java.util.Arrays;

public class SparseObjectMap {
    public boolean garbage;
    public int[] keys;
    public Object[] values;
    public int size;

    public SparseObjectMap() {
        this(10);
    }

    public SparseObjectMap(int initialCapacity) {
        keys = new int[initialCapacity];
        values = new Object[initialCapacity];
    }

    public int size() {
        if (garbage) {
            SparseMapOps.gc(this);
        }
        return size;
    }

    public int keyAt(int index) {
        if (garbage) {
            SparseMapOps.gc(this);
        }
        return keys[index];
    }

    public Object valueAt(int index) {
        if (garbage) {
            SparseMapOps.gc(this);
        }
        return values[index];
    }

    public void put(int key, Object value) {
        int i = Arrays.binarySearch(keys, 0, size, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        i = ~i;
        if (i < size && values[i] == SparseMapOps.DELETED) {
            keys[i] = key;
            values[i] = value;
            return;
        }
        if (garbage && size >= keys.length) {
            SparseMapOps.gc(this);
            i = ~Arrays.binarySearch(keys, 0, size, key);
        }
        if (size >= keys.length) {
            int n = Math.max(size * 2, 4);
            keys = Arrays.copyOf(keys, n);
            values = Arrays.copyOf(values, n);
        }
        if (size - i != 0) {
            System.arraycopy(keys, i, keys, i + 1, size - i);
            System.arraycopy(values, i, values, i + 1, size - i);
        }
        keys[i] = key;
        values[i] = value;
        size++;
    }

    public void clear() {
        Arrays.fill(values, 0, size, null);
        size = 0;
        garbage = false;
    }
}

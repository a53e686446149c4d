/*
 * Stands in for androidx.collection's SparseArrayCompat helpers: the DELETED marker and gc, which
 * drops the marked slots and closes the gaps.
 */
package app.sparse;

public final class SparseMapOps {
    public static final Object DELETED = new Object();

    private SparseMapOps() {
    }

    public static void gc(SparseObjectMap map) {
        int n = map.size;
        int o = 0;
        int[] keys = map.keys;
        Object[] values = map.values;
        for (int i = 0; i < n; i++) {
            Object val = values[i];
            if (val != DELETED) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                    values[i] = null;
                }
                o++;
            }
        }
        map.garbage = false;
        map.size = o;
    }
}

/*
 * Shared lookup of file types to their counts or string ids, filled by the scans.
 */
package app.ui;

import android.util.SparseIntArray;

public final class ImageCollection {
    public static final SparseIntArray SPARSE_ARRAY = new SparseIntArray();
    public static final SparseIntArray TYPE_MAP = SPARSE_ARRAY;

    private ImageCollection() {
    }
}

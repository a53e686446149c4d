/*
 * Builds a SparseArray whose keys 1 through 10 each map to their own empty ArrayList, so callers
 * can add to any of those buckets without a null check.
 */
package app.support5;

import android.util.SparseArray;

import java.util.ArrayList;

public abstract class BucketMapFactory
{
    /**
     * Each call allocates new lists, so two results never share a bucket.
     */
    public static SparseArray createBuckets() {
        final SparseArray sparseArray = new SparseArray();
        sparseArray.put(1, new ArrayList());
        sparseArray.put(2, new ArrayList());
        sparseArray.put(3, new ArrayList());
        sparseArray.put(4, new ArrayList());
        sparseArray.put(5, new ArrayList());
        sparseArray.put(6, new ArrayList());
        sparseArray.put(7, new ArrayList());
        sparseArray.put(8, new ArrayList());
        sparseArray.put(9, new ArrayList());
        sparseArray.put(10, new ArrayList());
        return sparseArray;
    }
}

/*
 * Static helpers for a per-axis tolerance test on two points, an order-independent hash of a set,
 * and removal of many elements from a set.
 */
package app.glide;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import nm.k3_2;

import app.support4.SetCollection;

public abstract class CollectionUtil {
    public static boolean isNear(float x1, float y1, float x2, float y2, float acceptedDiff) {
        // Both axes must be within the bound, inclusive: (0,0) and (0.5,1) with a bound of 1 are
        // near.
        return Math.abs(x1 - x2) <= acceptedDiff && Math.abs(y1 - y2) <= acceptedDiff;
    }

    public static int hashSum(Set set) {
        // Sums the element hashes, counting null as 0; int overflow wraps, and element order does
        // not matter.
        int n = 0;
        if (set.isEmpty()) {
            return n;
        } else {
            Iterator it = set.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    n += next != null ? next.hashCode() : 0;
                } else {
                    return n;
                }
            }
        }
    }

    public static boolean removeAll(k3_2 set, Collection collection) {
        // Throws NullPointerException on a null collection before anything is removed.
        collection.getClass();
        if (collection instanceof SetCollection) {
            // Unwrapped to its set view so the size comparison below can pick the set path.
            collection = ((SetCollection) collection).asSet();
        }
        // Iterate over the smaller side when the argument is a set larger than the target
        if (!(collection instanceof Set) || collection.size() <= set.size()) {
            boolean z = false;
            for (Object remove : collection) {
                z |= set.remove(remove);
            }
            return z;
        } else {
            boolean z2 = false;
            Iterator it = set.iterator();
            while (it.hasNext()) {
                if (collection.contains(it.next())) {
                    it.remove();
                    z2 = true;
                }
            }
            return z2;
        }
    }
}

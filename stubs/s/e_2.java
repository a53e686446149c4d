/*
 * Stand-in for androidx.collection's ArrayMap under its short name e_2: it is the real ArrayMap,
 * made with the given capacity.
 */
package s;

import androidx.collection.ArrayMap;

public class e_2 extends ArrayMap<Object, Object> {
    public e_2(int capacity) {
        super(capacity);
    }
}

/*
 * Stand-in for the map Bouncy Castle keeps its parameter sets in, keyed by their integer OID, under
 * the name the callers use: a plain HashMap of the given initial size.
 */
package collect;

import java.util.HashMap;

public class IntKeyMap extends HashMap<Integer, Object> {
    public IntKeyMap(int initialCapacity) {
        super(initialCapacity);
    }
}

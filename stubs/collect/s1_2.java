// Stand-in for Guava's MapMakerInternalMap.InternalEntry under the short name s1_2: one entry of a g2_2 map, its stored key and value.
package collect;

import java.util.AbstractMap;

public class s1_2 extends AbstractMap.SimpleImmutableEntry<Object, Object> {
    public s1_2(Object key, Object value) {
        super(key, value);
    }
}

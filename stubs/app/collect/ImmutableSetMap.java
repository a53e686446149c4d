// Stand-in for Guava's ImmutableMap under the name the callers use: an unmodifiable map backed by
// a real Guava ImmutableMap.
package app.collect;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableSetMap extends AbstractMap<Object, Object> {
    private final com.google.common.collect.ImmutableMap<Object, Object> map;

    private ImmutableSetMap(com.google.common.collect.ImmutableMap<Object, Object> map) {
        this.map = map;
    }

    public static ImmutableSetMap of() {
        return new ImmutableSetMap(com.google.common.collect.ImmutableMap.of());
    }

    public static ImmutableSetMap copyOf(Map<?, ?> entries) {
        return new ImmutableSetMap(com.google.common.collect.ImmutableMap.copyOf(entries));
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return map.entrySet();
    }
}

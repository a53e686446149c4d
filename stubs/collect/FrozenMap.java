// Stand-in for Guava's ImmutableMap under another name the callers use: an unmodifiable map whose
// entries keep the order they were added in.
package collect;

import java.util.AbstractMap;

public abstract class FrozenMap<K, V> extends AbstractMap<K, V> {

    protected FrozenMap() {
    }
}

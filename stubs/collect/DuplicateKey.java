// Stand-in for Guava's ImmutableMap.Builder.DuplicateKey under another name the callers use: a key
// added twice with its two values; exception is the error a strict build throws for it.
package collect;

public final class DuplicateKey {
    private final Object key;
    private final Object value1;
    private final Object value2;

    public DuplicateKey(Object key, Object value1, Object value2) {
        this.key = key;
        this.value1 = value1;
        this.value2 = value2;
    }

    public IllegalArgumentException exception() {
        return new IllegalArgumentException("Multiple entries with same key: " + key + "=" + value1 + " and " + key + "=" + value2);
    }
}
